package com.ixlavia.ouc.mvp.model.bean;

/** Answer to joining or leaving an activity's group. */
public class ActiveJoinGroupBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

}
