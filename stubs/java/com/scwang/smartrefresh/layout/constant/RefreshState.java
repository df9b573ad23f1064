/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): only the members this app calls. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, ReleaseToTwoLevel, Refreshing, TwoLevel
}
