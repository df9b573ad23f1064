/*
 * Wraps a single list of StudyQuestionReplyBean under the field RLIST, which stays null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyQuestionReplyDataBean {
    private List<StudyQuestionReplyBean> RLIST;

    public List<StudyQuestionReplyBean> getRLIST() {
        return RLIST;
    }

    public void setRLIST(List<StudyQuestionReplyBean> RLIST) {
        this.RLIST = RLIST;
    }
}
