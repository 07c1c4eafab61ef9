/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: the states a header is told
 * about; only those this stand-in uses.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
