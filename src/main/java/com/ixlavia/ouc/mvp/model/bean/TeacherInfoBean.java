package com.ixlavia.ouc.mvp.model.bean;

/** A teacher's card: name, avatar, phone and the teacher's comment. */
public class TeacherInfoBean {
    private String name;
    private String avatar;
    private String phone;
    private String comment;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getComment() {
        return comment;
    }
}
