package com.ixlavia.ouc.mvp.model.bean;

/** A district of the city list; the key is "s" (name). */
public class StateDistrictBean {
    private String s;

    public String getS() {
        return s;
    }
}
