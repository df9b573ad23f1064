/*
 * Holds a user profile as it appears beside content: nested avatar and follow-state beans, plain
 * text fields, and a list of group names. Getters return the stored objects themselves and setters
 * replace them, with no checks.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

/**
 * Describe:用户信息
 */
public class SnsPublisherInfoBean {

    private SnsAvatarBean avatar;//头像信息
    private SnsFollowStatusBean follow_state;//当前用户和该用户的关注状态
    /**
     * major, name, remark, uname and user_group have no notes; name and uname are two separate
     * fields, and nothing here sets one from the other.
     */
    private String major;
    private String name;
    private String remark;
    private int space_privacy;
    private int uid;
    private String uname;
    /**
     * A list of Strings, null until set; the getter returns the same list object.
     */
    private List<String> user_group;

    public SnsAvatarBean getAvatar() {
        return avatar;
    }

    public SnsFollowStatusBean getFollow_state() {
        return follow_state;
    }

    public String getMajor() {
        return major;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getSpace_privacy() {
        return space_privacy;
    }

    public int getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public List<String> getUser_group() {
        return user_group;
    }

    public void setAvatar(SnsAvatarBean avatar) {
        this.avatar = avatar;
    }

    public void setFollow_state(SnsFollowStatusBean follow_state) {
        this.follow_state = follow_state;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpace_privacy(int space_privacy) {
        this.space_privacy = space_privacy;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUser_group(List<String> user_group) {
        this.user_group = user_group;
    }
}
