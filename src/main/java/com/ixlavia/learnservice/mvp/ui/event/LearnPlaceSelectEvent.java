/*
 * Holds a selected place as three separate name strings for province, city and district, each with
 * a getter and a setter.
 */
package com.ixlavia.learnservice.mvp.ui.event;

public class LearnPlaceSelectEvent {
    private String PROVINCE_NAME;
    private String CITY_NAME;
    private String DISTRICT_NAME;

    /**
     * Arguments are taken in province, city, district order; all three are plain strings, so
     * swapping two still compiles.
     */
    public LearnPlaceSelectEvent(String PROVINCE_NAME, String CITY_NAME, String DISTRICT_NAME) {
        this.PROVINCE_NAME = PROVINCE_NAME;
        this.CITY_NAME = CITY_NAME;
        this.DISTRICT_NAME = DISTRICT_NAME;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public String getDISTRICT_NAME() {
        return DISTRICT_NAME;
    }

    public String getPROVINCE_NAME() {
        return PROVINCE_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public void setDISTRICT_NAME(String DISTRICT_NAME) {
        this.DISTRICT_NAME = DISTRICT_NAME;
    }

    public void setPROVINCE_NAME(String PROVINCE_NAME) {
        this.PROVINCE_NAME = PROVINCE_NAME;
    }
}
