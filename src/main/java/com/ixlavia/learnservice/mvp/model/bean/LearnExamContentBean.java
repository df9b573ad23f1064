/*
 * A plain holder of thirteen String fields (id, mobile, policyText, type, three url strings,
 * selectScore, howExam and four explain texts), each with a getter and a setter and no logic. It
 * implements neither Parcelable nor Serializable, so unlike the parcelable beans beside it, it
 * cannot be put into a Bundle or Intent extra as it stands.
 */
package com.ixlavia.learnservice.mvp.model.bean;

/**
 * No constructor is declared, so the implicit public no-arg constructor is the only way to create
 * one. All fields start as null.
 */
public class LearnExamContentBean{

    /**
     * Every field is a String, including selectScore, so any numeric use needs parsing by the
     * caller.
     */
    private String id;
    private String mobile;
    private String policyText;
    private String type;
    /**
     * url, urlTwo and urlThree are three independent fields. Setting one leaves the other two
     * unchanged.
     */
    private String url;
    private String urlTwo;
    private String urlThree;
    private String selectScore;
    private String howExam;
    private String applyExplain;
    private String policyExplain;
    private String firstExplain;
    private String secondExplain;

    public String getApplyExplain() {
        return applyExplain;
    }

    public void setApplyExplain(String applyExplain) {
        this.applyExplain = applyExplain;
    }

    public String getFirstExplain() {
        return firstExplain;
    }

    public void setFirstExplain(String firstExplain) {
        this.firstExplain = firstExplain;
    }

    public String getHowExam() {
        return howExam;
    }

    public void setHowExam(String howExam) {
        this.howExam = howExam;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPolicyExplain() {
        return policyExplain;
    }

    public void setPolicyExplain(String policyExplain) {
        this.policyExplain = policyExplain;
    }

    public String getPolicyText() {
        return policyText;
    }

    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }

    public String getSecondExplain() {
        return secondExplain;
    }

    public void setSecondExplain(String secondExplain) {
        this.secondExplain = secondExplain;
    }

    public String getSelectScore() {
        return selectScore;
    }

    public void setSelectScore(String selectScore) {
        this.selectScore = selectScore;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlThree() {
        return urlThree;
    }

    public void setUrlThree(String urlThree) {
        this.urlThree = urlThree;
    }

    public String getUrlTwo() {
        return urlTwo;
    }

    public void setUrlTwo(String urlTwo) {
        this.urlTwo = urlTwo;
    }
}
