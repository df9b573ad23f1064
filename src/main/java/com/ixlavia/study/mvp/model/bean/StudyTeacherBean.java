/*
 * Holds four strings with plain getters and setters. HEAD, REALNAME, SERVE_TITME and TEACHER_MSG
 * are stored exactly as set; nothing trims, validates or defaults them, so each stays null until
 * assigned.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyTeacherBean {
    private String HEAD;
    private String REALNAME;
    private String SERVE_TITME;
    private String TEACHER_MSG;

    public String getHEAD() {
        return HEAD;
    }

    public void setHEAD(String HEAD) {
        this.HEAD = HEAD;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getSERVE_TITME() {
        return SERVE_TITME;
    }

    public void setSERVE_TITME(String SERVE_TITME) {
        this.SERVE_TITME = SERVE_TITME;
    }

    public String getTEACHER_MSG() {
        return TEACHER_MSG;
    }

    public void setTEACHER_MSG(String TEACHER_MSG) {
        this.TEACHER_MSG = TEACHER_MSG;
    }
}
