package yifan.xiaohongyi.com.framework.view.tablayout;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Narrows a TabLayout's indicator: each tab view gets left and right margins (in dp) and an equal
 * share of the width, so the indicator, drawn under the tab view, is shorter than the tab slot.
 * Call it after the tabs exist (the callers post it on the tab layout).
 */
public class SetIndicator {

    private SetIndicator() {
    }

    public static void setIndicator(android.support.design.widget.TabLayout tabs, int leftDip, int rightDip) {
        // Does nothing until the first child, the tab strip, exists as a LinearLayout. Calling it
        // before the tabs exist has no effect.
        if (tabs == null || tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        int left = dp(tabs.getContext(), leftDip);
        int right = dp(tabs.getContext(), rightDip);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tabView = strip.getChildAt(i);
            // Padding cleared so each tab view is exactly its slot minus the margins.
            tabView.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal slot whatever its text. For example,
            // a 360px strip with 3 tabs and 10dp margins at density 2 gives 120px slots and 80px
            // tab views.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }

    private static int dp(Context context, int dip) {
        // Rounded to the nearest whole pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }
}
