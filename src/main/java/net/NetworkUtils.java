/*
 * Maps the active network's capabilities to one of four int constants. Wi-Fi is checked before
 * cellular, so a network reporting both transports counts as TYPE_WIFI.
 */
package net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The kind of connection the device has now.
 */
public final class NetworkUtils {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;
    /** Connected some other way (ethernet, VPN ...). */
    public static final int TYPE_OTHER = 3;

    private NetworkUtils() {
    }

    /**
     * TYPE_NONE (0) when there is no usable connection, else its kind.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and missing capabilities both fall through to the null
        // check and end as TYPE_NONE.
        NetworkCapabilities capabilities = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (capabilities == null) {
            return TYPE_NONE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return TYPE_WIFI;
        }
        // Reached only when Wi-Fi is absent; any transport other than these two lands on
        // TYPE_OTHER below.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return TYPE_MOBILE;
        }
        return TYPE_OTHER;
    }
}
