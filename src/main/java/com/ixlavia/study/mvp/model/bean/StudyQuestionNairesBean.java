/*
 * Holds questionnaire data: a dynaStuCount string, a list of topics and a separate flat list of
 * options. The options are not grouped under their topics here. Each option's MapBean carries a
 * VOTE_SUBJECT_ID field, the same name that a topic's MapBean uses.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyQuestionNairesBean {
    private String dynaStuCount;
    private List<StudyQuestionNairesTopicBean> voteSubList;
    private List<StudyQuestionNairesOptBean> voteOptList;

    public String getDynaStuCount() {
        return dynaStuCount;
    }

    public void setDynaStuCount(String dynaStuCount) {
        this.dynaStuCount = dynaStuCount;
    }

    public List<StudyQuestionNairesTopicBean> getVoteSubList() {
        return voteSubList;
    }

    public void setVoteSubList(List<StudyQuestionNairesTopicBean> voteSubList) {
        this.voteSubList = voteSubList;
    }

    public List<StudyQuestionNairesOptBean> getVoteOptList() {
        return voteOptList;
    }

    public void setVoteOptList(List<StudyQuestionNairesOptBean> voteOptList) {
        this.voteOptList = voteOptList;
    }
}
