/*
 * Shows the entries of SquareDRBean's MediaIndexInfoDTO2Bean list as item_home_flow_media_item
 * rows. The BaseQuickAdapter base inflates that layout for each row and calls convert with the
 * matching bean. convert loads the entry's media icon and logo into the row's two OvalImageViews.
 * Tapping the row opens the user page for the entry's id.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SquareDRBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class SquareFlowMediaAdapter extends BaseQuickAdapter<SquareDRBean.MediaIndexInfoDTO2Bean.ListUserMediaBeanX, BaseViewHolder> {
    private Context mContext;

    /**
     * The Context is kept for image loading and navigation; a null data list is passed straight to
     * the base adapter.
     */
    public SquareFlowMediaAdapter(Context mContext, @Nullable List<SquareDRBean.MediaIndexInfoDTO2Bean.ListUserMediaBeanX> data) {
        super(R.layout.item_home_flow_media_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareDRBean.MediaIndexInfoDTO2Bean.ListUserMediaBeanX item) {
        OvalImageView item_img = helper.getView(R.id.item_img);
        OvalImageView item_icon = helper.getView(R.id.item_icon);
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaIcon(),0,item_img);
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaLogoImg(),0,item_icon);

        // A new listener is set on every bind, so a recycled row always opens the page of the
        // entry it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.navigationToUserPage(mContext,item.getId());
            }
        });
    }
}
