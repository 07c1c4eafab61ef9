/*
 * Holds one status item as public fields: count text, title and a selection flag.
 */
package yifan.xiaohongyi.com.bean;

public class OrderStatusBean {
    public String count;//数量、角标
    public String title;//标题
    public boolean selected;
}
