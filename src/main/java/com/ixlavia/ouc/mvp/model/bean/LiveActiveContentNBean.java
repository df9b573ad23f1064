/*
 * Pairs a day string with a list of LiveActiveContentNValueBean entries. day is not parsed here,
 * and value is null until it is set.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class LiveActiveContentNBean {

    private String day;
    private List<LiveActiveContentNValueBean> value;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<LiveActiveContentNValueBean> getValue() {
        return value;
    }

    public void setValue(List<LiveActiveContentNValueBean> value) {
        this.value = value;
    }
}
