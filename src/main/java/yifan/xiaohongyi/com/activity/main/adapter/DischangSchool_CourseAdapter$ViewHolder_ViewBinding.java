/*
 * Binds the four views of a course grid cell onto the adapter's ViewHolder: logo, lock overlay,
 * title and student count. Each id is resolved in source with a class check in the constructor.
 * unbind nulls them and target, and it succeeds only once.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class DischangSchool_CourseAdapter$ViewHolder_ViewBinding<T extends DischangSchool_CourseAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public DischangSchool_CourseAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        // The field keeps its underscore name rl_lock, and the quoted text matches it so error
        // messages name the real field.
        target.rl_lock = Utils.findRequiredViewAsType(source, R.id.rl_lock, "field 'rl_lock'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStudentsnum = Utils.findRequiredViewAsType(source, R.id.tv_studentsnum, "field 'tvStudentsnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgLogo = null;
        target.rl_lock = null;
        target.tvTitle = null;
        target.tvStudentsnum = null;

        // After this the guard rejects a second unbind.
        this.target = null;
    }
}
