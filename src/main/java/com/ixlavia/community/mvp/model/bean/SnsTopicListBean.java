/*
 * Pairs a topic's detail with its feeds; both are nested beans set and read independently, and
 * either is null until its setter runs.
 */
package com.ixlavia.community.mvp.model.bean;

/**
 * @desc :话题内的列表
 */
public class SnsTopicListBean {

    private SnsTopicDetailBean detail;//话题详情
    private SnsFeedsBean feeds;//话题集合

    public SnsTopicDetailBean getDetail() {
        return detail;
    }

    public SnsFeedsBean getFeeds() {
        return feeds;
    }

    public void setDetail(SnsTopicDetailBean detail) {
        this.detail = detail;
    }

    public void setFeeds(SnsFeedsBean feeds) {
        this.feeds = feeds;
    }
}
