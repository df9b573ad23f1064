package com.ixlavia.ouc.mvp.model.bean;

/** Answer to finishing an activity. */
public class ActiveFinishBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

}
