/*
 * Stateless helpers for screens and adapters: dp-to-pixel conversion, number text without trailing
 * zeros, first-line indented text, square views, the storage permission check and request, a
 * per-process WebView data directory, and the version name. The permission check and the request
 * share the STORAGE list, and the request carries REQUEST_STORAGE so its answer can be matched.
 */
package app.share;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;

/**
 * Small view, number, permission and package helpers shared by screens and adapters.
 */
public final class AppUtils {

    /**
     * The request code MainActivity.onRequestPermissionsResult answers to.
     */
    public static final int REQUEST_STORAGE = 256;

    /**
     * Both are checked and requested together; granting only one is not enough.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private AppUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5, plus 0.5 is 28.0, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A number, or its text, without trailing zeros: 9.50 gives "9.5", 8.0 gives "8".
     */
    public static String stripTrailingZeros(Object value) {
        // Going through the text keeps the decimal digits as written. toPlainString prints 100 as
        // "100", where the stripped value would otherwise print as "1E+2". Text that is not a
        // number, including null, throws NumberFormatException.
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * Shows text with its first line indented by indentDp, leaving room for a tag drawn over the
     * start of the line.
     */
    public static void setIndentedText(Context context, TextView textView, String text, int indentDp) {
        // null is shown as empty text.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // The first argument indents only the first line; the 0 leaves every following line at the
        // left edge.
        spannable.setSpan(new LeadingMarginSpan.Standard(dp2px(context, indentDp), 0), 0, spannable.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Makes view square: its height becomes the screen width.
     */
    public static void setLayoutHeight(Activity activity, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Works only when the view already has layout params, which it has once it is inflated
        // into a layout.
        params.height = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
    }

    /**
     * Whether both storage permissions, which the self-update needs, are granted.
     */
    public static boolean checkPermissions(Context context) {
        for (String permission : STORAGE) {
            // Returns at the first permission not granted, so true means every entry of STORAGE is
            // granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE);
    }

    /**
     * WebView data of a secondary process goes to its own directory, named after the process;
     * the main process keeps the default one. Must run before any WebView exists.
     */
    public static void setWebViewDataDirectorySuffix(Context context) {
        // The data directory suffix exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null && !context.getPackageName().equals(processName)) {
                // From API 28 two processes may not share one WebView data directory. This call
                // must come before the process creates its first WebView, or it throws.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returned when the package manager does not know this package.
            return "";
        }
    }
}
