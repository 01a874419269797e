package com.jalrirex.kxx.coupons;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;

/** Shared by the coupon and rebate tests: list rows. */
public final class Screens {

    private Screens() {
    }

    /**
     * The row at position of a list (0: the row itself, else its child of that id), once bound and
     * holding that child (a list's empty view takes position 0 until the data arrive).
     */
    public static View row(Activity activity, int list, int position, int child) {
        RecyclerView recycler = activity.findViewById(list);
        AppTestSupport.waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > position
                && recycler.findViewHolderForAdapterPosition(position) != null
                && (child == 0 || recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(child) != null));
        View item = recycler.findViewHolderForAdapterPosition(position).itemView;
        return child == 0 ? item : item.findViewById(child);
    }

    public static int rows(Activity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }
}
