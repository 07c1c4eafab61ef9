package cn.ixvatra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * The chat screen's message list: a ListView that keeps to the newest (last) message as messages
 * arrive, and, when scrolled up to its first message by the user, shows a small spinner at the
 * top and asks its OnDropDownListener for older messages. onDropDownComplete() hides the spinner
 * and lets the next pull ask again.
 */
public class DropDownListView extends ListView {

    /** Asked for older messages when the list is dragged to its top. */
    public interface OnDropDownListener {
        void onDropDown();
    }

    private final FrameLayout header;
    private final ProgressBar spinner;
    private OnDropDownListener onDropDownListener;
    private OnScrollListener userScrollListener;
    private boolean loading;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
        setDivider(null);
        setDividerHeight(0);
        setCacheColorHint(0);

        header = new FrameLayout(context);
        spinner = new ProgressBar(context);
        int size = dp(24);
        FrameLayout.LayoutParams spinnerParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        spinnerParams.topMargin = dp(6);
        spinnerParams.bottomMargin = dp(6);
        header.addView(spinner, spinnerParams);
        spinner.setVisibility(View.GONE);
        addHeaderView(header, null, false);

        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollState = state;
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0 && scrollState != SCROLL_STATE_IDLE) {
                    startDropDown();
                }
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /** The listener is told of scrolls after the list's own top-of-list check. */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.userScrollListener = listener;
    }

    public void setOnDropDownListener(OnDropDownListener listener) {
        this.onDropDownListener = listener;
    }

    /** Hides the top spinner once older messages are in (or none came). */
    public void onDropDownComplete() {
        loading = false;
        spinner.setVisibility(View.GONE);
    }

    public boolean isLoading() {
        return loading;
    }

    private void startDropDown() {
        if (loading || onDropDownListener == null) {
            return;
        }
        loading = true;
        spinner.setVisibility(View.VISIBLE);
        onDropDownListener.onDropDown();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
