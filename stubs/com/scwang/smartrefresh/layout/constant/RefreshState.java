// Replaces SmartRefreshLayout 1.1's RefreshState (not served by any registry here): what the layout
// is doing now.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    Loading
}
