/*
 * Holds four per-user values as Strings with plain accessors.
 */
package com.ixlavia.community.mvp.model.bean;

/**
 * @desc :微吧部分帖子数量
 */
public class SnsUserTjBean {

    /**
     * The counts are text, so sums or comparisons need parsing first, and a null from an unset
     * field makes Integer.parseInt throw.
     */
    private String follow;//关注
    private String follower;//粉丝
    private String post;//贴子
    /**
     * uid is a String, matching SnsUserInfoBean.
     */
    private String uid;//uid

    public String getFollow() {
        return follow;
    }

    public String getFollower() {
        return follower;
    }

    public String getPost() {
        return post;
    }

    public String getUid() {
        return uid;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setFollower(String follower) {
        this.follower = follower;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
