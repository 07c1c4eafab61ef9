/*
 * Stand-in for the AMap location SDK, which no registry serves: one location fix; only the members
 * this app calls.
 */
package com.amap.api.location;

public class AMapLocation {

    private final String city;
    private final String cityCode;

    public AMapLocation(String city, String cityCode) {
        this.city = city;
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }
}
