/*
 * Holds one process-wide snapshot of a location fix: getInstance returns the single object created
 * when the class loads, and setData overwrites all six fields in one call.
 */
package com.ixlavia.commonservice.location;

/** The last location fix, shared app-wide. */
public class LocationData {
    private static final LocationData INSTANCE = new LocationData();
    private String province;
    private String city;
    private String district;
    /**
     * Until setData first runs, the coordinates read 0.0 and the strings read null.
     */
    private double latitude;
    private double longitude;
    private String address;

    public static LocationData getInstance() {
        return INSTANCE;
    }

    public void setData(String province, String city, String district, double latitude, double longitude, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
