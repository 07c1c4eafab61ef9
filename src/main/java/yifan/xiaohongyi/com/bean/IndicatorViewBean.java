/*
 * Holds an id and a selected flag, read and written through isSelect and setSelect.
 */
package yifan.xiaohongyi.com.bean;

public class IndicatorViewBean {

    int id;

    boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
