/*
 * Wires SendGoodsOutActivity's title, input and button fields to views in the given layout, and
 * routes clicks on out_btn and common_back to onViewClicked. Each required view is looked up and
 * cast to its field's type. unbind nulls those fields, removes both click listeners and drops
 * target, so a second call throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class SendGoodsOutActivity_ViewBinding<T extends SendGoodsOutActivity> implements Unbinder {
    protected T target;

    private View view2131231947;
    private View view2131230929;

    @UiThread
    public SendGoodsOutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
        target.outEdit = Utils.findRequiredViewAsType(source, R.id.out_edit, "field 'outEdit'", EditText.class);
        // Fails with this description if the layout has no out_btn view.
        view = Utils.findRequiredView(source, R.id.out_btn, "field 'outBtn' and method 'onViewClicked'");
        target.outBtn = Utils.castView(view, R.id.out_btn, "field 'outBtn'", TextView.class);
        view2131231947 = view;
        // Clicks arriving in quick succession are suppressed before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // common_back has no field in the target. It is looked up only to attach the click
        // listener, and is kept in view2131230929 so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131230929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // this.target is nulled at the end of unbind, so this guard rejects a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commonTitle = null;
        target.outEdit = null;
        target.outBtn = null;

        view2131231947.setOnClickListener(null);
        view2131231947 = null;
        view2131230929.setOnClickListener(null);
        view2131230929 = null;

        this.target = null;
    }
}
