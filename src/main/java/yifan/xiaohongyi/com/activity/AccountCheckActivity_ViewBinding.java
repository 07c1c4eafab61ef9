/*
 * Binds AccountCheckActivity's title and search field and sends clicks on the back and search
 * buttons to its onViewClicked(View); unbind clears the fields, removes both listeners and may run
 * only once.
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

public class AccountCheckActivity_ViewBinding<T extends AccountCheckActivity> implements Unbinder {
    protected T target;

    private View commonBackView;
    private View searchBtnView;

    @UiThread
    public AccountCheckActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        View view;
        // These two buttons have no field on the activity, hence the method-only description;
        // their views are kept here solely so unbind can detach the listeners.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        commonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so the activity can switch on its id to
                // choose between finishing and searching.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if unbind already ran, since this.target is nulled as the last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commonTitle = null;
        target.searchEdit = null;

        commonBackView.setOnClickListener(null);
        commonBackView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;

        this.target = null;
    }
}
