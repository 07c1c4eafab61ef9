/*
 * Binds picture items into the shared item_home_flow_media_item layout. Each row loads the media
 * icon into item_img and the media logo into item_icon as circles through GlideUtils. Only the
 * bean type sets it apart from the live and media adapters.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class HomeFlowPicAdapter extends BaseQuickAdapter<HomeBean.MapListUserMediaBean.HOMEINDEX53200Bean, BaseViewHolder> {
    private Context mContext;

    public HomeFlowPicAdapter(Context context, @Nullable List<HomeBean.MapListUserMediaBean.HOMEINDEX53200Bean> data) {
        super(R.layout.item_home_flow_media_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.MapListUserMediaBean.HOMEINDEX53200Bean item) {
        OvalImageView item_img = helper.getView(R.id.item_img);
        OvalImageView item_icon = helper.getView(R.id.item_icon);
        // The context from the constructor is used, not the row's own view context.
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaIcon(),0,item_img);
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaLogoImg(),0,item_icon);

    }
}
