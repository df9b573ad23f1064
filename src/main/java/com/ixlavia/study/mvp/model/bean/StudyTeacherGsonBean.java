/*
 * Wrapper holding one list of StudyTeacherBean under myTeacher, which stays null until
 * setMyTeacher is called.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyTeacherGsonBean {
    private List<StudyTeacherBean> myTeacher;

    public List<StudyTeacherBean> getMyTeacher() {
        return myTeacher;
    }

    public void setMyTeacher(List<StudyTeacherBean> myTeacher) {
        this.myTeacher = myTeacher;
    }
}
