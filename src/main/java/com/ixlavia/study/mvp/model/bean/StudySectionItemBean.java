/*
 * Middle level between StudySectionBean and StudySectionActBean: one string plus ACTLIST, which
 * getACTLIST returns as the same list reference that was set, or null before that.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudySectionItemBean {
    private String CHAPTER_NAME;
    private List<StudySectionActBean> ACTLIST;

    public String getCHAPTER_NAME() {
        return CHAPTER_NAME;
    }

    public void setCHAPTER_NAME(String CHAPTER_NAME) {
        this.CHAPTER_NAME = CHAPTER_NAME;
    }

    public List<StudySectionActBean> getACTLIST() {
        return ACTLIST;
    }

    public void setACTLIST(List<StudySectionActBean> ACTLIST) {
        this.ACTLIST = ACTLIST;
    }
}
