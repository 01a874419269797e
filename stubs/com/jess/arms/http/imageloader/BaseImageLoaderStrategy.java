// Replaces MVPArms's BaseImageLoaderStrategy (not served by any registry here): the engine that
// ImageLoader hands each load to.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
