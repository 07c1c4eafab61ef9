/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: a header shown above the content
 * while pulling and refreshing; only what the layout needs to show it.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    @NonNull
    View getView();

    /** colors[0] is the background, colors[1] (if given) the text and icon colour. */
    void setPrimaryColors(@ColorInt int... colors);

    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
