/*
 * Plain holder of a String p and a list c of StateCityBean, with unchecked getters and setters;
 * both stay null until set.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class StateProvinceBean {

    private List<StateCityBean> c;
    private String p;

    public List<StateCityBean> getC() {
        return c;
    }

    public String getP() {
        return p;
    }

    public void setC(List<StateCityBean> c) {
        this.c = c;
    }

    public void setP(String p) {
        this.p = p;
    }
}
