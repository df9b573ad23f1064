/*
 * Holds one task of a course, its id and name plus the list of activities under it. Each activity
 * may nest children and carries the resources that StudyOfflineActBean tracks.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyOfflineTaskBean {
    private String TASK_ID;
    private String TASK_NAME;
    private List<StudyOfflineActBean> ACT_DATA;

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public List<StudyOfflineActBean> getACT_DATA() {
        return ACT_DATA;
    }

    public void setACT_DATA(List<StudyOfflineActBean> ACT_DATA) {
        this.ACT_DATA = ACT_DATA;
    }
}
