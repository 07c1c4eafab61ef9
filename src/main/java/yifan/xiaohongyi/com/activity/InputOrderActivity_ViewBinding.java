/*
 * Binds the order-entry screen's views to the fields of an InputOrderActivity and sends clicks
 * from ten views to its one onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each view in source by id and writes it into the target's field. Views that need a
 * click handler are also kept in private fields so that unbind can detach their listeners later.
 * Every listener forwards the clicked view, so the activity has to tell the clicks apart by view
 * id. unbind may run only once, and a second call throws.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/**
 * Holds the target activity between construction and unbind; T lets the same binding serve
 * InputOrderActivity or a subclass of it.
 */
public class InputOrderActivity_ViewBinding<T extends InputOrderActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind. A null value is how unbind detects that the
   * bindings are already gone.
   */
  protected T target;

  /**
   * Each of these view fields keeps a view that was given a click listener, so unbind can reach it
   * again and remove the listener; the names are used as they stand.
   */
  private View view2131231916;

  private View view2131231927;

  private View view2131231917;

  private View view2131231929;

  private View view2131231924;

  private View view2131230929;

  private View view2131231937;

  private View view2131231935;

  private View view2131231920;

  private View view2131231922;

  /**
   * Must run on the UI thread. The required lookups fail with an exception, carrying the
   * description text, if an id is absent from source or a view has the wrong type.
   */
  @UiThread
  public InputOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.orderIvIcon = Utils.findRequiredViewAsType(source, R.id.order_iv_icon, "field 'orderIvIcon'", ImageView.class);
    target.orderTvAddressName = Utils.findRequiredViewAsType(source, R.id.order_tv_address_name, "field 'orderTvAddressName'", TextView.class);
    target.orderIvGoodImg = Utils.findRequiredViewAsType(source, R.id.order_iv_good_img, "field 'orderIvGoodImg'", ImageView.class);
    target.orderTvCount = Utils.findRequiredViewAsType(source, R.id.order_tv_count, "field 'orderTvCount'", TextView.class);
    target.orderTvAward = Utils.findRequiredViewAsType(source, R.id.order_tv_award, "field 'orderTvAward'", TextView.class);
    target.orderTvPosterPrice = Utils.findRequiredViewAsType(source, R.id.order_tv_poster_price, "field 'orderTvPosterPrice'", TextView.class);
    // The view is fetched first as a plain View and then cast, because the same object has to go
    // into the target's field and also receive a listener. The description names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.order_iv_alipay, "field 'orderIvAlipay' and method 'onViewClicked'");
    target.orderIvAlipay = Utils.castView(view, R.id.order_iv_alipay, "field 'orderIvAlipay'", ImageView.class);
    view2131231916 = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. doClick passes the
    // clicked view through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv_alipay, "field 'orderTvAlipay' and method 'onViewClicked'");
    target.orderTvAlipay = Utils.castView(view, R.id.order_tv_alipay, "field 'orderTvAlipay'", TextView.class);
    view2131231927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_edit_remark, "field 'orderRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_iv_balance, "field 'orderIvBalance' and method 'onViewClicked'");
    target.orderIvBalance = Utils.castView(view, R.id.order_iv_balance, "field 'orderIvBalance'", ImageView.class);
    view2131231917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv_balance, "field 'orderTvBalance' and method 'onViewClicked'");
    target.orderTvBalance = Utils.castView(view, R.id.order_tv_balance, "field 'orderTvBalance'", TextView.class);
    view2131231929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_tv_total_price, "field 'orderTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_tv_address_add, "field 'orderTvAdd' and method 'onViewClicked'");
    target.orderTvAdd = Utils.castView(view, R.id.order_tv_address_add, "field 'orderTvAdd'", TextView.class);
    view2131231924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderTvPhone = Utils.findRequiredViewAsType(source, R.id.order_tv_phone, "field 'orderTvPhone'", TextView.class);
    target.orderTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.order_tv_address_detail, "field 'orderTvAddressDetail'", TextView.class);
    target.orderTvGoodsName = Utils.findRequiredViewAsType(source, R.id.order_tv_goods_name, "field 'orderTvGoodsName'", TextView.class);
    target.orderTvGoodsGuige = Utils.findRequiredViewAsType(source, R.id.order_tv_goods_guige, "field 'orderTvGoodsGuige'", TextView.class);
    target.orderTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_tv_goods_price, "field 'orderTvGoodsPrice'", TextView.class);
    // From here on, the views only get a listener and have no field on the target, so the private
    // field is the only reference the binding keeps.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv_subtract, "method 'onViewClicked'");
    view2131231937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv_plus, "method 'onViewClicked'");
    view2131231935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_iv_right, "method 'onViewClicked'");
    view2131231920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_submit, "method 'onViewClicked'");
    view2131231922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Tears down in three steps: check that the binding is still live, null every view field on the
   * target, then detach and drop each stored listener view.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind on a binding whose target is already cleared, ends here with
    // an exception instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the activity from holding on to views once the bindings are
    // released.
    target.commonTitle = null;
    target.commonRight = null;
    target.orderIvIcon = null;
    target.orderTvAddressName = null;
    target.orderIvGoodImg = null;
    target.orderTvCount = null;
    target.orderTvAward = null;
    target.orderTvPosterPrice = null;
    target.orderIvAlipay = null;
    target.orderTvAlipay = null;
    target.orderRemark = null;
    target.orderIvBalance = null;
    target.orderTvBalance = null;
    target.orderTvTotalPrice = null;
    target.orderTvAdd = null;
    target.orderTvPhone = null;
    target.orderTvAddressDetail = null;
    target.orderTvGoodsName = null;
    target.orderTvGoodsGuige = null;
    target.orderTvGoodsPrice = null;

    // Each anonymous listener captured the final target, so a view left with its listener would
    // keep the activity reachable. Setting the listener to null cuts that link.
    view2131231916.setOnClickListener(null);
    view2131231916 = null;
    view2131231927.setOnClickListener(null);
    view2131231927 = null;
    view2131231917.setOnClickListener(null);
    view2131231917 = null;
    view2131231929.setOnClickListener(null);
    view2131231929 = null;
    view2131231924.setOnClickListener(null);
    view2131231924 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231937.setOnClickListener(null);
    view2131231937 = null;
    view2131231935.setOnClickListener(null);
    view2131231935 = null;
    view2131231920.setOnClickListener(null);
    view2131231920 = null;
    view2131231922.setOnClickListener(null);
    view2131231922 = null;

    // Cleared last, so a repeated unbind hits the guard above.
    this.target = null;
  }
}
