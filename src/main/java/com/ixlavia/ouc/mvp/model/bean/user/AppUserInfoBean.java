/*
 * Carries one app user's profile, with identifiers, contact details, an avatar and an agent flag,
 * each behind a getter and setter that does no validation and derives no values. Whatever is set
 * is returned as is, and String fields that were never set read as null.
 */
package com.ixlavia.ouc.mvp.model.bean.user;

public class AppUserInfoBean {

    private String atid;
    private String name;
    private String phone;
    private String idCard;
    private String studentNo;
    private String avatar;
    /**
     * Primitive, so it reads false until set; its accessors are named isIsAgent and setIsAgent
     * rather than isAgent.
     */
    private boolean isAgent;
    /**
     * The underscore in this name carries into its accessors, getLearn_center_code and
     * setLearn_center_code, so renaming the field means renaming both.
     */
    private String learn_center_code;
    private String studentId;
    private String uid;

    public String getAtid() {
        return atid;
    }

    public void setAtid(String atid) {
        this.atid = atid;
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

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isIsAgent() {
        return isAgent;
    }

    public void setIsAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }

    public String getLearn_center_code() {
        return learn_center_code;
    }

    public void setLearn_center_code(String learn_center_code) {
        this.learn_center_code = learn_center_code;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
