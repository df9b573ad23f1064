/*
 * Holds the list of case replies in myReplylist; the getter returns the stored list itself, not a
 * copy, and it is null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyMyCaseAnalysisListBean {
    private List<StudyMyCaseAnalysisBean> myReplylist;

    public List<StudyMyCaseAnalysisBean> getMyReplylist() {
        return myReplylist;
    }

    public void setMyReplylist(List<StudyMyCaseAnalysisBean> myReplylist) {
        this.myReplylist = myReplylist;
    }
}
