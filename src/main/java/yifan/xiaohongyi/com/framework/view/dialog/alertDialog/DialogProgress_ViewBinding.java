/*
 * Sets the five view fields of a DialogProgress from an inflated layout by id and type, and clears
 * them on unbind; each instance unbinds only once.
 */
package yifan.xiaohongyi.com.framework.view.dialog.alertDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class DialogProgress_ViewBinding<T extends DialogProgress> implements Unbinder {
    protected T target;

    @UiThread
    public DialogProgress_ViewBinding(T target, View source) {
        this.target = target;

        // A lookup fails at bind time if the id is absent or the view has another type, so layout
        // and fields must match.
        target.dialogVersion = Utils.findRequiredViewAsType(source, R.id.dialog_version, "field 'dialogVersion'", TextView.class);
        target.dialogProgress = Utils.findRequiredViewAsType(source, R.id.dialog_progress, "field 'dialogProgress'", ProgressBar.class);
        target.dialogProgressLeft = Utils.findRequiredViewAsType(source, R.id.dialog_progress_left, "field 'dialogProgressLeft'", TextView.class);
        target.dialogProgressRight = Utils.findRequiredViewAsType(source, R.id.dialog_progress_right, "field 'dialogProgressRight'", TextView.class);
        target.dialogBtn = Utils.findRequiredViewAsType(source, R.id.dialog_btn, "field 'dialogBtn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.dialogVersion = null;
        target.dialogProgress = null;
        target.dialogProgressLeft = null;
        target.dialogProgressRight = null;
        target.dialogBtn = null;

        this.target = null;
    }
}
