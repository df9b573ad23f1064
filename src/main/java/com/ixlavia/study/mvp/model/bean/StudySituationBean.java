/*
 * Holds fifteen string values, each with a getter and a setter, and no logic. The fields fall into
 * groups by shared name: STUDYSTATE and TIPSMSG stand alone, then a grade group of five, a
 * progress group of four and a time group of four. Every value stays null until its setter runs,
 * and the class never derives one field from another.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudySituationBean {
    /**
     * Every field is a String and none is parsed or checked here, so any caller that compares,
     * sums or ranks these values has to convert them and handle null itself.
     */
    private String STUDYSTATE;
    private String TIPSMSG;
    private String MY_GRADES;
    /**
     * The grade group has five fields, one more than the progress and time groups, because
     * ALL_GRADES has no counterpart in either of them.
     */
    private String ALL_GRADES;
    private String GRADEMSG;
    private String GRADESTATE;
    private String GRADESAVGMSG;
    /**
     * Progress group: MY_PROGRESS with its MSG, STATE and AVGMSG companions, following the same
     * four-field pattern as the time group below.
     */
    private String MY_PROGRESS;
    private String PROGRESSMSG;
    private String PROGRESSSTATE;
    private String PROGRESSAVGMSG;
    /**
     * Time group: MY_ONLINE_TIME with TIMEMSG, TIMESTATE and TIMEAVGMSG, mirroring the progress
     * group.
     */
    private String MY_ONLINE_TIME;
    private String TIMEMSG;
    private String TIMESTATE;
    private String TIMEAVGMSG;

    public String getSTUDYSTATE() {
        return STUDYSTATE;
    }

    public void setSTUDYSTATE(String STUDYSTATE) {
        this.STUDYSTATE = STUDYSTATE;
    }

    public String getTIPSMSG() {
        return TIPSMSG;
    }

    public void setTIPSMSG(String TIPSMSG) {
        this.TIPSMSG = TIPSMSG;
    }

    public String getMY_GRADES() {
        return MY_GRADES;
    }

    public void setMY_GRADES(String MY_GRADES) {
        this.MY_GRADES = MY_GRADES;
    }

    public String getALL_GRADES() {
        return ALL_GRADES;
    }

    public void setALL_GRADES(String ALL_GRADES) {
        this.ALL_GRADES = ALL_GRADES;
    }

    public String getGRADEMSG() {
        return GRADEMSG;
    }

    public void setGRADEMSG(String GRADEMSG) {
        this.GRADEMSG = GRADEMSG;
    }

    public String getGRADESTATE() {
        return GRADESTATE;
    }

    public void setGRADESTATE(String GRADESTATE) {
        this.GRADESTATE = GRADESTATE;
    }

    public String getGRADESAVGMSG() {
        return GRADESAVGMSG;
    }

    public void setGRADESAVGMSG(String GRADESAVGMSG) {
        this.GRADESAVGMSG = GRADESAVGMSG;
    }

    public String getMY_PROGRESS() {
        return MY_PROGRESS;
    }

    public void setMY_PROGRESS(String MY_PROGRESS) {
        this.MY_PROGRESS = MY_PROGRESS;
    }

    public String getPROGRESSMSG() {
        return PROGRESSMSG;
    }

    public void setPROGRESSMSG(String PROGRESSMSG) {
        this.PROGRESSMSG = PROGRESSMSG;
    }

    public String getPROGRESSSTATE() {
        return PROGRESSSTATE;
    }

    public void setPROGRESSSTATE(String PROGRESSSTATE) {
        this.PROGRESSSTATE = PROGRESSSTATE;
    }

    public String getPROGRESSAVGMSG() {
        return PROGRESSAVGMSG;
    }

    public void setPROGRESSAVGMSG(String PROGRESSAVGMSG) {
        this.PROGRESSAVGMSG = PROGRESSAVGMSG;
    }

    public String getMY_ONLINE_TIME() {
        return MY_ONLINE_TIME;
    }

    public void setMY_ONLINE_TIME(String MY_ONLINE_TIME) {
        this.MY_ONLINE_TIME = MY_ONLINE_TIME;
    }

    public String getTIMEMSG() {
        return TIMEMSG;
    }

    public void setTIMEMSG(String TIMEMSG) {
        this.TIMEMSG = TIMEMSG;
    }

    public String getTIMESTATE() {
        return TIMESTATE;
    }

    public void setTIMESTATE(String TIMESTATE) {
        this.TIMESTATE = TIMESTATE;
    }

    public String getTIMEAVGMSG() {
        return TIMEAVGMSG;
    }

    public void setTIMEAVGMSG(String TIMEAVGMSG) {
        this.TIMEAVGMSG = TIMEAVGMSG;
    }
}
