// Replaces SmartRefreshLayout 1.1's RefreshHeader (not served by any registry here): the view the
// layout shows above its content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshHeader {
    @NonNull
    View getView();
}
