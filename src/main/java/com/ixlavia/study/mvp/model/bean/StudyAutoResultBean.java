/*
 * Carries a single IS_SUCCEED string; the getter returns the raw text, which is null until set.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyAutoResultBean {
    private String IS_SUCCEED;

    public String getIS_SUCCEED() {
        return IS_SUCCEED;
    }

    public void setIS_SUCCEED(String IS_SUCCEED) {
        this.IS_SUCCEED = IS_SUCCEED;
    }
}
