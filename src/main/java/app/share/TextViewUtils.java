/*
 * Null-safe text setter: a null text becomes an empty string before it reaches setText.
 */
package app.share;

import android.widget.TextView;

/**
 * Small text view helpers.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * Shows text, or nothing when it is null.
     */
    public static void setTextOrEmpty(TextView textView, CharSequence text) {
        textView.setText(text == null ? "" : text);
    }
}
