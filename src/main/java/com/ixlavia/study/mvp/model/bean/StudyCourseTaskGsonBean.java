/*
 * Holds AREALIST next to the result and msg strings. Each StudyCourseTaskBean in AREALIST carries
 * its own TASKLIST, which gives two levels of nesting: first areas, then the tasks inside each
 * area.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyCourseTaskGsonBean {
    private String result;
    private String msg;
    private List<StudyCourseTaskBean> AREALIST;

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

    public List<StudyCourseTaskBean> getAREALIST() {
        return AREALIST;
    }

    public void setAREALIST(List<StudyCourseTaskBean> AREALIST) {
        this.AREALIST = AREALIST;
    }
}
