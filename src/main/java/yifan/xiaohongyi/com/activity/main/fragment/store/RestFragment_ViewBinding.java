package yifan.xiaohongyi.com.activity.main.fragment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class RestFragment_ViewBinding<T extends RestFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RestFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Both views are required. A layout lacking either id fails here at bind time instead of
        // giving a null field later.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind, since target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing the fields drops the fragment's references to destroyed views, so they can be
        // collected after onDestroyView.
        target.recycler = null;
        target.smarrefreshlayout = null;


        this.target = null;
    }
}
