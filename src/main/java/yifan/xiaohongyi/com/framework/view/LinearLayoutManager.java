package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;

/**
 * The app's LinearLayoutManager: the support one, except that a layout pass which hits an
 * IndexOutOfBoundsException (the known "Inconsistency detected" crash when a list is changed
 * without the matching notify call) is logged and skipped instead of crashing the screen.
 */
public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {

    /**
     * This class shares its simple name with the support class, so check imports pick this one
     * where the guard is wanted.
     */
    private static final String TAG = "LinearLayoutManager";

    public LinearLayoutManager(Context context) {
        super(context);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // When the exception is caught, the rows may stay as they were until the next layout
            // pass.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught; every other exception still propagates.
            Log.e(TAG, "layout skipped: " + e.getMessage());
        }
    }
}
