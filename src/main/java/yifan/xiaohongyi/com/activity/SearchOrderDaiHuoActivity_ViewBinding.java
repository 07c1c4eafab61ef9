/*
 * Wires SearchOrderDaiHuoActivity's annotated fields to views in the given layout and sends clicks
 * on the back, right and clear views to its onViewClicked. The constructor looks up each required
 * view, casts it to the field's type and assigns it. unbind reverses this: it nulls the fields,
 * detaches the listeners and drops target. A second unbind therefore throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class SearchOrderDaiHuoActivity_ViewBinding<T extends SearchOrderDaiHuoActivity> implements Unbinder {
    protected T target;

    /**
     * Only views that carry click listeners are kept, so unbind can detach those listeners later.
     */
    private View view2131230929;
    private View view2131230934;
    private View view2131232263;

    @UiThread
    public SearchOrderDaiHuoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description, naming the field and method, if the layout
        // lacks the id.
        view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
        target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
        view2131230929 = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession before
        // passing the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // searchEt and searchHistory have no click handler, so they are only assigned.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.common_right, "field 'commonRight' and method 'onViewClicked'");
        target.commonRight = Utils.castView(view, R.id.common_right, "field 'commonRight'", TextView.class);
        view2131230934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
        target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageView.class);
        view2131232263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, which makes this guard reject repeated calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commonBack = null;
        target.searchEt = null;
        target.commonRight = null;
        target.searchClear = null;
        target.searchHistory = null;

        // Detaching the listeners stops them from calling into the target after it is unbound.
        view2131230929.setOnClickListener(null);
        view2131230929 = null;
        view2131230934.setOnClickListener(null);
        view2131230934 = null;
        view2131232263.setOnClickListener(null);
        view2131232263 = null;

        this.target = null;
    }
}
