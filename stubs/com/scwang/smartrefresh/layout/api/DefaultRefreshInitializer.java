// Replaces SmartRefreshLayout 1.1's DefaultRefreshInitializer (not served by any registry here):
// sets the defaults of every layout as it is constructed.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
