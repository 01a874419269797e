/*
 * Keeps a context and a text view. On copyText it puts whatever the view shows at that moment on
 * the system clipboard, as plain text labelled "text".
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/**
 * Copies what a text view shows (order number, express number, invite code) to the clipboard.
 */
public class ClipboardHelper {

    private final Context context;
    private final TextView textView;

    public ClipboardHelper(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * Copies the view's text as it is at the time of the call.
     */
    public void copyText() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
    }
}
