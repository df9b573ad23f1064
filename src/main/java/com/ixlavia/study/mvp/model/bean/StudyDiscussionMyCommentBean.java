/*
 * Holds a list of StudyCommentBean entries under dataList, the same shape that
 * StudyDiscussionReplyBean uses.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyDiscussionMyCommentBean {
    private List<StudyCommentBean> dataList;

    public List<StudyCommentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyCommentBean> dataList) {
        this.dataList = dataList;
    }
}
