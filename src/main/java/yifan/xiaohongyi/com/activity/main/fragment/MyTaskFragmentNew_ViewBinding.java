/*
 * Fills and clears the five view fields of a MyTaskFragmentNew. The constructor looks each one up
 * by id in the inflated view and casts it to the field's type. unbind nulls all five and drops the
 * target, so calling it again throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class MyTaskFragmentNew_ViewBinding<T extends MyTaskFragmentNew> implements Unbinder {
    protected T target;

    @UiThread
    public MyTaskFragmentNew_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is of another class. The
        // quoted field name identifies the lookup that failed.
        target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
        target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
        // no_data_view must be a LinearLayout in fragment_mytask_new to match the field type here.
        // MyTaskFragment binds the same id as a NoDataView.
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.publishTask = Utils.findRequiredViewAsType(source, R.id.publishTask, "field 'publishTask'", TextView.class);
        // This text view holds the no-data message that MyTaskFragmentNew sets in initData.
        target.ivNoDataViewText = Utils.findRequiredViewAsType(source, R.id.ivNoDataViewText, "field 'ivNoDataViewText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.myRecycle = null;
        target.smarrefreshlayout = null;
        target.noDataView = null;
        target.publishTask = null;
        target.ivNoDataViewText = null;

        // Clearing target makes this binding single-use. The null check above turns a repeated
        // unbind into an exception.
        this.target = null;
    }
}
