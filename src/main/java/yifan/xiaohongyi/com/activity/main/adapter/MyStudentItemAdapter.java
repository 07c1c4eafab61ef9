/*
 * Turns user entries into item_mystudent rows showing an avatar, a nickname, a creation time, two
 * flag icons, a VIP badge, and a nested list of media logos. Taps on the contact view, the avatar
 * and ll_img_right go to BaseQuickAdapter's child-click mechanism, so the screen that sets that
 * listener handles them. Each bind builds a new InnerAdapter over the entry's media list, adds the
 * divider only on a RecyclerView's first use, and sets the adapter.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.YiZuBean;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;
import yifan.xiaohongyi.com.framework.view.LinearLayoutManager;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.RecycleViewDivider;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class MyStudentItemAdapter extends BaseQuickAdapter<YiZuBean.ListDataBean, BaseViewHolder> {
    /**
     * Stored by the constructor; convert uses the inherited mContext, not this field.
     */
    private Context context;

    public MyStudentItemAdapter(Context context, @Nullable List<YiZuBean.ListDataBean> data) {
        super(R.layout.item_mystudent, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YiZuBean.ListDataBean item) {
        OvalImageView mIvAvatar = helper.getView(R.id.userIcon);
        TextView mTvNickName = helper.getView(R.id.userName);
        TextView mTvArriveTime = helper.getView(R.id.item_time);
        ImageView mIvVerify = helper.getView(R.id.iv_verify);
        ImageView mIvUserType = helper.getView(R.id.iv_user_type);
        ImageView mIvVip = helper.getView(R.id.iv_vip_type);
        RecyclerView mRecycler = helper.getView(R.id.recycler);

        //mPicurl	头像图片 String 非必填
        GlideUtils.GlideDefaultCircleImage(mContext, item.getUserPicurl(), 0, mIvAvatar);
        //mNickName	 用户昵称 String 非必填
        mTvNickName.setText(item.getNickName());
        //mCreateTime	创建时间 时间 String 非必填
        mTvArriveTime.setText(TextUtils.nullParser(item.getCreateTime(), ""));
//         	mIsReal	是否已经实名认证，0否，1是,2认证中，3认证失败  int 非必填
        mIvVerify.setVisibility(item.getIsReal() == 2 ? View.VISIBLE : View.GONE);
        //mUserType 用户分类（1：中介，2：普通用户） int 非必填
        mIvUserType.setVisibility(item.getUserType() == 1 ? View.VISIBLE : View.GONE);
        final TextView mTvContant = helper.getView(R.id.contactInformation);
        // Each call returns the helper, so the three ids chain; the taps reach the adapter's
        // item-child click listener with the row position.
        helper.addOnClickListener(R.id.contactInformation).addOnClickListener(R.id.userIcon).addOnClickListener(R.id.ll_img_right);
//  //VIP类型（0：普通会员，1：蓝钻会员，2：达人会员，3：红钻，4：市代,5：省代） int 非必填
        LogUtils.e("student", "-----242424242----- " + item.getVipType());
        // Types 4 and 5 share the same badge. Any value outside 0 to 5 matches no case, so a
        // recycled row keeps the badge of its previous user.
        switch (item.getVipType()) {
            case 0:
                mIvVip.setImageResource(R.mipmap.page_4_top_green_badge);
                break;
            case 1:
                mIvVip.setImageResource(R.mipmap.page_4_top_blue_badge);
                break;
            case 2:
                mIvVip.setImageResource(R.mipmap.page_4_top_daren_badge);
                break;
            case 3:
                mIvVip.setImageResource(R.mipmap.page_4_top_red_badge);
                break;
            case 4:
                mIvVip.setImageResource(R.mipmap.page_4_provincial_badge);
                break;
            case 5:
                mIvVip.setImageResource(R.mipmap.page_4_provincial_badge);
                break;

        }

        // A new inner adapter is built on each bind from the entry's own media list, so rows never
        // share inner data.
        InnerAdapter innerAdapter = new InnerAdapter(mContext, item.getMyMedia());
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext, 0, false));
        // Decorations stack on a recycled RecyclerView, so the divider is added only once per view.
        if (mRecycler.getTag(R.id.recycler) == null) {
            mRecycler.addItemDecoration(new RecycleViewDivider(mContext, 1, 2, mContext.getResources().getColor(R.color.white)));
            // Any non-null value under this key marks the view as decorated; it is never cleared,
            // so the check holds for the view's whole life.
            mRecycler.setTag(R.id.recycler, Boolean.TRUE);
        }
        mRecycler.setAdapter(innerAdapter);
    }

    /**
     * Shows one logo per media entry; it keeps its own mContext from the constructor argument.
     */
    class InnerAdapter extends BaseQuickAdapter<YiZuBean.ListDataBean.MyMediaBean,BaseViewHolder>{

        private Context mContext;

        public InnerAdapter(Context context,@Nullable List<YiZuBean.ListDataBean.MyMediaBean> data) {
            super(R.layout.item_yizu_item, data);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, YiZuBean.ListDataBean.MyMediaBean item) {
            ImageView mIvPic = helper.getView(R.id.img_pic);
            // The same helper and value 5 that MyMediumLiveAdapter uses for its media icons.
            GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaLogoImg(), 5, mIvPic);
        }
    }
}
