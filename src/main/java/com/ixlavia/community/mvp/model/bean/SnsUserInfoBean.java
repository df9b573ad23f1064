/*
 * Holds a user account record in twenty-three private String fields, each with a single getter and
 * setter that pass the value through unchanged. Numbers, flags and times all arrive as text here,
 * so any code that compares or counts them must parse them first and handle null, since every
 * field is null until set.
 */
package com.ixlavia.community.mvp.model.bean;

public class SnsUserInfoBean {

    /**
     * age is a String, so "0" and null are different states, and Integer.parseInt throws on null
     * or non-digit text.
     */
    private String age;
    /**
     * avatar, avatar_url and head_portrait are three separate fields; no getter falls back from
     * one to another, so a caller picks which to read.
     */
    private String avatar;
    private String avatar_url;
    private String birthday;
    private String eeuid;
    private String email;
    /**
     * enabled, is_input, ismobile and overdue are flags stored as text, so a check against them is
     * a string comparison and is case and whitespace sensitive.
     */
    private String enabled;
    private String groupid;
    private String head_portrait;
    private String id_card;
    private String is_input;
    private String ismobile;
    private String levelid;
    private String name;
    private String overdue;
    private String phone;
    private String regip;
    /**
     * regtime and birthday are kept as raw text, with no date parsing.
     */
    private String regtime;
    private String sex;
    /**
     * student_type is text with no note; the bean accepts any value.
     */
    private String student_type;
    private String token;
    /**
     * uid is a String here, while SnsPostsBean and SnsPublisherInfoBean keep uid as an int, so
     * comparing ids across these beans needs a conversion.
     */
    private String uid;
    /**
     * username and name are separate fields; neither setter changes the other.
     */
    private String username;

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEeuid() {
        return eeuid;
    }

    public String getEmail() {
        return email;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getId_card() {
        return id_card;
    }

    public String getIs_input() {
        return is_input;
    }

    public String getIsmobile() {
        return ismobile;
    }

    public String getLevelid() {
        return levelid;
    }

    public String getName() {
        return name;
    }

    public String getOverdue() {
        return overdue;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegip() {
        return regip;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getSex() {
        return sex;
    }

    public String getStudent_type() {
        return student_type;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEeuid(String eeuid) {
        this.eeuid = eeuid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setIs_input(String is_input) {
        this.is_input = is_input;
    }

    public void setIsmobile(String ismobile) {
        this.ismobile = ismobile;
    }

    public void setLevelid(String levelid) {
        this.levelid = levelid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegip(String regip) {
        this.regip = regip;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStudent_type(String student_type) {
        this.student_type = student_type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
