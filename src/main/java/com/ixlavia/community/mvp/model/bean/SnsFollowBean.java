/*
 * Describes one user entry with uid, uname, name, avatar and an int is_follow. SnsNewUserInfoBean
 * keeps two lists of these, follow and follower.
 */
package com.ixlavia.community.mvp.model.bean;

public class SnsFollowBean {

    private String uid;
    private String uname;
    private String name;
    private String avatar;
    /**
     * is_follow defaults to 0 when unset, and uid is kept as a String.
     */
    private int is_follow;

    public String getAvatar() {
        return avatar;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
