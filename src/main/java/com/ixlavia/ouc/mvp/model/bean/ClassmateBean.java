package com.ixlavia.ouc.mvp.model.bean;

/** One classmate of the same major. */
public class ClassmateBean {
    private String uid;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }
}
