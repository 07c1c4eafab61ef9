/*
 * Grid layout manager whose layout pass can fail without crashing the app. onLayoutChildren runs
 * the stock GridLayoutManager pass, and if that pass throws IndexOutOfBoundsException it logs the
 * message and ends the pass there. The three constructors pass straight through to
 * GridLayoutManager.
 */
package yifan.xiaohongyi.com.activity.search;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;

/**
 * GridLayoutManager whose layout pass survives an IndexOutOfBoundsException (data changed under
 * the RecyclerView without the matching notify): the pass is logged and skipped.
 */
public class RecyclerViewNoBugGridLayoutManager extends GridLayoutManager {

    private static final String TAG = "NoBugGridLayoutManager";

    public RecyclerViewNoBugGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RecyclerViewNoBugGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public RecyclerViewNoBugGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from the stock pass still
        // propagates to RecyclerView.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "layout skipped: " + e.getMessage());
        }
    }
}
