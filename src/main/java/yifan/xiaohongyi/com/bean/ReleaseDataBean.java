/*
 * Holds the two option lists for the publish form, both of the same item type, so one piece of
 * item-handling code can serve either list. Each list is null until set and is returned by
 * reference.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * Option lists for the quick publish form (adOrder/dict with type showType and mediaChannel).
 */
public class ReleaseDataBean {
    private List<ReleaseMsgBean.MapListBean.ItemBean> mediaChannel;
    private List<ReleaseMsgBean.MapListBean.ItemBean> showType;

    public List<ReleaseMsgBean.MapListBean.ItemBean> getMediaChannel() {
        return mediaChannel;
    }

    public void setMediaChannel(List<ReleaseMsgBean.MapListBean.ItemBean> mediaChannel) {
        this.mediaChannel = mediaChannel;
    }

    public List<ReleaseMsgBean.MapListBean.ItemBean> getShowType() {
        return showType;
    }

    public void setShowType(List<ReleaseMsgBean.MapListBean.ItemBean> showType) {
        this.showType = showType;
    }
}
