// Replaces SmartRefreshLayout 1.1's RefreshFooter (not served by any registry here): the view the
// layout shows below its content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {
    @NonNull
    View getView();
}
