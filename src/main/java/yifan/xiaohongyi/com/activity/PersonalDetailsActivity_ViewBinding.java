/*
 * Binding for PersonalDetailsActivity: the constructor looks up the title-bar views and the list,
 * assigns them to the activity's fields, and attaches a debounced click listener to the back icon
 * that calls onViewClicked. The back view is also kept here so unbind can detach that listener
 * after nulling the fields. unbind may run only once, since it clears target and throws when
 * target is already null.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class PersonalDetailsActivity_ViewBinding<T extends PersonalDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.commonBack because unbind nulls that field before it removes the
     * listener.
     */
    private View commonBackView;

    /**
     * target is final so the anonymous listener below can call back into it.
     */
    @UiThread
    public PersonalDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The back icon serves both as a field and as a click source, so it is looked up once as a
        // plain View and then cast; the description names both uses for the error message.
        View commonBackClickView = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
        target.commonBack = Utils.castView(commonBackClickView, R.id.common_back, "field 'commonBack'", ImageView.class);
        commonBackView = commonBackClickView;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls onViewClicked once.
        commonBackClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
        target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
        target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commonBack = null;
        target.searchEt = null;
        target.commonSearchLayout = null;
        target.commonTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.commonRightIv = null;
        target.commonLayout = null;
        target.recycler = null;

        // Detaching the listener removes the view's path to the activity through the anonymous
        // class; the stored view is then nulled as well.
        commonBackView.setOnClickListener(null);
        commonBackView = null;

        this.target = null;
    }
}
