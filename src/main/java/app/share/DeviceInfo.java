/*
 * Reads device identifiers and network addresses. The Android ID and the IMEI are cached in static
 * fields, where null means not read yet; each getter reads its value on first use, and
 * initDeviceInfo and initSimInfo read again whenever they are called. The MAC and IP addresses are
 * looked up afresh on every call by walking the network interfaces, and getMetaData reads the
 * manifest.
 */
package app.share;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Device identifiers and addresses sent with login and device reports. Where the system withholds
 * a value from apps it answers what the system would: "" for the IMEI, the fixed
 * 02:00:00:00:00:00 for the MAC address.
 */
public final class DeviceInfo {

    private static final String HIDDEN_MAC = "02:00:00:00:00:00";

    /**
     * The Android ID, or null until it is read.
     */
    private static String deviceId;
    /**
     * The IMEI, "" when it cannot be read, or null until it is read.
     */
    private static String imei;

    private DeviceInfo() {
    }

    /**
     * Reads the identifiers of the device itself (Android ID) once.
     */
    public static void initDeviceInfo(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reads the telephony identifier (IMEI) once; "" without the permission to read it.
     */
    public static void initSimInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // A null service or a null answer is stored as "", so the getter does not try again.
            String value = tm == null ? null : tm.getImei();
            imei = value == null ? "" : value;
        } catch (SecurityException e) {
            imei = "";
        }
    }

    public static String getDeviceId(Context context) {
        if (deviceId == null) {
            initDeviceInfo(context);
        }
        return deviceId;
    }

    public static String getImei(Context context) {
        if (imei == null) {
            initSimInfo(context);
        }
        return imei;
    }

    /**
     * The Wi-Fi interface's hardware address as aa:bb:cc:dd:ee:ff.
     */
    public static String getMacAddress(Context context) {
        try {
            // The first interface named wlan0 that reports a hardware address wins; interfaces
            // without one are passed over.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if ("wlan0".equalsIgnoreCase(nif.getName()) && mac != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two lowercase hex digits, with a colon before every
                        // byte but the first; a negative byte such as (byte) 0xAB still prints as
                        // "ab".
                        sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
                    }
                    return sb.toString();
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Also returned when no wlan0 interface reports an address.
        return HIDDEN_MAC;
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback; "" when there is none.
     */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 addresses are passed over; the first IPv4 address in the system's
                    // interface order is returned.
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The system's HTTP user agent, as the platform's own HTTP stack sends it.
     */
    public static String getUserAgent() {
        // null when the property is not set.
        return System.getProperty("http.agent");
    }

    /**
     * A string meta-data value of the manifest's application element, or null.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Also null when the key is missing or its value is not a string.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
