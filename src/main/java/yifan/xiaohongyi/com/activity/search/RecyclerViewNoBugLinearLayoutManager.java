package yifan.xiaohongyi.com.activity.search;

import android.content.Context;
import android.util.AttributeSet;

import yifan.xiaohongyi.com.framework.view.LinearLayoutManager;

/**
 * LinearLayoutManager for lists whose data is swapped while they are laid out (search results,
 * paged lists): the IndexOutOfBoundsException such a layout pass can throw is caught. The catch
 * lives in the framework LinearLayoutManager, which this only names for the search screens.
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    /**
     * Constructors only pass through; no layout behaviour is added in this class.
     */
    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    public RecyclerViewNoBugLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * RecyclerView looks up this four-argument constructor when the layout manager is named in an
     * XML layout attribute.
     */
    public RecyclerViewNoBugLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
