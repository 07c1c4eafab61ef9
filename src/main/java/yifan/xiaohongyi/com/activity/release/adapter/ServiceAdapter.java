/*
 * Shows ReleaseMsgBean item names in a BaseQuickAdapter list and copies each item's selected flag
 * onto the name view's selected state.
 */
package yifan.xiaohongyi.com.activity.release.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;

public class ServiceAdapter extends BaseQuickAdapter<ReleaseMsgBean.MapListBean.ItemBean, BaseViewHolder> {

    public ServiceAdapter(int layoutResId, @Nullable List<ReleaseMsgBean.MapListBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseMsgBean.MapListBean.ItemBean item) {
        // convert runs on every bind, so a recycled row always gets both its text and its selected
        // state from the current item.
        helper.setText(R.id.tv_name, item.getName());
        ((TextView) helper.getView(R.id.tv_name)).setSelected(item.isSelected());
    }
}
