// Replaces RxCache's RxCache and its Builder (not served by any registry here): the app's one call,
// new-builder.useExpiredDataIfLoaderNotAvailable(true) in its RxCacheConfiguration, which then
// returns null. The app asks for no cache service, so no RxCache is ever built from the builder.
package io.rx_cache2.internal;

public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
