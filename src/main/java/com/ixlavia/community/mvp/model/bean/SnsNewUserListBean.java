/*
 * Holds a recommended user's id, avatar, name and major as read from the response. Only the follow
 * flag has a setter, so the caller can change it in place without reloading the list.
 */
package com.ixlavia.community.mvp.model.bean;

/** A recommended user of the follow feed. */
public class SnsNewUserListBean {
    private String uid;
    private String avatar;
    private String name;
    private String major;
    private int is_follow;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getMajor() {
        return major;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
