// Replaces MVPArms's ImageConfig (not served by any registry here): what to load and where.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    /** Drawable resource shown while loading; 0 for none. */
    protected int placeholder;
    /** Drawable resource shown when the load fails; 0 for none. */
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
