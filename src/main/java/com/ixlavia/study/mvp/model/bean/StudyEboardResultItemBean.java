/*
 * Holds one result row: a title and an isSuccess value. isSuccess is kept as a string, so callers
 * compare text rather than a boolean.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyEboardResultItemBean {
    private String itemTitle;
    private String isSuccess;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
}
