/*
 * Holds the period list PERIODLIST, a list of StudyCoursePeriodBean entries, next to two status
 * strings, result and msg. No list is created here, so PERIODLIST is null until set, and callers
 * must check for that before iterating.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyCoursePeriodGsonBean {
    private String result;
    private String msg;
    private List<StudyCoursePeriodBean> PERIODLIST;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<StudyCoursePeriodBean> getPERIODLIST() {
        return PERIODLIST;
    }

    public void setPERIODLIST(List<StudyCoursePeriodBean> PERIODLIST) {
        this.PERIODLIST = PERIODLIST;
    }
}
