// Replaces SmartRefreshLayout 1.1's OnRefreshListener (not served by any registry here): called when
// a pull-down or autoRefresh starts a refresh.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
