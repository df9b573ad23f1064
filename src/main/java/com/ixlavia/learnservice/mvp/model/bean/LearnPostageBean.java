package com.ixlavia.learnservice.mvp.model.bean;

/** Freight for a textbook order, as text. */
public class LearnPostageBean {
    private String feight;

    public String getFeight() {
        return feight;
    }
}
