package yifan.xiaohongyi.com.activity.main.fragment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class ShopingMainFragment_ViewBinding<T extends ShopingMainFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ShopingMainFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Both lookups are required. A missing or mistyped view makes binding throw immediately,
        // naming the field in the message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.srSmarrefreshlayoutSystem = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'srSmarrefreshlayoutSystem'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so a repeat call is reported instead of
        // being silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.recycler = null;

        // Nulling each bound field releases the destroyed view hierarchy from the fragment, which
        // can outlive its view.
        target.srSmarrefreshlayoutSystem = null;

        this.target = null;
    }
}
