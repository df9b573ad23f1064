package com.ixlavia.ouc.mvp.model.bean;

/** "data" of a register answer. */
public class RegisterBean {
    private String uid;
    private String phone;
    private String studentId;
}
