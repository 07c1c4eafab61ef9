/*
 * Attaches 15 view fields of a PayMentOrderActivity to views in a layout and later detaches them.
 * The constructor looks up each id under source with Utils.findRequiredViewAsType, which fails if
 * a view is missing or has another type. unbind sets every field to null and drops the target.
 * Each binding can be unbound once; a second unbind throws.
 */
package yifan.xiaohongyi.com.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class PayMentOrderActivity_ViewBinding<T extends PayMentOrderActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It stays set until unbind, and null then marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * The quoted field name is passed to each lookup so that an error for a missing or wrongly typed
   * view names the field it belongs to.
   */
  @UiThread   public PayMentOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commonBack = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'commonBack'", ImageView.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.tvPayOk = Utils.findRequiredViewAsType(source, R.id.tv_pay_ok, "field 'tvPayOk'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tvOrderNumber'", TextView.class);
    target.tvorderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvorderName'", TextView.class);
    // The id price_available fills the field tvavailable. tv_paycount and tv_pay_count are two
    // separate views, so both lookups are needed.
    target.tvavailable = Utils.findRequiredViewAsType(source, R.id.price_available, "field 'tvavailable'", TextView.class);
    target.tvpaycount = Utils.findRequiredViewAsType(source, R.id.tv_paycount, "field 'tvpaycount'", TextView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    target.imgchooseOther = Utils.findRequiredViewAsType(source, R.id.img_choose_other, "field 'imgchooseOther'", ImageView.class);
    target.imgIknow = Utils.findRequiredViewAsType(source, R.id.img_iknow, "field 'imgIknow'", ImageView.class);
    target.tvIknow = Utils.findRequiredViewAsType(source, R.id.tv_iknow, "field 'tvIknow'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.imgWechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'imgWechat'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.tvPayCount = null;
    target.tvPayOk = null;
    target.tvOrderNumber = null;
    target.tvorderName = null;
    target.tvavailable = null;
    target.tvpaycount = null;
    target.imgAlipay = null;
    target.imgchooseOther = null;
    target.imgIknow = null;
    target.tvIknow = null;
    target.tvAgreement = null;
    target.imgWechat = null;

    // Dropping the reference makes any later unbind fail at the check above.
    this.target = null;
  }
}
