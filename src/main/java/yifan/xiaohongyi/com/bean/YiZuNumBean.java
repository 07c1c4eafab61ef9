package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * Team member counts per tab (my/lowerAntCountV2), as text in tab order.
 */
public class YiZuNumBean {
    /**
     * Index i is the count for tab i. The list is null when absent.
     */
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
