/*
 * Binds the views of a course holder by resource id into fields of the holder with Butterknife,
 * and clears those fields again on unbind. The constructor must run on the UI thread with the
 * inflated item view. unbind may be called only once per binding.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.MyGridView;

public class DischangSchoolAdapter$HolderCourse_ViewBinding<T extends DischangSchoolAdapter.HolderCourse> implements Unbinder {
   /**
    * Holds the holder while the binding is live; null after unbind, which is how a second unbind
    * is detected.
    */
   protected T target;

   @UiThread
   public DischangSchoolAdapter$HolderCourse_ViewBinding(T target, View view) {
      this.target = target;
      // findRequiredView fails with the quoted field description if the id is missing from the
      // layout; the typed variants below also check the view's class.
      target.itemTipLine = Utils.findRequiredView(view, R.id.item_tip_line, "field 'itemTipLine'");
      target.itemCommonTitle = Utils.findRequiredViewAsType(view, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
      target.itemMore = Utils.findRequiredViewAsType(view, R.id.item_more, "field 'itemMore'", TextView.class);
      // The grid is cast to MyGridView, so the layout must use that class for this id.
      target.itemGridview = Utils.findRequiredViewAsType(view, R.id.item_gridview, "field 'itemGridview'", MyGridView.class);
   }

   @CallSuper
   public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than clearing twice.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.itemTipLine = null;
         target.itemCommonTitle = null;
         target.itemMore = null;
         target.itemGridview = null;
         // The binding's reference is dropped last, after every view field on the holder is
         // nulled.
         this.target = null;
      }
   }
}
