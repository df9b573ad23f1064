/*
 * Holds one record of thirteen String fields, covering explanations, policy text, three URLs, a
 * type and a mobile value, each with a getter and setter that store and return the value
 * unchanged; no field is parsed or checked, and a fresh instance has every field null.
 */
package com.ixlavia.learnservice.mvp.model.bean;

/**
 * 帮助中心实体
 */

public class LearnHelpBean {

    private String firstExplain;
    /**
     * id and type are Strings, so comparisons against them are text comparisons; for example "1"
     * and "01" count as different values.
     */
    private String id;
    private String selectScore;
    private String howExam;
    private String applyExplain;
    /**
     * url, urlTwo and urlThree are three separate fields rather than a list, so code reading them
     * must null-check each one on its own, and adding a fourth link means adding another field
     * with its accessor pair.
     */
    private String url;
    private String urlTwo;
    private String urlThree;
    private String type;
    /**
     * mobile is kept as text, so leading zeros and separators stay exactly as supplied.
     */
    private String mobile;
    private String policyText;
    private String policyExplain;
    private String secondExplain;

    public String getFirstExplain() {
        return firstExplain;
    }

    public String getId() {
        return id;
    }

    public String getSelectScore() {
        return selectScore;
    }

    public String getHowExam() {
        return howExam;
    }

    public String getApplyExplain() {
        return applyExplain;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTwo() {
        return urlTwo;
    }

    public String getUrlThree() {
        return urlThree;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPolicyText() {
        return policyText;
    }

    public String getPolicyExplain() {
        return policyExplain;
    }

    public String getSecondExplain() {
        return secondExplain;
    }

    public void setFirstExplain(String firstExplain) {
        this.firstExplain = firstExplain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelectScore(String selectScore) {
        this.selectScore = selectScore;
    }

    public void setHowExam(String howExam) {
        this.howExam = howExam;
    }

    public void setApplyExplain(String applyExplain) {
        this.applyExplain = applyExplain;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlTwo(String urlTwo) {
        this.urlTwo = urlTwo;
    }

    public void setUrlThree(String urlThree) {
        this.urlThree = urlThree;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }

    public void setPolicyExplain(String policyExplain) {
        this.policyExplain = policyExplain;
    }

    public void setSecondExplain(String secondExplain) {
        this.secondExplain = secondExplain;
    }
}
