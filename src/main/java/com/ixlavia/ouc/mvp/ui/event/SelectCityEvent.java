/*
 * Wraps one CityBean, set at construction and replaceable through setValue; getValue returns that
 * same reference.
 */
package com.ixlavia.ouc.mvp.ui.event;

import com.ixlavia.ouc.mvp.model.bean.CityBean;

public class SelectCityEvent {

    private CityBean value;

    public SelectCityEvent(CityBean value) {
        this.value = value;
    }

    public CityBean getValue() {
        return value;
    }

    public void setValue(CityBean value) {
        this.value = value;
    }
}
