/*
 * Binds each recommended-organization item into item_home_company_item, showing its nickname, a
 * completed-order line and a circular icon. BaseQuickAdapter calls convert once for every row it
 * binds, and image loading goes through GlideUtils using the context stored at construction.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * 首页 - 推荐机构
 */
public class HomeCompanyAdapter extends BaseQuickAdapter<HomeBean.MapListUserMediaBean.HOMEINDEX4100Bean, BaseViewHolder> {

    /**
     * Context given to GlideUtils for image loading; it is kept for the adapter's lifetime.
     */
    private Context mContext;

    public HomeCompanyAdapter(Context context, @Nullable List<HomeBean.MapListUserMediaBean.HOMEINDEX4100Bean> data) {
        super(R.layout.item_home_company_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.MapListUserMediaBean.HOMEINDEX4100Bean item) {
        TextView item_name = helper.getView(R.id.item_name);
        TextView item_count = helper.getView(R.id.item_count);
        OvalImageView item_img = helper.getView(R.id.item_img);
        item_name.setText(item.getMediaNick());
        // The count is joined into fixed Chinese text, so an order count of 12 shows as "已成交12单".
        item_count.setText("已成交" + item.getOrderCount() + "单");
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaIcon(),0,item_img);
    }

}
