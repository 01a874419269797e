// Replaces youth banner 1.4's OnBannerListener (com.youth.banner, not served by any registry
// here): a click on a banner page, with its 0-based position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
