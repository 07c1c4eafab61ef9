/*
 * Shows shop goods in item_home_shop_item with an image, a name, a sale price and a struck-through
 * original price. Tapping the image opens the goods page through NavigationUtils. When the hosting
 * MainActivity reports tourist mode, the tap instead asks the user to log in. The adapter must be
 * built with a MainActivity, since the constructor casts the given Activity to it.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class HomeShopAdapter extends BaseQuickAdapter<HomeBean.MapListGoodBean.HOMEINDEX72100Bean,BaseViewHolder> {

    Activity mContext;

    /**
     * Same object as mContext, cast once so isTourist can be checked on every click.
     */
    final MainActivity mainActivity;
    public HomeShopAdapter(Activity context, @Nullable List<HomeBean.MapListGoodBean.HOMEINDEX72100Bean> data) {
        super(R.layout.item_home_shop_item,data);
        this.mContext=context;
        // Passing any Activity other than MainActivity throws ClassCastException here.
        this.mainActivity=(MainActivity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.MapListGoodBean.HOMEINDEX72100Bean item) {
        ImageView item_img = helper.getView(R.id.item_img);
        TextView item_name = helper.getView(R.id.item_name);
        TextView item_price = helper.getView(R.id.item_price);
        TextView item_price2 = helper.getView(R.id.item_price2);
        GlideUtils.GlideDefaultSquareImage(mContext,item.getGoodImage(),10,item_img);
        item_name.setText(item.getGoodName());
        // Sale price, for example a value of 9.9 shows as "¥9.9". The original price below gets a
        // leading space to separate the two.
        item_price.setText("¥" + item.getGoodPriceSell());
        item_price2.setText(" ¥" + item.getGoodPrice());
        // setFlags replaces all paint flags, so anti-aliasing has to be set again alongside the
        // strike-through.
        item_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // A new listener is attached on each bind, and it captures this row's item, so taps always
        // act on the goods currently shown.
        item_img.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {

                // Tourists are stopped before navigation and shown the login prompt instead.
                if(mainActivity.isTourist()) {
                    goLogin();
                    return;
                }

                // Channel, goods id and coupon short value are passed through to choose and open
                // the target shop page.
                NavigationUtils.navigationToWebShop(mContext,item.getGoodChannel(),item.getGoodId(),item.getCouponShort());
            }
        });
    }


    /**
     * 游客模式登录
     */
    public void goLogin() {

        // Only the right button acts. It starts LoginActivity with isLogin false and then finishes
        // the current Activity, so back does not return here. The left button just closes the
        // dialog.
        DialogInstance.showCommonTwoBtnCustomDialog(mContext,"登录提示",
                "您是否登录「小红蚁APP」？", "取消", "确定",
                true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedRight() {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("isLogin", false);
                        mContext.startActivity(intent);
                        mContext.finish();
                    }
                    @Override
                    public void ClickedLeft() {

                    }
                    @Override
                    public void onShowChange(boolean isShow) {

                    }
                });
    }
}
