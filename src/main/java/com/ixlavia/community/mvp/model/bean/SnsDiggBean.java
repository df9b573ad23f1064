package com.ixlavia.community.mvp.model.bean;

/** One user who liked a post or joined a group (shown as an avatar). */
public class SnsDiggBean {
    private String uid;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }
}
