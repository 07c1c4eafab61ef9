/*
 * Binds the views of a hot-music holder by resource id into fields of the holder with Butterknife,
 * including the music container and its RecyclerView, and releases them on unbind. The constructor
 * runs on the UI thread with the item view. After unbind the target is null, and any further
 * unbind call throws.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class DischangSchoolAdapter$HolderHotMusic_ViewBinding<T extends DischangSchoolAdapter.HolderHotMusic> implements Unbinder {
   /**
    * Non-null from construction until unbind; its nullness marks whether the bindings are still
    * live.
    */
   protected T target;

   @UiThread
   public DischangSchoolAdapter$HolderHotMusic_ViewBinding(T target, View view) {
      this.target = target;
      // The tip line is bound as a plain View; each other lookup also checks the view type and
      // fails if the id is absent.
      target.itemTipLine = Utils.findRequiredView(view, R.id.item_tip_line, "field 'itemTipLine'");
      // dischanges_music must be a LinearLayout in the layout, or the typed lookup fails.
      target.dischanges_music = Utils.findRequiredViewAsType(view, R.id.dischanges_music, "field 'dischanges_music'", LinearLayout.class);
      target.itemCommonTitle = Utils.findRequiredViewAsType(view, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
      target.itemMore = Utils.findRequiredViewAsType(view, R.id.item_more, "field 'itemMore'", TextView.class);
      // The list view must be a support-library RecyclerView to match the cast.
      target.recyclerMusic = Utils.findRequiredViewAsType(view, R.id.recycler_music, "field 'recyclerMusic'", RecyclerView.class);
   }

   @CallSuper
   public void unbind() {
      T target = this.target;
      // Guards against a second unbind by throwing once the target has been cleared.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.itemTipLine = null;
         target.dischanges_music = null;
         target.itemCommonTitle = null;
         target.itemMore = null;
         target.recyclerMusic = null;
         // Clearing the target last makes any later unbind hit the guard above.
         this.target = null;
      }
   }
}
