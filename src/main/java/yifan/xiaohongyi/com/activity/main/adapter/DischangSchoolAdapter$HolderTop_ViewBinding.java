/*
 * Binds the top row of the page onto a HolderTop: a banner and four entry LinearLayouts. Each view
 * is resolved by id from source with a class check. unbind clears all five fields and then target,
 * after which a repeat call throws.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;

import yifan.xiaohongyi.com.R;

public class DischangSchoolAdapter$HolderTop_ViewBinding<T extends DischangSchoolAdapter.HolderTop> implements Unbinder {
    protected T target;

    @UiThread
    public DischangSchoolAdapter$HolderTop_ViewBinding(T target, View source) {
        this.target = target;

        // The layout id is item_banner while the field is bannerView; the quoted text names the
        // field, so a failure message points at the holder member rather than the id.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'bannerView'", BannerView.class);
        target.llHotmaterial = Utils.findRequiredViewAsType(source, R.id.ll_hotmaterial, "field 'llHotmaterial'", LinearLayout.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        target.llScholar = Utils.findRequiredViewAsType(source, R.id.ll_scholar, "field 'llScholar'", LinearLayout.class);
        target.llExamine = Utils.findRequiredViewAsType(source, R.id.ll_examine, "field 'llExamine'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bannerView = null;
        target.llHotmaterial = null;
        target.llVideo = null;
        target.llScholar = null;
        target.llExamine = null;

        // Dropping target here is what lets the guard detect an already-cleared binding.
        this.target = null;
    }
}
