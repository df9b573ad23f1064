/*
 * Holds a name together with a map from string keys to string values, with plain getters and
 * setters and no checks on either field.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.Map;

public class LearnAddressAreaBean {
    private Map<String, String> areas;
    private String name;

    public Map<String, String> getAreas() {
        return areas;
    }

    public String getName() {
        return name;
    }

    public void setAreas(Map<String, String> areas) {
        this.areas = areas;
    }

    public void setName(String name) {
        this.name = name;
    }
}
