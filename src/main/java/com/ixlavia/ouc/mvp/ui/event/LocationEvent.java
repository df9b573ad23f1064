package com.ixlavia.ouc.mvp.ui.event;

/**
 * Carries the city of a location fix.
 */
public class LocationEvent {

    private String city;

    public LocationEvent(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
