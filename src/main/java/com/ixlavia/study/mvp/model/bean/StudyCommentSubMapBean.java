/*
 * Holds the text of one nested reply: REPLY_TITLE, FORUM_CONTENT, CREATED_DT and USER_NAME, all
 * strings. It is reached through StudyCommentSubBean.getMap(), so a reply whose map is null has
 * none of these values. CREATED_DT stays a raw string, and no date parsing happens here.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyCommentSubMapBean {
    private String REPLY_TITLE;
    private String FORUM_CONTENT;
    private String CREATED_DT;
    private String USER_NAME;

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
