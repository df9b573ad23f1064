package com.ixlavia.ouc.mvp.model.bean;

/** Bind state of the user's account: "isbind_phone" is "1" when a phone is bound, "0" when not. */
public class BindStateBean {
    private String isbind_phone;

    public String getIsbind_phone() {
        return isbind_phone;
    }
}
