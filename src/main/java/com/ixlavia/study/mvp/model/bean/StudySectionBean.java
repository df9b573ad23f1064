/*
 * Top of a three-level nesting: two strings and a list of StudySectionItemBean, each holding its
 * own list of StudySectionActBean, so walking CHAPTERLIST and then each ACTLIST reaches every
 * entry. Both lists stay null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudySectionBean {
    private String TASK_NAME;
    private String STUDY_TARGET;
    private List<StudySectionItemBean> CHAPTERLIST;

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getSTUDY_TARGET() {
        return STUDY_TARGET;
    }

    public void setSTUDY_TARGET(String STUDY_TARGET) {
        this.STUDY_TARGET = STUDY_TARGET;
    }

    public List<StudySectionItemBean> getCHAPTERLIST() {
        return CHAPTERLIST;
    }

    public void setCHAPTERLIST(List<StudySectionItemBean> CHAPTERLIST) {
        this.CHAPTERLIST = CHAPTERLIST;
    }
}
