/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: sets the defaults of every new
 * layout; only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

public interface DefaultRefreshInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
