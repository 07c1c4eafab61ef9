/*
 * Declares an empty class with no fields or methods.
 */
package yifan.xiaohongyi.com.bean;

public class MyMediumBottomBean {
}
