/*
 * Holds what is shown for one user: uname and name, avatar, location, intro, sex, ee_new_no, an
 * is_follow value, follow and follower counts, and two lists of SnsFollowBean. The counts and
 * lists are set separately, so nothing keeps follow_count equal to follow.size() or follower_count
 * equal to follower.size().
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

/**
 * 用户显示信息
 * */
public class SnsNewUserInfoBean {

    private String uname;
    private String name;
    /**
     * is_follow is an int and defaults to 0 until set.
     */
    private int is_follow;
    private String avatar;
    private String location;
    /**
     * follow_count pairs with the follow list and follower_count with the follower list, and both
     * default to 0.
     */
    private int follow_count;
    private int follower_count;
    private String intro;
    /**
     * follow and follower are null until set, so callers must check them before iterating.
     */
    private List<SnsFollowBean> follow;
    private List<SnsFollowBean> follower;
    private String ee_new_no;
    /**
     * sex is an int that defaults to 0, and no values for it are defined in this class.
     */
    private int sex;

    public String getAvatar() {
        return avatar;
    }

    public String getEe_new_no() {
        return ee_new_no;
    }

    public List<SnsFollowBean> getFollow() {
        return follow;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public List<SnsFollowBean> getFollower() {
        return follower;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getUname() {
        return uname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEe_new_no(String ee_new_no) {
        this.ee_new_no = ee_new_no;
    }

    public void setFollow(List<SnsFollowBean> follow) {
        this.follow = follow;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public void setFollower(List<SnsFollowBean> follower) {
        this.follower = follower;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
