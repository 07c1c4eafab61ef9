/*
 * Renders each user-media item of a list as one item_home_flow_media_item row. BaseQuickAdapter
 * inflates the row and calls convert for every item. convert loads the media icon and logo into
 * two OvalImageViews and makes the whole row open that user's page.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SquareDRBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class SquareFlowLiveAdapter extends BaseQuickAdapter<SquareDRBean.MediaIndexInfoDTO3Bean.ListUserMediaBeanXX, BaseViewHolder> {
    private Context mContext;
    public SquareFlowLiveAdapter(Context context, @Nullable List<SquareDRBean.MediaIndexInfoDTO3Bean.ListUserMediaBeanXX> data) {
        super(R.layout.item_home_flow_media_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareDRBean.MediaIndexInfoDTO3Bean.ListUserMediaBeanXX item) {
        OvalImageView mImg = helper.getView(R.id.item_img);
        OvalImageView Icon = helper.getView(R.id.item_icon);
        // The icon goes into item_img and the logo into item_icon.
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaIcon(),0,mImg);
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaLogoImg(),0,Icon);
        // The lambda captures this item, so a tap opens the page for the id of the item most
        // recently converted into this row.
        helper.itemView.setOnClickListener(view -> NavigationUtils.navigationToUserPage(mContext,item.getId()));
    }


}
