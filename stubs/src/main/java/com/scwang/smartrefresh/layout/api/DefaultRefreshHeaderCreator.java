/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: makes the header of every layout
 * that has none of its own; only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
