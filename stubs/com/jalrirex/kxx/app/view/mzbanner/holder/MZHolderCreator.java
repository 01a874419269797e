// Replaces the MZBannerView copy the app vendored and that is missing from the tree: makes one
// holder per banner page.
package com.jalrirex.kxx.app.view.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
