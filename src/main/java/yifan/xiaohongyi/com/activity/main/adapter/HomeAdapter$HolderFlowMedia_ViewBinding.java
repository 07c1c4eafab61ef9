/*
 * Fills the twelve view fields of HomeAdapter.HolderFlowMedia from views under source: titles, the
 * video, live and picture labels, two lists and two images. unbind nulls them all again.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class HomeAdapter$HolderFlowMedia_ViewBinding<T extends HomeAdapter.HolderFlowMedia> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdapter$HolderFlowMedia_ViewBinding(T target, View source) {
    this.target = target;

    // itemTip is looked up with no class check, so any View under item_tip fits. Every other
    // lookup here also checks the class and throws on a mismatch.
    target.itemTip = Utils.findRequiredView(source, R.id.item_tip, "field 'itemTip'");
    target.itemTip2 = Utils.findRequiredViewAsType(source, R.id.item_tip2, "field 'itemTip2'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.itemVideoTitle = Utils.findRequiredViewAsType(source, R.id.item_video_title, "field 'itemVideoTitle'", TextView.class);
    target.itemRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.item_recycler_video, "field 'itemRecyclerVideo'", RecyclerView.class);
    // itemTip5 and ivBottom7 are ImageViews. Apart from itemTip and the two lists, the rest are
    // TextViews.
    target.itemTip5 = Utils.findRequiredViewAsType(source, R.id.item_tip5, "field 'itemTip5'", ImageView.class);
    target.itemStarmediaTitle = Utils.findRequiredViewAsType(source, R.id.item_starmedia_title, "field 'itemStarmediaTitle'", TextView.class);
    target.itemRecyclerStarmedia = Utils.findRequiredViewAsType(source, R.id.item_recycler_starmedia, "field 'itemRecyclerStarmedia'", RecyclerView.class);
    target.ivBottom7 = Utils.findRequiredViewAsType(source, R.id.iv_bottom7, "field 'ivBottom7'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and failing here keeps a double unbind from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the order they were bound, so a missing null is easy to spot against
    // the constructor.
    target.itemTip = null;
    target.itemTip2 = null;
    target.itemTitle = null;
    target.tvVideo = null;
    target.tvLive = null;
    target.tvPic = null;
    target.itemVideoTitle = null;
    target.itemRecyclerVideo = null;
    target.itemTip5 = null;
    target.itemStarmediaTitle = null;
    target.itemRecyclerStarmedia = null;
    target.ivBottom7 = null;

    // Dropping target lets the holder go and arms the check above.
    this.target = null;
  }
}
