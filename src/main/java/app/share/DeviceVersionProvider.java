/*
 * Reads this package's own version code from the package manager, and the CHANNEL_NAME entry from
 * the manifest's application meta-data. Each returns a fallback, 0 or null, when the package
 * manager cannot find the package.
 */
package app.share;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The installed build's version code and its distribution channel.
 */
public final class DeviceVersionProvider {

    private DeviceVersionProvider() {
    }

    /**
     * The versionCode of this package; 0 if the package manager does not know it.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            // The int versionCode field is read, and the deprecation warning on it is suppressed
            // above.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The CHANNEL_NAME meta-data of the manifest, or null when the manifest has none.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The value has to be stored as a string; meta-data written as a plain number comes
            // back as null here.
            return info.metaData == null ? null : info.metaData.getString("CHANNEL_NAME");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
