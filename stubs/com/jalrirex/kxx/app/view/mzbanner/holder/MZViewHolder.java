// Replaces the MZBannerView copy the app vendored and that is missing from the tree: one banner
// page, its view and how a data item is bound to it.
package com.jalrirex.kxx.app.view.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
