/*
 * Holds two strings exactly as given; PUBLISH_DT is kept as text and is not parsed or formatted
 * here.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyShareResoureBean {
    private String RES_NAME;
    private String PUBLISH_DT;

    public String getRES_NAME() {
        return RES_NAME;
    }

    public void setRES_NAME(String RES_NAME) {
        this.RES_NAME = RES_NAME;
    }

    public String getPUBLISH_DT() {
        return PUBLISH_DT;
    }

    public void setPUBLISH_DT(String PUBLISH_DT) {
        this.PUBLISH_DT = PUBLISH_DT;
    }
}
