/*
 * Shows a fixed list of three rows, each a titled strip with left, center and right goods. Row 0
 * takes its goods from getSHOP_5_100, row 1 from getSHOP_6_100 and row 2 from getSHOP_7_100.
 * onCreateViewHolder inflates item_center_two and has ButterKnife fill a HolderItem's view fields.
 * onBindViewHolder then writes each slot's image, name, sale price, struck-through original price
 * and click handler. A click opens the web shop for that good, or, if the adapter was built with
 * isTourist true, it shows the goLogin prompt.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.ShoppingMainBean;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.UpdateTextColorUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and
 * must check its type before casting.
 */
public class ShoppingCenterItemAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, read drawables, load images, show the login dialog and start
     * LoginActivity. goLogin finishes this same activity.
     */
    Activity activity;
    /**
     * Source for all three rows. Lists are read from it at bind time and read again inside each
     * click handler, so a click acts on whatever the list holds at that moment.
     */
    ShoppingMainBean.MapListGoodBean mapListGoodBean;
    /**
     * Set only in the constructor. When it is true, every slot click shows the login prompt
     * instead of navigating.
     */
    boolean isTourist;
    /**
     * Arguments are stored as given. A null bean would surface in onBindViewHolder as an exception
     * that is caught and printed there, after the title is set but before any slot is filled.
     */
    public ShoppingCenterItemAdapter(Activity activity, ShoppingMainBean.MapListGoodBean mapListGoodBean, boolean isTourist) {
        super();
        this.activity = activity;
        this.mapListGoodBean = mapListGoodBean;
        this.isTourist = isTourist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // gives the layout's root view layout parameters from it.
        View convertView = LayoutInflater.from(activity).inflate(R.layout.item_center_two, parent, false);
        HolderItem holderHeader = new HolderItem(convertView);
        // Runs ShoppingCenterItemAdapter$HolderItem_ViewBinding on the holder, which assigns all
        // sixteen view fields. Until this call the fields are null, because HolderItem's
        // constructor sets none of them.
        ButterKnife.bind(holderHeader, convertView);
        return holderHeader;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, for example calling size() on a
        // null list from a getSHOP_ getter. The row then keeps whatever was written before the
        // failure.
        try {
            // Every holder made by onCreateViewHolder is a HolderItem, so this check passes for
            // them.
            if (holder instanceof ShoppingCenterItemAdapter.HolderItem) {

                final ShoppingCenterItemAdapter.HolderItem holderHeader = (ShoppingCenterItemAdapter.HolderItem) holder;

                // Position selects both the title and the goods list. Holders are recycled across
                // positions, so each case rewrites the title text and background on every bind.
                switch (position) {

                    case 0://最火预售单品
                        holderHeader.title.setText("最火预售单品");
                        holderHeader.title.setBackground(activity.getResources().getDrawable(R.mipmap.icon_yushou_bg));

                        // Slots are filled only when the list holds exactly three goods, at
                        // indexes 0, 1 and 2. With two or four goods this block is skipped. The
                        // row then shows only the new title and background, beside any slot
                        // content a recycled holder still carries.
                        if (mapListGoodBean.getSHOP_5_100().size() > 0 && mapListGoodBean.getSHOP_5_100().size() == 3) {
                            //左边图片
                            GlideUtils.GlideDefaultSquareImage(activity, mapListGoodBean.getSHOP_5_100().get(0).getGoodImage(), 10, holderHeader.leftImg);
                            //左边名称
                            holderHeader.leftName.setText(mapListGoodBean.getSHOP_5_100().get(0).getGoodName());
                            //左边优惠券价格
                            holderHeader.leftPrice.setText("¥" + mapListGoodBean.getSHOP_5_100().get(0).getGoodPriceSell());
                            holderHeader.leftPrice.setText("¥" + mapListGoodBean.getSHOP_5_100().get(0).getGoodPriceSell());
                            // The "¥" string written above is read back and replaced by
                            // upDateTextSize's result on it. If getGoodPriceSell returns 19.9, the
                            // string passed in is "¥19.9" and the view ends up showing whatever
                            // upDateTextSize returns for it.
                            holderHeader.leftPrice.setText(UpdateTextColorUtils.getInstance(activity).upDateTextSize(holderHeader.leftPrice.getText().toString()));
                            // Setting a new listener replaces the slot's previous one, so a
                            // recycled holder does not keep a handler bound for another row.
                            holderHeader.left.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View v) {
                                    // isTourist is read when the click happens, not when the row
                                    // was bound.
                                    if (isTourist) {
                                        goLogin();
                                    } else {
                                        // Reads index 0 of the list again at click time. The
                                        // channel is passed in its String.valueOf form, while the
                                        // id and the coupon value are passed as returned.
                                        NavigationUtils.navigationToWebShop(activity, String.valueOf(mapListGoodBean.getSHOP_5_100().get(0).getGoodChannel()),
                                                mapListGoodBean.getSHOP_5_100().get(0).getGoodId(), mapListGoodBean.getSHOP_5_100().get(0).getCouponShort());
                                    }
                                }
                            });

                            // The center slot repeats the left-slot steps with the second good,
                            // index 1.
                            GlideUtils.GlideDefaultSquareImage(activity, mapListGoodBean.getSHOP_5_100().get(1).getGoodImage(), 10, holderHeader.centerImg);
                            //中间名称
                            holderHeader.centerName.setText(mapListGoodBean.getSHOP_5_100().get(1).getGoodName());
                            //中间优惠券价格
                            holderHeader.centerPrice.setText("¥" + mapListGoodBean.getSHOP_5_100().get(1).getGoodPriceSell());
                            // Same read-back through upDateTextSize as the left price.
                            holderHeader.centerPrice.setText(UpdateTextColorUtils.getInstance(activity).upDateTextSize(holderHeader.centerPrice.getText().toString()));

                            // Captures index 1 of getSHOP_5_100, read when the center slot is
                            // clicked.
                            holderHeader.center.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View v) {
                                    if (isTourist) {
                                        goLogin();
                                    } else {
                                        NavigationUtils.navigationToWebShop(activity, String.valueOf(mapListGoodBean.getSHOP_5_100().get(1).getGoodChannel()),
                                                mapListGoodBean.getSHOP_5_100().get(1).getGoodId(), mapListGoodBean.getSHOP_5_100().get(1).getCouponShort());
                                    }
                                }
                            });

                            // The right slot repeats the same steps with the third good, index 2.
                            GlideUtils.GlideDefaultSquareImage(activity, mapListGoodBean.getSHOP_5_100().get(2).getGoodImage(), 10, holderHeader.rightImg);
                            //右边名称
                            holderHeader.rightName.setText(mapListGoodBean.getSHOP_5_100().get(2).getGoodName());
                            //右边优惠券价格
                            holderHeader.rightPrice.setText("¥" + mapListGoodBean.getSHOP_5_100().get(2).getGoodPriceSell());
                            holderHeader.rightPrice.setText(UpdateTextColorUtils.getInstance(activity).upDateTextSize(holderHeader.rightPrice.getText().toString()));
                            // Captures index 2 of getSHOP_5_100, read when the right slot is
                            // clicked.
                            holderHeader.right.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View v) {
                                    if (isTourist) {
                                        goLogin();
                                    } else {
                                        NavigationUtils.navigationToWebShop(activity, String.valueOf(mapListGoodBean.getSHOP_5_100().get(2).getGoodChannel()),
                                                mapListGoodBean.getSHOP_5_100().get(2).getGoodId(), mapListGoodBean.getSHOP_5_100().get(2).getCouponShort());
                                    }
                                }
                            });

                            // The original prices go under the three slots in order 0, 1, 2 and
                            // are struck through. setFlags replaces the paint's whole flag set
                            // with these two, so any other flag on that paint is cleared on each
                            // bind.
                            holderHeader.itemPrice1.setText("¥" + mapListGoodBean.getSHOP_5_100().get(0).getGoodPrice());
                            holderHeader.itemPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            holderHeader.itemPrice2.setText("¥" + mapListGoodBean.getSHOP_5_100().get(1).getGoodPrice());
                            holderHeader.itemPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            holderHeader.itemPrice3.setText("¥" + mapListGoodBean.getSHOP_5_100().get(2).getGoodPrice());
                            holderHeader.itemPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        }
                        break;
                    // Same steps as case 0, but with getSHOP_6_100 and the icon_guanfang_bg
                    // background.
                    case 1://官方推荐
                        holderHeader.title.setText("官方推荐");
                        holderHeader.title.setBackground(activity.getResources().getDrawable(R.mipmap.icon_guanfang_bg));
                        // Same exactly-three rule as case 0. Any other size leaves this row's
                        // slots untouched.
                        if (mapListGoodBean.getSHOP_6_100().size() > 0 && mapListGoodBean.getSHOP_6_100().size() == 3) {
                            //左边图片
                            GlideUtils.GlideDefaultSquareImage(activity, mapListGoodBean.getSHOP_6_100().get(0).getGoodImage(), 10, holderHeader.leftImg);
                            //左边名称
                            holderHeader.leftName.setText(mapListGoodBean.getSHOP_6_100().get(0).getGoodName());
                            //左边优惠券价格
                            holderHeader.leftPrice.setText("¥" + mapListGoodBean.getSHOP_6_100().get(0).getGoodPriceSell());
                            // The sale price goes through upDateTextSize the same way as in case
                            // 0.
                            holderHeader.leftPrice.setText(UpdateTextColorUtils.getInstance(activity).upDateTextSize(holderHeader.leftPrice.getText().toString()));
                            holderHeader.left.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View v) {
                                    if (isTourist) {
                                        goLogin();
                                    } else {
                                        // Like case 0's handlers, this reads getSHOP_6_100 at
                                        // click time, here index 0.
                                        NavigationUtils.navigationToWebShop(activity, String.valueOf(mapListGoodBean.getSHOP_6_100().get(0).getGoodChannel()),
                                                mapListGoodBean.getSHOP_6_100().get(0).getGoodId(), mapListGoodBean.getSHOP_6_100().get(0).getCouponShort());
                                    }
                                }
                            });

                            GlideUtils.GlideDefaultSquareImage(activity, mapListGoodBean.getSHOP_6_100().get(1).getGoodImage(), 10, holderHeader.centerImg);
                            //中间名称
                            holderHeader.centerName.setText(mapListGoodBean.getSHOP_6_100().get(1).getGoodName());
                            //中间优惠券价格
                            holderHeader.centerPrice.setText("¥" + mapListGoodBean.getSHOP_6_100().get(1).getGoodPriceSell());
                            holderHeader.centerPrice.setText(UpdateTextColorUtils.getInstance(activity).upDateTextSize(holderHeader.centerPrice.getText().toString()));
                            holderHeader.center.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View v) {
                                    if (isTourist) {
                                        goLogin();
                                    } else {
                                        NavigationUtils.navigationToWebShop(activity, String.valueOf(mapListGoodBean.getSHOP_6_100().get(1).getGoodChannel()),
                                                mapListGoodBean.getSHOP_6_100().get(1).getGoodId(), mapListGoodBean.getSHOP_6_100().get(1).getCouponShort());
                                    }
                                }
                            });

                            GlideUtils.GlideDefaultSquareImage(activity, mapListGoodBean.getSHOP_6_100().get(2).getGoodImage(), 10, holderHeader.rightImg);
                            //右边名称
                            holderHeader.rightName.setText(mapListGoodBean.getSHOP_6_100().get(2).getGoodName());
                            //右边优惠券价格
                            holderHeader.rightPrice.setText("¥" + mapListGoodBean.getSHOP_6_100().get(2).getGoodPriceSell());
                            holderHeader.rightPrice.setText(UpdateTextColorUtils.getInstance(activity).upDateTextSize(holderHeader.rightPrice.getText().toString()));
                            holderHeader.right.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View v) {
                                    if (isTourist) {
                                        goLogin();
                                    } else {
                                        NavigationUtils.navigationToWebShop(activity, String.valueOf(mapListGoodBean.getSHOP_6_100().get(2).getGoodChannel()),
                                                mapListGoodBean.getSHOP_6_100().get(2).getGoodId(), mapListGoodBean.getSHOP_6_100().get(2).getCouponShort());
                                    }
                                }
                            });

                            // Struck-through original prices for case 1, in the same slot order.
                            holderHeader.itemPrice1.setText("¥" + mapListGoodBean.getSHOP_6_100().get(0).getGoodPrice());
                            holderHeader.itemPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            holderHeader.itemPrice2.setText("¥" + mapListGoodBean.getSHOP_6_100().get(1).getGoodPrice());
                            holderHeader.itemPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            holderHeader.itemPrice3.setText("¥" + mapListGoodBean.getSHOP_6_100().get(2).getGoodPrice());
                            holderHeader.itemPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        }
                        break;
                    // Same steps again with getSHOP_7_100 and the icon_mianyou_bg background.
                    case 2://免邮好货出单
                        holderHeader.title.setText("免邮好货出单");
                        holderHeader.title.setBackground(activity.getResources().getDrawable(R.mipmap.icon_mianyou_bg));
                        // Filled only when getSHOP_7_100 holds exactly three goods.
                        if (mapListGoodBean.getSHOP_7_100().size() > 0 && mapListGoodBean.getSHOP_7_100().size() == 3) {
                            //左边图片
                            GlideUtils.GlideDefaultSquareImage(activity, mapListGoodBean.getSHOP_7_100().get(0).getGoodImage(), 10, holderHeader.leftImg);
                            //左边名称
                            holderHeader.leftName.setText(mapListGoodBean.getSHOP_7_100().get(0).getGoodName());
                            //左边优惠券价格
                            holderHeader.leftPrice.setText("¥" + mapListGoodBean.getSHOP_7_100().get(0).getGoodPriceSell());
                            holderHeader.leftPrice.setText(UpdateTextColorUtils.getInstance(activity).upDateTextSize(holderHeader.leftPrice.getText().toString()));
                            holderHeader.left.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View v) {
                                    if (isTourist) {
                                        goLogin();
                                    } else {
                                        // Reads index 0 of getSHOP_7_100 when clicked. The center
                                        // and right handlers below use indexes 1 and 2.
                                        NavigationUtils.navigationToWebShop(activity, String.valueOf(mapListGoodBean.getSHOP_7_100().get(0).getGoodChannel()),
                                                mapListGoodBean.getSHOP_7_100().get(0).getGoodId(), mapListGoodBean.getSHOP_7_100().get(0).getCouponShort());
                                    }
                                }
                            });

                            GlideUtils.GlideDefaultSquareImage(activity, mapListGoodBean.getSHOP_7_100().get(1).getGoodImage(), 10, holderHeader.centerImg);
                            //中间名称
                            holderHeader.centerName.setText(mapListGoodBean.getSHOP_7_100().get(1).getGoodName());
                            //中间优惠券价格
                            holderHeader.centerPrice.setText("¥" + mapListGoodBean.getSHOP_7_100().get(1).getGoodPriceSell());
                            holderHeader.centerPrice.setText(UpdateTextColorUtils.getInstance(activity).upDateTextSize(holderHeader.centerPrice.getText().toString()));
                            holderHeader.center.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View v) {
                                    if (isTourist) {
                                        goLogin();
                                    } else {
                                        NavigationUtils.navigationToWebShop(activity, String.valueOf(mapListGoodBean.getSHOP_7_100().get(1).getGoodChannel()),
                                                mapListGoodBean.getSHOP_7_100().get(1).getGoodId(), mapListGoodBean.getSHOP_7_100().get(1).getCouponShort());
                                    }
                                }
                            });

                            GlideUtils.GlideDefaultSquareImage(activity, mapListGoodBean.getSHOP_7_100().get(2).getGoodImage(), 10, holderHeader.rightImg);
                            //右边名称
                            holderHeader.rightName.setText(mapListGoodBean.getSHOP_7_100().get(2).getGoodName());
                            //右边优惠券价格
                            holderHeader.rightPrice.setText("¥" + mapListGoodBean.getSHOP_7_100().get(2).getGoodPriceSell());
                            holderHeader.rightPrice.setText(UpdateTextColorUtils.getInstance(activity).upDateTextSize(holderHeader.rightPrice.getText().toString()));
                            holderHeader.right.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View v) {
                                    if (isTourist) {
                                        goLogin();
                                    } else {
                                        NavigationUtils.navigationToWebShop(activity, String.valueOf(mapListGoodBean.getSHOP_7_100().get(2).getGoodChannel()),
                                                mapListGoodBean.getSHOP_7_100().get(2).getGoodId(), mapListGoodBean.getSHOP_7_100().get(2).getCouponShort());
                                    }
                                }
                            });

                            // Struck-through original prices for case 2, in the same slot order.
                            holderHeader.itemPrice1.setText("¥" + mapListGoodBean.getSHOP_7_100().get(0).getGoodPrice());
                            holderHeader.itemPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            holderHeader.itemPrice2.setText("¥" + mapListGoodBean.getSHOP_7_100().get(1).getGoodPrice());
                            holderHeader.itemPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            holderHeader.itemPrice3.setText("¥" + mapListGoodBean.getSHOP_7_100().get(2).getGoodPrice());
                            holderHeader.itemPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        }
                        break;
                    // Not reached while getItemCount returns 3. A holder bound here would keep
                    // whatever it last showed.
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Only a stack trace results. The caller and the user get no sign that the row failed
            // to bind.
            e.printStackTrace();
        }
    }

    /**
     * Shows a two-button login prompt. Only the right-button callback acts, and it swaps the
     * current screen for LoginActivity.
     */
    public void goLogin() {
        DialogInstance.showCommonTwoBtnCustomDialog(activity, "登录提示", "您是否登录「小红蚁APP」？", "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {
            @Override
            public void ClickedLeft() {

            }

            @Override
            public void ClickedRight() {
                Intent intentLogin = new Intent(activity, LoginActivity.class);
                // Passes the "isLogin" extra as false for LoginActivity to read.
                intentLogin.putExtra("isLogin", false);
                activity.startActivity(intentLogin);
                // Finishing removes this activity from the back stack, so leaving LoginActivity
                // does not return to this list.
                activity.finish();
            }

            @Override
            public void onShowChange(boolean isShow) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at three whatever the bean holds. Each position maps to one of the three lists in
        // onBindViewHolder, even when that list is empty.
        return 3;
    }


    /**
     * Holds one row's sixteen views: a title, three slots each with a clickable container, image,
     * name and sale price, and three original-price texts. The fields are not private so the
     * binding class in this package can assign them.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.leftImg)
        ImageView leftImg;
        @BindView(R.id.leftName)
        TextView leftName;
        @BindView(R.id.leftPrice)
        TextView leftPrice;
        /**
         * itemPrice1 to itemPrice3 belong to the left, center and right slots, matching indexes 0,
         * 1 and 2 in onBindViewHolder.
         */
        @BindView(R.id.item_price1)
        TextView itemPrice1;
        @BindView(R.id.item_price2)
        TextView itemPrice2;
        @BindView(R.id.item_price3)
        TextView itemPrice3;
        /**
         * left, center and right are the containers that receive the click listeners. Taps on a
         * slot's image or name reach them only if those views do not handle the tap themselves.
         */
        @BindView(R.id.left)
        LinearLayout left;
        @BindView(R.id.centerImg)
        ImageView centerImg;
        @BindView(R.id.centerName)
        TextView centerName;
        @BindView(R.id.centerPrice)
        TextView centerPrice;
        @BindView(R.id.center)
        LinearLayout center;
        @BindView(R.id.rightImg)
        ImageView rightImg;
        @BindView(R.id.rightName)
        TextView rightName;
        @BindView(R.id.rightPrice)
        TextView rightPrice;
        @BindView(R.id.right)
        LinearLayout right;

        /**
         * Fields stay null after this constructor. onCreateViewHolder binds them right after
         * constructing the holder.
         */
        public HolderItem(View itemView) {
            super(itemView);


        }
    }
}
