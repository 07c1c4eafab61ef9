/*
 * Stand-in for citypicker, which no registry serves: a province with its cities; only the members
 * this app and the picker call.
 */
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {

    private String id;
    private String name;
    private List<CityBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
