/*
 * Stand-in for citypicker, which no registry serves: only the members this app calls.
 */
package com.lljjcoder.bean;

public class CityBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
