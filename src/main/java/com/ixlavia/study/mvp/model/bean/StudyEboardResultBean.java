/*
 * Holds an overall isSuccess string and a list of per-item results, each with its own title and
 * isSuccess string. The two levels are set independently, so nothing keeps them consistent.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyEboardResultBean {
    private String isSuccess;
    private List<StudyEboardResultItemBean> items;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<StudyEboardResultItemBean> getItems() {
        return items;
    }

    public void setItems(List<StudyEboardResultItemBean> items) {
        this.items = items;
    }
}
