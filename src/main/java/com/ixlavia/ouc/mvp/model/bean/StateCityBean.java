package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * getA() returns the stored list itself, so changes made through it alter this bean's districts.
 */
public class StateCityBean {

    // Field names match the short keys of the serialized city data: a = districts, n = name
    private List<StateDistrictBean> a;
    private String n;

    public List<StateDistrictBean> getA() {
        return a;
    }

    public String getN() {
        return n;
    }

    public void setA(List<StateDistrictBean> a) {
        this.a = a;
    }

    public void setN(String n) {
        this.n = n;
    }
}
