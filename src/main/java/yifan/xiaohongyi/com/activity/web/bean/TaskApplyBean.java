/*
 * Pairs two strings, textCopy and textShow, behind plain accessors with no checks; both are null
 * until set.
 */
package yifan.xiaohongyi.com.activity.web.bean;

public class TaskApplyBean {

    private String textCopy;
    private String textShow;

    public String getTextCopy() {
        return textCopy;
    }

    public void setTextCopy(String textCopy) {
        this.textCopy = textCopy;
    }

    public String getTextShow() {
        return textShow;
    }

    public void setTextShow(String textShow) {
        this.textShow = textShow;
    }
}
