/*
 * Binds an AboutActivity's title-bar and version views by id and hooks the back icon to its
 * onViewClicked; unbind reverses this. The back icon is the only view given a listener, so it is
 * the only raw view kept for unbinding.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    protected T target;

    private View commonBackView;

    /**
     * A missing id or a view of the wrong class makes the lookup throw IllegalStateException,
     * whose message quotes the description string.
     */
    @UiThread
    public AboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method because this one view serves both;
        // the plain View is stored in commonBackView and the cast copy in target.commonBack.
        view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
        target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
        commonBackView = view;
        // Clicks are debounced, so a quick double tap on back leads to one onViewClicked call
        // rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
        target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
        target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
        target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
        target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
        target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // this.target is nulled at the end of unbind, so a second call fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commonBack = null;
        target.searchEt = null;
        target.commonSearchLayout = null;
        target.commonTitle = null;
        target.commonRight = null;
        target.commonRightIv = null;
        target.commonLayoutRight = null;
        target.commonLayout = null;
        target.tvVersion = null;

        // The listener holds target, so it is removed before the reference to the view is dropped.
        commonBackView.setOnClickListener(null);
        commonBackView = null;

        this.target = null;
    }
}
