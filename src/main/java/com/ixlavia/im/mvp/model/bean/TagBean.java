/*
 * Links a tag name to a student id and a teacher id, stored as given.
 */
package com.ixlavia.im.mvp.model.bean;

public class TagBean {
    private String STUDENT_ID;
    private String TAG_NAME;
    private String TEACHER_ID;

    public String getSTUDENT_ID() {
        return STUDENT_ID;
    }

    public String getTAG_NAME() {
        return TAG_NAME;
    }

    public String getTEACHER_ID() {
        return TEACHER_ID;
    }

    public void setSTUDENT_ID(String STUDENT_ID) {
        this.STUDENT_ID = STUDENT_ID;
    }

    public void setTAG_NAME(String TAG_NAME) {
        this.TAG_NAME = TAG_NAME;
    }

    public void setTEACHER_ID(String TEACHER_ID) {
        this.TEACHER_ID = TEACHER_ID;
    }
}
