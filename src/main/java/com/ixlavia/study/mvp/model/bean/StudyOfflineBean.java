/*
 * Holds one course for offline use, its id and name plus the tasks under it. Each task holds its
 * activities in turn, which makes this the root of the course, task, activity and resource tree.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyOfflineBean {
    private String COURSE_ID;
    private String COURSE_NAME;
    private List<StudyOfflineTaskBean> TASK_DATA;

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public void setCOURSE_ID(String COURSE_ID) {
        this.COURSE_ID = COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public List<StudyOfflineTaskBean> getTASK_DATA() {
        return TASK_DATA;
    }

    public void setTASK_DATA(List<StudyOfflineTaskBean> TASK_DATA) {
        this.TASK_DATA = TASK_DATA;
    }
}
