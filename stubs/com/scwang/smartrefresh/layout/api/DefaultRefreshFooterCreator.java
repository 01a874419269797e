// Replaces SmartRefreshLayout 1.1's DefaultRefreshFooterCreator (not served by any registry here):
// makes the footer of every layout that was given none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
