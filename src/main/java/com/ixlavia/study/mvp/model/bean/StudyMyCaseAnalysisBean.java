/*
 * Holds one reply to a case as strings: its id, title, content, creation time, image path, score
 * and teacher comments, all set and read without checks. The class has no behavior of its own, and
 * StudyMyCaseAnalysisListBean holds instances of it as a list.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyMyCaseAnalysisBean {
    private String CASE_REPLY_ID;
    private String REPLY_TITLE;
    private String REPLY_CONTENT;
    private String CREATED_DT;
    private String IMG_PATH;
    /**
     * The score is kept as text, so any numeric use needs parsing by the caller, which must also
     * handle a null or non-numeric value.
     */
    private String SCORE_POINT;
    private String TCHR_COMMENTS;

    public String getCASE_REPLY_ID() {
        return CASE_REPLY_ID;
    }

    public void setCASE_REPLY_ID(String CASE_REPLY_ID) {
        this.CASE_REPLY_ID = CASE_REPLY_ID;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public String getREPLY_CONTENT() {
        return REPLY_CONTENT;
    }

    public void setREPLY_CONTENT(String REPLY_CONTENT) {
        this.REPLY_CONTENT = REPLY_CONTENT;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getSCORE_POINT() {
        return SCORE_POINT;
    }

    public void setSCORE_POINT(String SCORE_POINT) {
        this.SCORE_POINT = SCORE_POINT;
    }

    public String getTCHR_COMMENTS() {
        return TCHR_COMMENTS;
    }

    public void setTCHR_COMMENTS(String TCHR_COMMENTS) {
        this.TCHR_COMMENTS = TCHR_COMMENTS;
    }
}
