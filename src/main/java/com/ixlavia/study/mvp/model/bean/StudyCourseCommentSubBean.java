/*
 * Holds the display fields of one course comment: IMG_PATH, REALNAME, COMMENTCONTENT and
 * CREATED_DT. All four are plain strings with no validation or parsing, so empty or null values
 * pass straight through to whatever reads them. The bean is reached through
 * StudyCourseCommentItemBean.getMap().
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyCourseCommentSubBean {
    private String IMG_PATH;
    private String REALNAME;
    private String COMMENTCONTENT;
    private String CREATED_DT;

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getCOMMENTCONTENT() {
        return COMMENTCONTENT;
    }

    public void setCOMMENTCONTENT(String COMMENTCONTENT) {
        this.COMMENTCONTENT = COMMENTCONTENT;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }
}
