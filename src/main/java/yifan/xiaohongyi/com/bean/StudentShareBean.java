/*
 * Declares StudentShareBean with no fields or methods, so its instances carry no data.
 */
package yifan.xiaohongyi.com.bean;

public class StudentShareBean {
}
