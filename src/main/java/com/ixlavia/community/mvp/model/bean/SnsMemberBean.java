/*
 * Data holder for one user in a member, digg, follow or fans list, filled from a response and read
 * through getters. Only is_follow has a setter, so a list can change a user's follow flag in place
 * without reloading.
 */
package com.ixlavia.community.mvp.model.bean;

/** One user of a member, digg, follow or fans list. */
public class SnsMemberBean {
    private String uid;
    private String avatar;
    private String name;
    private String uname;
    private String intro;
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

    public String getUname() {
        return uname;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
