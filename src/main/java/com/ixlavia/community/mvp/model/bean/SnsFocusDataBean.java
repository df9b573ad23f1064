/*
 * Has the same shape as SnsFocusBean, an int rand plus topic, weibo and user lists, but with
 * SnsTopicBean, SnsWeiboBean and SnsRecommendUserBean elements. Code that fills or reads it must
 * use these element types, not the SnsNew ones.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsFocusDataBean {

    private int rand;
    private List<SnsTopicBean> topic;
    private List<SnsWeiboBean> weibo;
    private List<SnsRecommendUserBean> user_list;

    public int getRand() {
        return rand;
    }

    public List<SnsTopicBean> getTopic() {
        return topic;
    }

    public List<SnsRecommendUserBean> getUser_list() {
        return user_list;
    }

    public List<SnsWeiboBean> getWeibo() {
        return weibo;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }

    public void setTopic(List<SnsTopicBean> topic) {
        this.topic = topic;
    }

    public void setUser_list(List<SnsRecommendUserBean> user_list) {
        this.user_list = user_list;
    }

    public void setWeibo(List<SnsWeiboBean> weibo) {
        this.weibo = weibo;
    }
}
