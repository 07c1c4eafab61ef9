/*
 * Connects HomeSearchActivity's annotated fields and its back-button handler to the views of a
 * layout, and undoes that on unbind. The constructor looks up every view by id and assigns it to
 * the target's fields. unbind clears those fields and the click listener so the binding no longer
 * holds the activity's views.
 */
package yifan.xiaohongyi.com.activity.search.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class HomeSearchActivity_ViewBinding<T extends HomeSearchActivity> implements Unbinder {
    protected T target;

    private View view2131232482;

    @UiThread
    public HomeSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the source view or the view has another
        // type. The quoted text names the field in that error.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view2131232482 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so one tap leads
        // to one call of onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.searchEt = null;
        target.commonSearchLayout = null;
        target.recycler = null;
        target.recycler2 = null;
        target.smart = null;

        view2131232482.setOnClickListener(null);
        view2131232482 = null;

        this.target = null;
    }
}
