/*
 * Holds a name plus a map from string keys to LearnAddressAreaBean values, so each entry leads one
 * level further down to that bean's own name and string map.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.Map;

public class LearnAddressCityBean {
    private Map<String, LearnAddressAreaBean > cities;
    private String name;

    public Map<String, LearnAddressAreaBean> getCities() {
        return cities;
    }

    public String getName() {
        return name;
    }

    public void setCities(Map<String, LearnAddressAreaBean> cities) {
        this.cities = cities;
    }

    public void setName(String name) {
        this.name = name;
    }
}
