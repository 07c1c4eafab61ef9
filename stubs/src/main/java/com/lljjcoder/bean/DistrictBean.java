/*
 * Stand-in for citypicker, which no registry serves: this picker offers provinces and cities only,
 * so onSelected gets null for the district.
 */
package com.lljjcoder.bean;

public class DistrictBean {
}
