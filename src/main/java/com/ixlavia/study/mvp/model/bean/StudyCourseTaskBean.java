/*
 * Groups tasks under one area. AREA_NAME labels the group, and TASKLIST holds its
 * StudyCourseTaskItemBean entries. TASKLIST stays null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyCourseTaskBean {
    private String AREA_NAME;
    private List<StudyCourseTaskItemBean> TASKLIST;

    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    public List<StudyCourseTaskItemBean> getTASKLIST() {
        return TASKLIST;
    }

    public void setTASKLIST(List<StudyCourseTaskItemBean> TASKLIST) {
        this.TASKLIST = TASKLIST;
    }
}
