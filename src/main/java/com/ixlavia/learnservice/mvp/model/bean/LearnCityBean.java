package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/**
 * Gson fills a and n only from JSON keys with those exact names; renaming either field breaks the
 * mapping.
 */
public class LearnCityBean {
    // Short JSON keys: a holds the districts, n the name.
    private List<LearnDistrictBean> a;
    private String n;

    public List<LearnDistrictBean> getA() {
        return a;
    }

    public String getN() {
        return n;
    }

    public void setA(List<LearnDistrictBean> a) {
        this.a = a;
    }

    public void setN(String n) {
        this.n = n;
    }
}
