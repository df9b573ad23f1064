/*
 * Holds a list of notice beans in courseInfos; the getter hands back the stored list itself, which
 * is null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyNoticeGsonBean {
    private List<StudyNoticeBean> courseInfos;

    public List<StudyNoticeBean> getCourseInfos() {
        return courseInfos;
    }

    public void setCourseInfos(List<StudyNoticeBean> courseInfos) {
        this.courseInfos = courseInfos;
    }
}
