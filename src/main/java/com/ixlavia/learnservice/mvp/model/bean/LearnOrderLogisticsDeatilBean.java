package com.ixlavia.learnservice.mvp.model.bean;

/** One tracking entry: what happened and when. */
public class LearnOrderLogisticsDeatilBean {
    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }
}
