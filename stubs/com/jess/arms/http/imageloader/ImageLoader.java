// Replaces MVPArms's ImageLoader (not served by any registry here): hands image loads to the strategy
// set with GlobalConfigModule.Builder#imageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    /**
     * The strategy is fixed at construction. Unlike MVPArms, there is no setLoadImgStrategy to
     * swap it later.
     */
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Set an image loader strategy with GlobalConfigModule.Builder#imageLoaderStrategy");
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Set an image loader strategy with GlobalConfigModule.Builder#imageLoaderStrategy");
        mStrategy.clear(context, config);
    }
}
