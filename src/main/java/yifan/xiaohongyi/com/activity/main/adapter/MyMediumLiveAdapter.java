/*
 * Turns a list of live-stream media accounts into rows of the item_medium_bottom layout. Each row
 * shows the account's icon, its name, and a status text with a background chosen by its isReal
 * value. Each row's approve view also gets a click listener that holds that row's item. The
 * listener starts MediumApproveActivity with the item, its mediaCode and a "live" tag, except for
 * status 0 or 5, where a click does nothing. The constructor's Context serves the image loads, the
 * drawable lookups and the activity start.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.MediumApproveActivity;
import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MyMediumLiveAdapter extends BaseQuickAdapter<MyMediumBean.LiveBean, BaseViewHolder> {

    /**
     * Set once by the constructor and read both in convert and by MediumApproveClickListener.
     */
    Context mContext;

    public MyMediumLiveAdapter(Context mContext, @Nullable List<MyMediumBean.LiveBean> data) {
        super(R.layout.item_medium_bottom, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMediumBean.LiveBean item) {

        ImageView mIvImage = helper.getView(R.id.iv_image);
        TextView mTvName = helper.getView(R.id.tv_name);
        TextView mTvStatus = helper.getView(R.id.tv_status);
        TextView mApproveStatus = helper.getView(R.id.approveStatus);

        //mMediaIcon	媒体头像图片 String 非必填
        GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaIcon(), 5, mIvImage);
        //mMediaName	媒体名称 String 非必填
        mTvName.setText(item.getMediaName());
//         	mIsReal	实名认证状态，0，审核中，1审核通过，2审核失败，3待认证 ,5未开通  int 非必填
        switch (item.getIsReal()) {
            // Statuses 0 and 5 get the select background, and they are the same two values the
            // click listener ignores; 1, 2 and 3 get the normal one. Any other value matches no
            // case, so a recycled row keeps the text and background of the item it showed before.
            case 0:
                mTvStatus.setText("审核中");
                mApproveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_select));
                break;
            case 1:
                mTvStatus.setText("审核通过");
                mApproveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_nomal));
                break;
            case 2:
                mTvStatus.setText("审核失败");
                mApproveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_nomal));
                break;
            case 3:
                mTvStatus.setText("待认证");
                mApproveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_nomal));
                break;
            case 5:
                mTvStatus.setText("待开通");
                mApproveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_select));
                break;
        }
        // A fresh listener replaces the previous one on every bind, so a click on a recycled row
        // acts on the item now shown, not an earlier one.
        mApproveStatus.setOnClickListener(new MediumApproveClickListener(item));
    }

    /**
     * Holds one row's item; as an inner class it reaches the adapter's mContext to start the
     * activity.
     */
    class MediumApproveClickListener implements View.OnClickListener {

        MyMediumBean.LiveBean item;

        MediumApproveClickListener(MyMediumBean.LiveBean item) {
            this.item = item;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            // The status is read when the click happens. For example, an item with isReal 2 opens
            // the approve screen, while one with 5 returns at once.
            if (item.getIsReal() == 0 || item.getIsReal() == 5) {
                return;
            }
            Intent intent = new Intent(mContext, MediumApproveActivity.class);
            Bundle bundle = new Bundle();
            // The item travels as a Serializable inside a nested Bundle, so the receiver reads the
            // "bundle" extra first and then the "live" key; this call compiles only because
            // LiveBean is Serializable.
            bundle.putSerializable("live", item);
            intent.putExtra("bundle",bundle);
            intent.putExtra("mediaCode", item.getMediaCode());
            intent.putExtra("tag", "live");
            // No FLAG_ACTIVITY_NEW_TASK is added, so mContext must be an Activity context for this
            // start to work.
            mContext.startActivity(intent);
        }
    }
}
