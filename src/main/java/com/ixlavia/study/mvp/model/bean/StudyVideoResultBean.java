/*
 * Holds an overall isSuccess string plus a list of StudyVideoResultItemBean, each with its own
 * title and isSuccess. Nothing here derives the overall value from the items.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyVideoResultBean {
    private String isSuccess;
    private List<StudyVideoResultItemBean> items;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<StudyVideoResultItemBean> getItems() {
        return items;
    }

    public void setItems(List<StudyVideoResultItemBean> items) {
        this.items = items;
    }
}
