/*
 * Wraps one list of integers; toString prints an ArrayList holding 3 and 5 as
 * IntegerListBean{currentDataSizeList=[3, 5]}, or as currentDataSizeList=null when the list is
 * unset.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

public class IntegerListBean {

    private List<Integer> currentDataSizeList;

    public List<Integer> getCurrentDataSizeList() {
        return currentDataSizeList;
    }

    public void setCurrentDataSizeList(List<Integer> currentDataSizeList) {
        this.currentDataSizeList = currentDataSizeList;
    }

    @Override
    public String toString() {
        return "IntegerListBean{" +
                "currentDataSizeList=" + currentDataSizeList +
                '}';
    }
}
