/*
 * Stand-in for floatlibrary, which no registry serves: says what the floating view is and how it
 * sits; only the members this app calls.
 */
package floatlibrary.view;

import android.view.View;

public abstract class FloatViewImpl {

    public abstract View createFloatView();

    /** Gap, in pixels, kept between the floating view and the side it sticks to. */
    public int setFloatViewSideOffset() {
        return 0;
    }

    /** Whether the floating view sits on a round translucent backdrop. */
    public boolean setEnableBackground() {
        return false;
    }
}
