package cn.ixvatra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The chat screen's message list: a ListView without dividers that keeps to the newest (last)
 * message as messages arrive.
 */
public class DropDownListView extends ListView {

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Jumps to the bottom on a data change only when the last row was already visible, so
        // reading older messages isn't interrupted.
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
        setDivider(null);
        setDividerHeight(0);
        // A transparent cache hint avoids the dark flash some platforms draw while scrolling over
        // a custom background.
        setCacheColorHint(0);
    }
}
