/*
 * Binds PictureListActivity's annotated view fields and click handlers. The constructor looks up
 * each view by id in source, casts it to the field's type and stores it on target. It also gives
 * the common_back and common_right views a debouncing listener that forwards to onViewClicked.
 * unbind reverses this by nulling every bound field, detaching both listeners and dropping target,
 * so it can succeed only once.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class PictureListActivity_ViewBinding<T extends PictureListActivity>
        implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listeners after the target's fields have been
     * nulled.
     */
    private View commonBackView;
    private View commonRightView;

    @UiThread
    public PictureListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the quoted field if the id is missing or
        // the view has another type, so the layout must contain all eight ids.
        target.recyclerView =
                Utils.findRequiredViewAsType(
                        source, R.id.video_list, "field 'recyclerView'", RecyclerView.class);
        target.pic_recycle =
                Utils.findRequiredViewAsType(
                        source, R.id.picture_list, "field 'pic_recycle'", RecyclerView.class);
        target.finish_tv =
                Utils.findRequiredViewAsType(source, R.id.video_finish, "field 'finish_tv'", TextView.class);
        target.back_iv =
                Utils.findRequiredViewAsType(source, R.id.video_back_img, "field 'back_iv'", ImageView.class);
        target.title_tv =
                Utils.findRequiredViewAsType(source, R.id.media_title, "field 'title_tv'", TextView.class);
        View view;
        // findRequiredView plus castView is used here instead of findRequiredViewAsType because
        // the raw view is also needed to attach the click listener.
        view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
        target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
        commonBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap triggers onViewClicked only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.commonTitle =
                Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_right, "field 'commonRight' and method 'onViewClicked'");
        target.commonRight = Utils.castView(view, R.id.common_right, "field 'commonRight'", TextView.class);
        commonRightView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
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
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        target.pic_recycle = null;
        target.finish_tv = null;
        target.back_iv = null;
        target.title_tv = null;
        target.commonBack = null;
        target.commonTitle = null;
        target.commonRight = null;

        commonBackView.setOnClickListener(null);
        commonBackView = null;
        commonRightView.setOnClickListener(null);
        commonRightView = null;

        this.target = null;
    }
}
