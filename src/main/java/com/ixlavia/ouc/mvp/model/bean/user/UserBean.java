/*
 * Holds a user's full base record as a flat set of fields, read and written through plain getters
 * and setters with no logic between them. Only one field carries Gson's SerializedName, so under
 * Gson's default naming every other field is matched to a JSON key spelled like its Java name.
 * Renaming any of those fields changes the key it reads unless an annotation is added.
 * UserHostBean nests one instance of this class under its base_info key. Nearly all fields are
 * Strings, including dates, flags and identifiers, so parsing and comparison fall to callers.
 */
package com.ixlavia.ouc.mvp.model.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserBean {

    /**
     * Fields are declared in alphabetical order, except header, which is declared last although
     * its accessors come first.
     */
    private String address;
    private String atid;
    private String auditStatus;
    private String birthday;
    private String classType;
    private String clazz;
    private String ee;
    private String email;
    /**
     * Stored as text rather than a boolean, so a first-login check compares strings, and an absent
     * value is null.
     */
    private String firstLogin;
    private String hkszd;
    private String idNo;
    private String idType;
    /**
     * isComplete and isConfirm are primitives, so a reply that omits them leaves both false rather
     * than null, and a missing value cannot be told apart from false.
     */
    private boolean isComplete;
    private boolean isConfirm;
    private String jg;
    private String major;
    private String majorId;
    private String mz;
    private String name;
    private String phone;
    private String preBjmc;
    private String preOrg;
    private String preZymc;
    private String pycc;
    private String qq;
    private String scco;
    /**
     * The JSON key is school_name while the field and its accessors use schoolName. Gson reads the
     * annotation, so renaming the field keeps the mapping, but changing the annotation string
     * breaks it.
     */
    @SerializedName("school_name")
    private String schoolName;
    private String sex;
    private String sid;
    private String status;
    private String studentId;
    private String studentNo;
    private String teachingClassName;
    /**
     * Gson serialization of this bean writes the token out along with the profile fields, since no
     * field here is marked transient or excluded.
     */
    private String token;
    private String userType;
    private String username;
    private String weixin;
    private String header;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAtid() {
        return atid;
    }

    public void setAtid(String atid) {
        this.atid = atid;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getEe() {
        return ee;
    }

    public void setEe(String ee) {
        this.ee = ee;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getHkszd() {
        return hkszd;
    }

    public void setHkszd(String hkszd) {
        this.hkszd = hkszd;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * Named isIsComplete because the field itself starts with "is". Gson works on fields, so this
     * accessor name has no effect on which key is read.
     */
    public boolean isIsComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * Follows the same pattern as isIsComplete: the accessor doubles the prefix, and only the
     * field name sets the JSON key.
     */
    public boolean isIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getMz() {
        return mz;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPreBjmc() {
        return preBjmc;
    }

    public void setPreBjmc(String preBjmc) {
        this.preBjmc = preBjmc;
    }

    public String getPreOrg() {
        return preOrg;
    }

    public void setPreOrg(String preOrg) {
        this.preOrg = preOrg;
    }

    public String getPreZymc() {
        return preZymc;
    }

    public void setPreZymc(String preZymc) {
        this.preZymc = preZymc;
    }

    public String getPycc() {
        return pycc;
    }

    public void setPycc(String pycc) {
        this.pycc = pycc;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getScco() {
        return scco;
    }

    public void setScco(String scco) {
        this.scco = scco;
    }

    /**
     * Returns the value read from the school_name key, not from a schoolName key.
     */
    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * studentId and studentNo are separate fields, and each is set on its own.
     */
    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getTeachingClassName() {
        return teachingClassName;
    }

    public void setTeachingClassName(String teachingClassName) {
        this.teachingClassName = teachingClassName;
    }

    /**
     * Returns the stored reference directly, so callers that persist or send it get exactly the
     * String the reply held.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * username and name are separate fields; this returns only username and never falls back to
     * name.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
