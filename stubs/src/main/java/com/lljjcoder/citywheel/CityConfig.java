/*
 * Stand-in for citypicker, which no registry serves: the picker's settings; only the members this
 * app calls.
 */
package com.lljjcoder.citywheel;

public class CityConfig {

    private String defaultProvinceName = "";
    private int lineHeigh = 1;

    private CityConfig() {
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    /** The province chosen when the picker opens. */
    public void setDefaultProvinceName(String defaultProvinceName) {
        this.defaultProvinceName = defaultProvinceName;
    }

    /** Accepted; the lists of this stand-in never wrap around. */
    public void setProvinceCyclic(boolean cyclic) {
    }

    /** Accepted; the lists of this stand-in never wrap around. */
    public void setCityCyclic(boolean cyclic) {
    }

    /** Accepted; the lists of this stand-in never wrap around. */
    public void setDistrictCyclic(boolean cyclic) {
    }

    public int getLineHeigh() {
        return lineHeigh;
    }

    /** Height of the lines between rows, in pixels. */
    public void setLineHeigh(int lineHeigh) {
        this.lineHeigh = lineHeigh;
    }

    public static class Builder {

        public CityConfig build() {
            return new CityConfig();
        }
    }
}
