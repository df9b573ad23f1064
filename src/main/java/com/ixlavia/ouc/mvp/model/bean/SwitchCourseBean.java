/*
 * Holds PLANLIST, a list of NewCourseBean, with string fields major, status, statusMsg, studentId
 * and IS_OPEN.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * 调课
 */
public class SwitchCourseBean {

    /**
     * IS_OPEN stays a raw string; unlike TermBean.isCourseOpen, no helper here turns it into a
     * boolean, so callers compare the text themselves.
     */
    private String IS_OPEN;
    private List<NewCourseBean> PLANLIST;
    private String major;
    private String status;
    private String statusMsg;
    private String studentId;

    public String getIS_OPEN() {
        return IS_OPEN;
    }

    public String getMajor() {
        return major;
    }

    public List<NewCourseBean> getPLANLIST() {
        return PLANLIST;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setIS_OPEN(String IS_OPEN) {
        this.IS_OPEN = IS_OPEN;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setPLANLIST(List<NewCourseBean> PLANLIST) {
        this.PLANLIST = PLANLIST;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
