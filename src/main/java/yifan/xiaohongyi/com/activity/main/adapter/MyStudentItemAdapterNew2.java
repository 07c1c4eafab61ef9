/*
 * Binds the same rows as the first adapter: avatar, name, time, badge, level icon, four counters
 * and a media thumbnail strip. It also opens a conversation screen when the contact area is
 * tapped. The difference is the header: here it is registered with the base adapter's child-click
 * mechanism, so the screen that hosts the list decides what a tap does. Binding only restores the
 * panel's visibility from the item's flag and leaves the arrow image unchanged. The private
 * animation helpers grow a panel to a density-based height or shrink it to zero and hide it.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.ixvatra.activity.ConversationListActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.YiZuBean;
import yifan.xiaohongyi.com.framework.utils.TextUtils;
import yifan.xiaohongyi.com.framework.view.LinearLayoutManager;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.RecycleViewDivider;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * Expand state lives on each ListDataBean, so restoring it on bind relies on whoever handles
 * header taps keeping that flag up to date.
 */
public class MyStudentItemAdapterNew2 extends BaseQuickAdapter<YiZuBean.ListDataBean, BaseViewHolder> {

    /**
     * Open height in pixels, recomputed on every bind from the density: 77 dp rounded to the
     * nearest pixel.
     */
    private int mHiddenViewMeasuredHeight;
    private Context context;
    private float mDensity;

    /**
     * No call to this listener appears in this class. It is only stored.
     */
    private OnItemAnimotionClickListener onItemAnimotionClickListener =null;

    public void setOnAnimotionClickListener(OnItemAnimotionClickListener onItemAnimotionClickListener) {
        this.onItemAnimotionClickListener = onItemAnimotionClickListener;
    }

    public void setOnWeChatClickListener(OnItemWeChatClickListener onItemWeChatClickListener) {
        this.onItemWeChatClickListener = onItemWeChatClickListener;
    }
    private OnItemWeChatClickListener onItemWeChatClickListener =null;

    /**
     * The constructor context is used for the density lookup. Images and starting the conversation
     * screen use the base adapter's mContext.
     */
    public MyStudentItemAdapterNew2(Context context, @Nullable List<YiZuBean.ListDataBean> data) {
        super(R.layout.item_mystudent_new, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YiZuBean.ListDataBean item) {
        OvalImageView userIcon = helper.getView(R.id.userIcon);
        TextView userName = helper.getView(R.id.userName);
        TextView timeTv = helper.getView(R.id.item_time);
        TextView num_hongyi = helper.getView(R.id.num_hongyi);
        TextView num_huangnyi = helper.getView(R.id.num_huangnyi);
        TextView num_lanyi = helper.getView(R.id.num_lanyi);
        TextView num_yonghu= helper.getView(R.id.num_yonghu);
        final LinearLayout ll_yizu = helper.getView(R.id.ll_yizu);
        final LinearLayout ll_couver = helper.getView(R.id.ll_couver);
        // Counters are set only when there are at least four entries, using the first four.
        // Otherwise they are cleared.
        if(item.getStringData().size()>3){
         num_hongyi.setText(item.getStringData().get(0));
         num_huangnyi.setText(item.getStringData().get(1));
         num_lanyi.setText(item.getStringData().get(2));
         num_yonghu.setText(item.getStringData().get(3));
        }else{
         num_hongyi.setText("");
         num_huangnyi.setText("");
         num_lanyi.setText("");
         num_yonghu.setText("");
        }
        ImageView img_right = helper.getView(R.id.icon_btn);

        final ImageView iv_verify = helper.getView(R.id.iv_verify);
        ImageView iv_vip_type = helper.getView(R.id.iv_vip_type);

        RecyclerView recyclerView = helper.getView(R.id.recycler);

        GlideUtils.GlideDefaultCircleImage(mContext, item.getUserPicurl(), 0, userIcon);
        userName.setText(item.getNickName());
        timeTv.setText(TextUtils.nullParser(item.getCreateTime(), ""));
        // The badge shows only when isReal equals 2. Any other value hides it.
        iv_verify.setVisibility(item.getIsReal() == 2 ? View.VISIBLE : View.GONE);

        LinearLayout contactInformation = helper.getView(R.id.contactInformation);

        LinearLayout contactInformation2 = helper.getView(R.id.contactInformation2);
        // The listener is rebuilt on each bind and captures the current item, so a recycled row
        // opens the conversation for the entry now shown.
        contactInformation2.setOnClickListener(new View.OnClickListener(){
            // 防止快速重复点击
            @SingleClick
            @Override
            public void onClick(View v) {
                  // 启动会话界面：targetId 为要与之聊天的用户 Id，nickName 为会话标题
            	  Intent intent = new Intent(mContext,ConversationListActivity.class);
				  intent.putExtra("targetId", item.getId());
				  intent.putExtra("nickName", item.getNickName());
				  mContext.startActivity(intent);
            }
        });

        // Only the panel's visibility is restored here. The arrow image is not touched, so a
        // recycled row keeps whatever arrow it had before.
        if(item.getVisibility()==View.VISIBLE){
            ll_couver.setVisibility(View.VISIBLE);
        }else{
            ll_couver.setVisibility(View.GONE);
        }
       // For example, at density 2.0, 77 × 2 = 154, plus 0.5 is 154.5, and the int cast gives 154
       // px.
       mDensity = context.getResources().getDisplayMetrics().density;
        mHiddenViewMeasuredHeight = (int) (mDensity * 77 + 0.5);

        // Four views, including the header ll_yizu, send taps to the base adapter's child-click
        // listener. Opening and closing the panel is therefore left to that listener.
        helper.addOnClickListener(R.id.contactInformation)
                .addOnClickListener(R.id.userIcon)
                .addOnClickListener(R.id.ll_img_right)
                .addOnClickListener(R.id.ll_yizu);
        // Values 0 to 3 choose an icon. Any other value leaves the previous image in place.
        switch (item.getVipType()) {
            case 0:
                iv_vip_type.setImageResource(R.mipmap.icon_my_ant_user);
                break;
            case 1:
                iv_vip_type.setImageResource(R.mipmap.icon_my_ant_blue);
                break;
            case 2:
                iv_vip_type.setImageResource(R.mipmap.icon_my_ant_yellow);
                break;
            case 3:
                iv_vip_type.setImageResource(R.mipmap.icon_my_ant_red);
                break;
        }
        InnerAdapter adapter = new InnerAdapter(mContext, item.getMyMedia());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The tag makes sure the divider is added only once per RecyclerView. Otherwise every
        // rebind of a reused holder would stack another decoration.
        if(recyclerView.getTag(R.id.recycler)==null){
            recyclerView.addItemDecoration(new RecycleViewDivider(mContext, 1, 2, mContext.getResources().getColor(R.color.white)));
            recyclerView.setTag(R.id.recycler, Boolean.TRUE);
        }
        recyclerView.setAdapter(adapter);
    }

    private void animateOpen(final View view,boolean isOpen) {
        ValueAnimator animator = createDropAnimator(view, 0, mHiddenViewMeasuredHeight);
            animator.start();

    }
    /**
     * The view is made visible before it grows from 0 to the open height, so the growth is drawn.
     */
    private void animateOpen(final View view) {
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0, mHiddenViewMeasuredHeight);
        animator.start();

    }
    /**
     * Shrinks the view from its current height to 0, then hides it when the animation ends, so the
     * collapse can be seen before the view is removed from layout.
     */
    private void animateClose(final View view) {
        ValueAnimator animator = createDropAnimator(view,  view.getHeight(),0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
    /**
     * Returns an animator that has not been started. Each frame sets the view's layout height to
     * the animated value and requests a new layout.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Fills the strip with one square thumbnail per media entry, using item_yizu_item.
     */
    class InnerAdapter extends BaseQuickAdapter<YiZuBean.ListDataBean.MyMediaBean, BaseViewHolder> {

        private Context mContext;

        public InnerAdapter(Context mContext, @Nullable List<YiZuBean.ListDataBean.MyMediaBean> data) {
            super(R.layout.item_yizu_item, data);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, YiZuBean.ListDataBean.MyMediaBean item) {
            ImageView img_pic = helper.getView(R.id.img_pic);
            GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaLogoImg(), 5, img_pic);
        }
    }
    /**
     * Declares onItemAnimotionsClick, which differs from the first adapter's method name, so a
     * listener written for one interface does not fit the other.
     */
    public interface OnItemAnimotionClickListener {
        void onItemAnimotionsClick(YiZuBean.ListDataBean item, int postion);
    }

    public  interface OnItemWeChatClickListener {
        void onItemWeChatClick(YiZuBean.ListDataBean item, int postion);
    }

}
