/*
 * Groups three lists behind plain accessors: users as SnsNewUserListBean, topics as
 * SnsNewTopicBean and weibo items as SnsNewWeiboBean, plus an int rand. Each list is null until
 * set.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsFocusBean {

    /**
     * rand is a plain int that defaults to 0, and nothing in this class reads it to order or pick
     * list items.
     */
    private int rand;
    private List<SnsNewUserListBean> user_list;
    private List<SnsNewTopicBean> topic;
    private List<SnsNewWeiboBean> weibo;

    public int getRand() {
        return rand;
    }

    public List<SnsNewTopicBean> getTopic() {
        return topic;
    }

    public List<SnsNewUserListBean> getUser_list() {
        return user_list;
    }

    public List<SnsNewWeiboBean> getWeibo() {
        return weibo;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }

    public void setTopic(List<SnsNewTopicBean> topic) {
        this.topic = topic;
    }

    public void setUser_list(List<SnsNewUserListBean> user_list) {
        this.user_list = user_list;
    }

    public void setWeibo(List<SnsNewWeiboBean> weibo) {
        this.weibo = weibo;
    }

}
