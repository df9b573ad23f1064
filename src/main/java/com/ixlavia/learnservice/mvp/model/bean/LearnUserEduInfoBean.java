/*
 * Holds one user's profile and dashboard counters as Gson reads them from JSON. Each annotated
 * field is filled from the upper-case key named in its @SerializedName, and the getters and
 * setters only read or replace the stored value. No method validates or converts anything, so a
 * key missing from the response leaves a String field null and an int field 0.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson sets these fields directly rather than through the setters, so any logic added to a setter
 * would not run while a response is parsed.
 */
public class LearnUserEduInfoBean {
    //  个人账号
    @SerializedName("EENO")
    private String eeno;
    //员工ID
    @SerializedName("EMPLOYEE_ID")
    private String employeeId;
    //姓名
    @SerializedName("XM")
    private String xm;
    //登录账号
    private String eeUrl;
    //头像
    @SerializedName("ZP")
    private String zp;
    //专业方向
    @SerializedName("ZYFM")
    private String zyfm;
    //专业名称
    @SerializedName("ZYMC")
    private String zymc;
    //手机号
    @SerializedName("SJH")
    private String sjh;
    //联系电话
    @SerializedName("LXDH")
    private String lxdh;
    //电子信箱
    @SerializedName("DZXX")
    private String dzxx;
    //qq
    @SerializedName("QQ")
    private String qq;
    //所在工作单位
    @SerializedName("WORK_ADDR")
    private String workAddr;
    //工作时间
    @SerializedName("WORK_TIME")
    private String workTime;
    //分管班级
    @SerializedName("BJMC")
    private String bjmc;
    //班级ID
    @SerializedName("CLASS_ID")
    private String classId;
    //分管单位
    @SerializedName("SC_NAME")
    private String scName;
    //组织ID
    @SerializedName("ORG_ID")
    private String orgId;
    //班主任ID
    @SerializedName("BZR_ID")
    private String bzrId;
    //班主任老师数量
    @SerializedName("BZR_TEACHER_COUNT")
    private String bzrTeacherCount;
    //全体老师数量
    @SerializedName("TEACHER_COUNT")
    private int teacherCount;
    //分管学生数量
    @SerializedName("STUDENT_COUNT")
    private int studentCount;
    //活动数量
    @SerializedName("ACTIVITY_COUNT")
    private int activityCount;
    //反馈数量
    @SerializedName("FEEDBACK_COUNT")
    private int feedbackCount;
    //未读消息
    @SerializedName("READ_MESSAGE_COUNT")
    private int readMessageCount;
    /**
     * Kept as a String exactly as the JSON carries it; nothing here turns it into a boolean, so
     * callers compare the raw text.
     */
    @SerializedName("IS_ONLINE")
    private String isOnline;


    /**
     * Returns 0 both when the JSON reported zero and when ACTIVITY_COUNT was absent, because an
     * int field cannot be null.
     */
    public int getActivityCount() {
        return activityCount;
    }

    public String getBjmc() {
        return bjmc;
    }

    public String getBzrId() {
        return bzrId;
    }

    /**
     * Unlike the other counters this one is a String, so callers must parse it themselves and cope
     * with null or non-numeric text.
     */
    public String getBzrTeacherCount() {
        return bzrTeacherCount;
    }

    public String getClassId() {
        return classId;
    }

    public String getDzxx() {
        return dzxx;
    }

    public String getEeUrl() {
        return eeUrl;
    }

    public String getEeno() {
        return eeno;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getQq() {
        return qq;
    }

    /**
     * Reads READ_MESSAGE_COUNT; like the other int counters it falls back to 0 when that key is
     * missing.
     */
    public int getReadMessageCount() {
        return readMessageCount;
    }

    public String getScName() {
        return scName;
    }

    public String getSjh() {
        return sjh;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getTeacherCount() {
        return teacherCount;
    }

    public String getWorkAddr() {
        return workAddr;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getXm() {
        return xm;
    }

    public String getZp() {
        return zp;
    }

    public String getZyfm() {
        return zyfm;
    }

    public String getZymc() {
        return zymc;
    }

    /**
     * The setters accept any value, including negative counts, and each one changes only its own
     * field.
     */
    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    public void setBzrId(String bzrId) {
        this.bzrId = bzrId;
    }

    /**
     * Takes a String to match the field type, so a numeric count must be converted before it is
     * stored here.
     */
    public void setBzrTeacherCount(String bzrTeacherCount) {
        this.bzrTeacherCount = bzrTeacherCount;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }


    public void setDzxx(String dzxx) {
        this.dzxx = dzxx;
    }

    /**
     * Changing this field also changes what Gson writes under the eeUrl key if the bean is turned
     * back into JSON.
     */
    public void setEeUrl(String eeUrl) {
        this.eeUrl = eeUrl;
    }

    public void setEeno(String eeno) {
        this.eeno = eeno;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setReadMessageCount(int readMessageCount) {
        this.readMessageCount = readMessageCount;
    }

    public void setScName(String scName) {
        this.scName = scName;
    }

    public void setSjh(String sjh) {
        this.sjh = sjh;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    /**
     * teacherCount and bzrTeacherCount are stored separately; setting one never updates the other.
     */
    public void setTeacherCount(int teacherCount) {
        this.teacherCount = teacherCount;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setZp(String zp) {
        this.zp = zp;
    }

    public void setZyfm(String zyfm) {
        this.zyfm = zyfm;
    }

    public void setZymc(String zymc) {
        this.zymc = zymc;
    }
}
