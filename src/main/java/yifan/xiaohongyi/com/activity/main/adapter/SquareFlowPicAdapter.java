/*
 * Shows the entries of SquareDRBean's MediaIndexInfoDTO4Bean list, using the same
 * item_home_flow_media_item layout as the DTO2 media adapter. The BaseQuickAdapter base inflates a
 * row for each bean and calls convert. convert loads the media icon and logo images. A tap on the
 * row opens the user page for that entry's id.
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

public class SquareFlowPicAdapter extends BaseQuickAdapter<SquareDRBean.MediaIndexInfoDTO4Bean.ListUserMediaBeanXXX, BaseViewHolder> {
    private Context mContext;

    public SquareFlowPicAdapter(Context mContext, @Nullable List<SquareDRBean.MediaIndexInfoDTO4Bean.ListUserMediaBeanXXX> data) {
        // The row layout is the same one the DTO2 media adapter uses, so both lists look alike.
        super(R.layout.item_home_flow_media_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareDRBean.MediaIndexInfoDTO4Bean.ListUserMediaBeanXXX item) {
        OvalImageView item_img = helper.getView(R.id.item_img);
        OvalImageView item_icon = helper.getView(R.id.item_icon);
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaIcon(),0,item_img);
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaLogoImg(),0,item_icon);

        // The listener is replaced on each bind, so recycled rows always navigate with the current
        // item's id.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.navigationToUserPage(mContext,item.getId());
            }
        });
    }
}
