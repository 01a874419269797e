// Replaces SmartRefreshLayout 1.1's OnLoadMoreListener (not served by any registry here): called when
// a pull-up or reaching the end of the content starts loading more.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
