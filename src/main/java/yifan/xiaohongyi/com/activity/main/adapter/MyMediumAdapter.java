/*
 * Binds a MyMediumBean.IsRealBean to one top-row tile. The media icon is loaded square into
 * mediumIcon, and tv_num shows a fan count.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class MyMediumAdapter extends BaseQuickAdapter<MyMediumBean.IsRealBean, BaseViewHolder> {
    Context mContext;
    public MyMediumAdapter(Context context, @Nullable List<MyMediumBean.IsRealBean> data) {
        super(R.layout.item_medium_top, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMediumBean.IsRealBean item) {
        ImageView iv_image = helper.getView(R.id.mediumIcon);
        TextView tv_num = helper.getView(R.id.tv_num);
        GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaIcon(), 10, iv_image);
        // The display string wins when it has text; when it is empty, the raw fan number is shown
        // instead. For example, an empty display string with 1200 fans shows 1200. The display
        // string must not be null, since isEmpty is called on it.
        if(item.getMediaFansShow().isEmpty()){
            tv_num.setText(item.getMediaFans() + "");
        }else {
            tv_num.setText(item.getMediaFansShow());
        }
    }
}
