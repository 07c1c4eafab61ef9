/*
 * Binds the order-details screen's views into fields of an OrderDetailsActivity and clears them
 * again. The constructor looks up each view by resource id inside the source view and assigns it,
 * checked against the expected widget class, to the matching field of the target. unbind later
 * nulls every one of those fields and then drops its own reference to the target. The target field
 * is the only state carried between the two calls, and it also marks whether unbind has already
 * run. No click or other listeners are attached here, so unbind has nothing to detach.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/**
 * The type parameter lets this binder serve OrderDetailsActivity or any subclass of it, since it
 * only touches fields reachable through that type.
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Set from construction until unbind and null afterwards, which is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Must run on the UI thread, with the layout already inflated into source, because every lookup
   * below searches that view hierarchy.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout or the view is not the stated
    // class, ButterKnife throws an IllegalStateException whose message includes the quoted field
    // description, so binding fails at once instead of leaving a null field.
    target.commonBack = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'commonBack'", ImageView.class);
    // searchEt is looked up as a plain TextView, so the field's declared type in the activity has
    // to accept TextView or this assignment will not compile; the two must be changed together.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.ivTimeIcon = Utils.findRequiredViewAsType(source, R.id.iv_time_icon, "field 'ivTimeIcon'", ImageView.class);
    target.tvTimeCloseOrder = Utils.findRequiredViewAsType(source, R.id.tv_time_close_order, "field 'tvTimeCloseOrder'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWeChatNo = Utils.findRequiredViewAsType(source, R.id.tv_weChat_no, "field 'tvWeChatNo'", TextView.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    // The four platform icons come from four distinct ids; adding another needs a field in the
    // activity, a lookup here and a matching null in unbind.
    target.ivPingtaiDouyin = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_douyin, "field 'ivPingtaiDouyin'", ImageView.class);
    target.ivPingtaiKuaishou = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_kuaishou, "field 'ivPingtaiKuaishou'", ImageView.class);
    target.ivPingtaiWeibo = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_weibo, "field 'ivPingtaiWeibo'", ImageView.class);
    target.ivPingtaiPengyouquan = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_pengyouquan, "field 'ivPingtaiPengyouquan'", ImageView.class);
    target.tvHandlerXingtai = Utils.findRequiredViewAsType(source, R.id.tv_handler_xingtai, "field 'tvHandlerXingtai'", TextView.class);
    target.tvTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
    target.tvIsRealCamera = Utils.findRequiredViewAsType(source, R.id.tv_is_real_camera, "field 'tvIsRealCamera'", TextView.class);
    target.tvPlayerCount = Utils.findRequiredViewAsType(source, R.id.tv_player_count, "field 'tvPlayerCount'", TextView.class);
    target.tvDiscussNum = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num, "field 'tvDiscussNum'", TextView.class);
    target.tvShowWay = Utils.findRequiredViewAsType(source, R.id.tv_show_way, "field 'tvShowWay'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvDarenSex = Utils.findRequiredViewAsType(source, R.id.tv_daren_sex, "field 'tvDarenSex'", TextView.class);
    target.tvTaskMoneny = Utils.findRequiredViewAsType(source, R.id.tv_task_moneny, "field 'tvTaskMoneny'", TextView.class);
    target.tvBiaodeMoneny = Utils.findRequiredViewAsType(source, R.id.tv_biaode_moneny, "field 'tvBiaodeMoneny'", TextView.class);
    target.tvToufangArea = Utils.findRequiredViewAsType(source, R.id.tv_toufang_area, "field 'tvToufangArea'", TextView.class);
    target.tvDarenObject = Utils.findRequiredViewAsType(source, R.id.tv_daren_object, "field 'tvDarenObject'", TextView.class);
    target.tvCityLevel = Utils.findRequiredViewAsType(source, R.id.tv_city_level, "field 'tvCityLevel'", TextView.class);
    target.tvFansSex = Utils.findRequiredViewAsType(source, R.id.tv_fans_sex, "field 'tvFansSex'", TextView.class);
    target.tvFansFun = Utils.findRequiredViewAsType(source, R.id.tv_fans_fun, "field 'tvFansFun'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_shop_address_details, "field 'tvShopAddressDetails'", TextView.class);
    target.tvNeedGoOut = Utils.findRequiredViewAsType(source, R.id.tv_need_go_out, "field 'tvNeedGoOut'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled in this block; the two lists must stay in
    // step, or a view left out stays referenced by the activity after unbind.
    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.tvMessageCount = null;
    target.commonLayout = null;
    target.ivTimeIcon = null;
    target.tvTimeCloseOrder = null;
    target.rlTop = null;
    target.tvName = null;
    target.tvNickName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvWeChatNo = null;
    target.tvHangye = null;
    target.tvTaskType = null;
    target.tvServiceType = null;
    target.ivPingtaiDouyin = null;
    target.ivPingtaiKuaishou = null;
    target.ivPingtaiWeibo = null;
    target.ivPingtaiPengyouquan = null;
    target.tvHandlerXingtai = null;
    target.tvTimeLong = null;
    target.tvIsRealCamera = null;
    target.tvPlayerCount = null;
    target.tvDiscussNum = null;
    target.tvShowWay = null;
    target.tvFansNum = null;
    target.tvDarenSex = null;
    target.tvTaskMoneny = null;
    target.tvBiaodeMoneny = null;
    target.tvToufangArea = null;
    target.tvDarenObject = null;
    target.tvCityLevel = null;
    target.tvFansSex = null;
    target.tvFansFun = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvShopAddressDetails = null;
    target.tvNeedGoOut = null;
    target.tvPayMoney = null;
    target.tvPay = null;

    // Dropping the target last leaves the binder holding no reference to the activity and arms the
    // check above.
    this.target = null;
  }
}
