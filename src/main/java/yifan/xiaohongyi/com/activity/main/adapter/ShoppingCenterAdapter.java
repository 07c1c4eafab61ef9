/*
 * Renders the shopping home page as exactly two rows. The top row shows three featured goods and
 * two ad banners. The bottom row hosts a nested vertical list driven by ShoppingCenterItemAdapter.
 * Each position maps to a fixed view type. onCreateViewHolder inflates the layout and binds its
 * views through ButterKnife, and onBindViewHolder fills them from the shared shoppingMainBean and
 * attaches click handlers. Each handler checks isTourist first and sends guests to the goLogin
 * dialog. Signed-in users go to the web shop, the coupon list or the rebate list.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.DiscountCouponActivity;
import yifan.xiaohongyi.com.activity.HeightGoodsActivity;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.ShoppingMainBean;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 商城首页适配器
 */
public class ShoppingCenterAdapter extends RecyclerView.Adapter {

    /**
     * Used as the context for inflating, for image loading and for starting screens, and finished
     * by goLogin once the user confirms.
     */
    Activity              activity;
    //商城实体类(商品精选、商品推荐)
    ShoppingMainBean      shoppingMainBean;
    /**
     * Read inside each click listener at click time, and also handed to the nested adapter of the
     * bottom row.
     */
    boolean isTourist;                                        //是否是游客

    //布局一
    public static final int TYPE_ONE = 0;
    //布局二
    public static final int TYPE_TWO = 1;

    /**
     * Stores the given references as they are; both rows read their data from the same bean on
     * every bind.
     */
    public ShoppingCenterAdapter(Activity activity, ShoppingMainBean shoppingMainBean, boolean isTourist) {
        this.activity = activity;
        this.shoppingMainBean = shoppingMainBean;
        this.isTourist = isTourist;
    }

    /**
     * Position 0 gives TYPE_ONE and 1 gives TYPE_TWO. Any other position falls through to the
     * RecyclerView default of 0, which equals TYPE_ONE; getItemCount keeps positions at 0 and 1.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return TYPE_ONE;
            case 1:
                return TYPE_TWO;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TYPE_ONE: {                                                   //上
                View view = LayoutInflater.from(activity).inflate(R.layout.item_center_one, parent, false);
                HolderUp holderUp = new HolderUp(view);
                ButterKnife.bind(holderUp, view);
                return holderUp;
            }
            case TYPE_TWO: {                                                   //下
                View view = LayoutInflater.from(activity).inflate(R.layout.item_centertwo_layout, parent, false);
                HolderDown holderDown = new HolderDown(view);
                ButterKnife.bind(holderDown, view);
                return holderDown;
            }
        }
        // Reached only for a view type other than the two constants.
        return null;
    }

    /**
     * Chooses the work by holder class rather than by position. The whole bind is wrapped in try,
     * so an exception from the bean getters only prints a stack trace and leaves the row partly
     * filled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof HolderUp) {                                             //上
                final HolderUp holderUp = (HolderUp) holder;
                // Both checks together reduce to size == 3. For example, a list of 2 or 4 goods
                // leaves all three names and images unset, while the click listeners below are
                // still attached.
                if (shoppingMainBean.getMapListGood().getSHOP_4_100().size() > 0 && shoppingMainBean.getMapListGood().getSHOP_4_100().size() == 3) {
                    //商品精选
                    //left
                    holderUp.leftName.setText(shoppingMainBean.getMapListGood().getSHOP_4_100().get(0).getGoodName());
                    // Each slot reads the item at its own index, 0, 1 or 2, for both name and
                    // image, and scales it with a FitCenter transform.
                    GlideUtils.GlideDefaultSquareImage(activity, shoppingMainBean.getMapListGood().getSHOP_4_100().get(0).getGoodImage(), 0, holderUp.leftGoodsIcon, new FitCenter(activity));
                    //center
                    holderUp.centerName.setText(shoppingMainBean.getMapListGood().getSHOP_4_100().get(1).getGoodName());
                    GlideUtils.GlideDefaultSquareImage(activity, shoppingMainBean.getMapListGood().getSHOP_4_100().get(1).getGoodImage(), 0, holderUp.centerGoodsIcon, new FitCenter(activity));
                    //right
                    holderUp.rightName.setText(shoppingMainBean.getMapListGood().getSHOP_4_100().get(2).getGoodName());
                    GlideUtils.GlideDefaultSquareImage(activity, shoppingMainBean.getMapListGood().getSHOP_4_100().get(2).getGoodImage(), 0, holderUp.rightGoodsIcon, new FitCenter(activity));

                }
                // The banners load only when there are exactly two ads. Index 0 fills the left
                // banner and index 1 fills the right.
                if (shoppingMainBean.getListAd().size() > 0 && shoppingMainBean.getListAd().size() == 2) {
                    //左侧天天领券  --- 右侧超高返利
                    GlideUtils.GlideDefaultOblongImage(activity, shoppingMainBean.getListAd().get(0).getPositionUrlImg(), 10, holderUp.leftTiantain);      //左侧天天领券
                    GlideUtils.GlideDefaultOblongImage(activity, shoppingMainBean.getListAd().get(1).getPositionUrlImg(), 10, holderUp.rightHaohuo);       //右侧超高返利

                }
                //left
                holderUp.leftLayout.setOnClickListener(new View.OnClickListener() {

                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        // The guest check comes before the size check, so a tourist always gets
                        // the login prompt even when the list is empty. The size > 0 guard
                        // protects get(0) when the list is shorter than the three goods needed for
                        // display.
                        if (isTourist) {
                            goLogin();
                        } else if (shoppingMainBean.getMapListGood().getSHOP_4_100().size() > 0) {
                            //   去内嵌页急速购买
                            NavigationUtils.navigationToWebShop(activity, shoppingMainBean.getMapListGood().getSHOP_4_100()
                                    .get(0).getGoodChannel(), shoppingMainBean.getMapListGood().getSHOP_4_100().get(0).getGoodId()
                                    , shoppingMainBean.getMapListGood().getSHOP_4_100().get(0).getCouponShort());
                        }

                    }
                });
                //center
                holderUp.centerLayout.setOnClickListener(new View.OnClickListener() {

                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        // Same flow as the left slot, but size > 1 is required before get(1) is
                        // read.
                        if (isTourist) {
                            goLogin();
                        } else if (shoppingMainBean.getMapListGood().getSHOP_4_100().size() > 1) {
                            //   去内嵌页急速购买
                            NavigationUtils.navigationToWebShop(activity, shoppingMainBean.getMapListGood().getSHOP_4_100()
                                    .get(1).getGoodChannel(), shoppingMainBean.getMapListGood().getSHOP_4_100().get(1).getGoodId()
                                    , shoppingMainBean.getMapListGood().getSHOP_4_100().get(1).getCouponShort());
                        }
                    }
                });
                //right
                holderUp.rightLayout.setOnClickListener(new View.OnClickListener() {

                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        // Same flow again, with size > 2 guarding get(2).
                        if (isTourist) {
                            goLogin();
                        } else if (shoppingMainBean.getMapListGood().getSHOP_4_100().size() > 2) {
                            //   去内嵌页急速购买
                            NavigationUtils.navigationToWebShop(activity, shoppingMainBean.getMapListGood().getSHOP_4_100()
                                    .get(2).getGoodChannel(), shoppingMainBean.getMapListGood().getSHOP_4_100().get(2).getGoodId()
                                    , shoppingMainBean.getMapListGood().getSHOP_4_100().get(2).getCouponShort());
                        }
                    }
                });
                //左侧天天领券
                holderUp.leftTiantain.setOnClickListener(new View.OnClickListener() {

                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        // Handled at click time. Ad index 0 decides its target by showType: the
                        // string "0" opens DiscountCouponActivity and any other value opens
                        // HeightGoodsActivity.
                        if (isTourist) {
                            goLogin();
                        } else if (shoppingMainBean.getListAd().size() > 0) {
                            //showType 为 0 跳转优惠券列表，否则跳转高返利列表
                            if (shoppingMainBean.getListAd().get(0).getShowType().equals("0")) {
                                // Both targets receive the ad's positionValue under the same
                                // "positionValue" key.
                                Intent intent = new Intent(activity, DiscountCouponActivity.class);
                                intent.putExtra("positionValue", shoppingMainBean.getListAd().get(0).getPositionValue());
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, HeightGoodsActivity.class);
                                intent.putExtra("positionValue", shoppingMainBean.getListAd().get(0).getPositionValue());
                                activity.startActivity(intent);
                            }


                        }

                    }
                });
                //右侧超高返利
                holderUp.rightHaohuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mirrors the left banner for ad index 1, guarded by size > 1.
                        if (isTourist) {
                            goLogin();
                        } else if (shoppingMainBean.getListAd().size() > 1) {
                            //showType 为 0 跳转优惠券列表，否则跳转高返利列表
                            if (shoppingMainBean.getListAd().get(1).getShowType().equals("0")) {
                                Intent intent = new Intent(activity, DiscountCouponActivity.class);
                                intent.putExtra("positionValue", shoppingMainBean.getListAd().get(1).getPositionValue());
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, HeightGoodsActivity.class);
                                intent.putExtra("positionValue", shoppingMainBean.getListAd().get(1).getPositionValue());
                                activity.startActivity(intent);
                            }

                        }
                    }
                });
            } else if (holder instanceof HolderDown) {
                //商品精选
                final HolderDown holderDown = (HolderDown) holder;
                // Each bind creates a new layout manager and a new nested adapter. The nested
                // adapter receives the whole goods map and the tourist flag, so the bottom row
                // shows what the bean holds at bind time.
                holderDown.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                holderDown.recycler.setAdapter(new ShoppingCenterItemAdapter(activity, shoppingMainBean.getMapListGood(), isTourist));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Always two rows regardless of bean contents; empty lists only leave views unfilled.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * 上布局初始化
     */
    class HolderUp extends RecyclerView.ViewHolder {
        /**
         * The view fields stay null until ButterKnife.bind runs in onCreateViewHolder.
         */
        public HolderUp(View view) {
            super(view);
        }

        /**
         * The left banner, loaded from ad index 0 and clickable as the first ad.
         */
        @BindView(R.id.left_tiantain)
        ImageView leftTiantain;                                      //左侧天天领券
        @BindView(R.id.right_haohuo)
        ImageView rightHaohuo;                                       //右侧超高返利


        //商品信息
        //left
        @BindView(R.id.leftLayout)
        RelativeLayout leftLayout;
        @BindView(R.id.leftName)
        TextView       leftName;
        @BindView(R.id.leftGoodsIcon)
        ImageView      leftGoodsIcon;
        //center
        @BindView(R.id.centerLayout)
        RelativeLayout centerLayout;
        @BindView(R.id.centerName)
        TextView       centerName;
        @BindView(R.id.centerGoodsIcon)
        ImageView      centerGoodsIcon;
        //right
        @BindView(R.id.rightLayout)
        RelativeLayout rightLayout;
        @BindView(R.id.rightName)
        TextView       rightName;
        @BindView(R.id.rightGoodsIcon)
        ImageView      rightGoodsIcon;
    }

    /**
     * 下商品精选移动布局初始化
     */
    class HolderDown extends RecyclerView.ViewHolder {

        public HolderDown(View view) {
            super(view);
        }

        /**
         * The inner list that onBindViewHolder configures on every bind.
         */
        @BindView(R.id.recycler)
        RecyclerView recycler;                       //商品精选
    }

    /**
     * 跳转登录
     */
    public void goLogin() {
        // Shows a two-button login prompt. The left button does nothing and simply dismisses,
        // leaving the user on this page.
        DialogInstance.showCommonTwoBtnCustomDialog(activity, "登录提示", "您是否登录「小红蚁APP」？",
                "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedLeft() {


                    }

                    @Override
                    public void ClickedRight() {
                        // Opens LoginActivity with isLogin set to false, then finishes the host
                        // activity, so pressing back from login does not return to this page.
                        Intent TuoIntent = new Intent(activity, LoginActivity.class);
                        TuoIntent.putExtra("isLogin", false);
                        activity.startActivity(TuoIntent);
                        activity.finish();
                    }

                    @Override
                    public void onShowChange(boolean isShow) {

                    }
                });
    }

}
