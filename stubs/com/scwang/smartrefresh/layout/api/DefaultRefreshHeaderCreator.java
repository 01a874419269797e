// Replaces SmartRefreshLayout 1.1's DefaultRefreshHeaderCreator (not served by any registry here):
// makes the header of every layout that was given none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
