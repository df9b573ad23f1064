/*
 * Holds three text values for a study introduction, set and read through plain getters and setters
 * with no checks, so any of them may be null.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyIntroductionBean {
    private String TEACHER_DES;
    private String INTRODUCTION;
    private String STUDY_REQUIRE;

    public String getTEACHER_DES() {
        return TEACHER_DES;
    }

    public void setTEACHER_DES(String TEACHER_DES) {
        this.TEACHER_DES = TEACHER_DES;
    }

    public String getINTRODUCTION() {
        return INTRODUCTION;
    }

    public void setINTRODUCTION(String INTRODUCTION) {
        this.INTRODUCTION = INTRODUCTION;
    }

    public String getSTUDY_REQUIRE() {
        return STUDY_REQUIRE;
    }

    public void setSTUDY_REQUIRE(String STUDY_REQUIRE) {
        this.STUDY_REQUIRE = STUDY_REQUIRE;
    }
}
