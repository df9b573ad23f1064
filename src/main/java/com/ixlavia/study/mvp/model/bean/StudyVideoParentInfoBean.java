/*
 * Holds two lists that stay null until set. videoList holds StudyVideoMapInfoBean wrappers, each
 * with one StudyVideoInfoBean under map, and videoQaHtml holds StudyVideoTopicInfoBean entries.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyVideoParentInfoBean {
    private List<StudyVideoMapInfoBean> videoList;
    private List<StudyVideoTopicInfoBean> videoQaHtml;

    public List<StudyVideoMapInfoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<StudyVideoMapInfoBean> videoList) {
        this.videoList = videoList;
    }

    public List<StudyVideoTopicInfoBean> getVideoQaHtml() {
        return videoQaHtml;
    }

    public void setVideoQaHtml(List<StudyVideoTopicInfoBean> videoQaHtml) {
        this.videoQaHtml = videoQaHtml;
    }
}
