/*
 * Holds two strings, avatar and sfzh, with plain getters and setters and no checks on either
 * value.
 */
package com.ixlavia.learnservice.mvp.model.bean;

public class LearnClassmateBean {

    private String avatar;
    private String sfzh;

    public String getAvatar() {
        return avatar;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }
}
