package com.ixlavia.learnservice.mvp.model.bean;

/** A district (s) of a city. */
public class LearnDistrictBean {
    private String s;

    public String getS() {
        return s;
    }
}
