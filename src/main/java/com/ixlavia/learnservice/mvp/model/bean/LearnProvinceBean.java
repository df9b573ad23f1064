package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** A province (p) with its cities (c). */
public class LearnProvinceBean {
    private String p;
    private List<LearnCityBean> c;

    public String getP() {
        return p;
    }

    public List<LearnCityBean> getC() {
        return c;
    }
}
