/*
 * Bundles title texts, three flags, a list of ItemBean entries and a string map in public fields.
 * closeAble starts true and selectList starts empty.
 */
package yifan.xiaohongyi.com.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenBean {

    public String title;
    public String extra;
    public String  rightTitle;

    public boolean isClose;

    public boolean allowMultiple;

    public boolean closeAble = true;

    public List<ReleaseMsgBean.MapListBean.ItemBean> list;

    public Map<String, String> selectList = new HashMap<>();
}
