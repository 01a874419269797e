/*
 * Builds a one-entry popup menu in code. A text view styled as the entry is wrapped in a
 * PopupWindow and dropped down under the anchor; tapping it closes the window and reports index 0
 * to the callback.
 */
package app.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The small "more" menu under an order's button: one entry, 查看发票 (view invoice).
 */
public final class DropDownMenuPopup {

    /**
     * Told which entry was tapped, by its index (0: 查看发票, the only one).
     */
    public interface ActionCallback {
        void onAction(int actionResID);
    }

    private DropDownMenuPopup() {
    }

    /**
     * Shows the menu just under anchor. position is the list row the anchor belongs to; view is
     * the tapped view. The menu closes once an entry is tapped.
     */
    public static void showMenu(Context context, View anchor, View view, int position, final ActionCallback callback) {
        TextView invoice = new TextView(context);
        invoice.setText("查看发票");
        invoice.setTextColor(Color.DKGRAY);
        invoice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        invoice.setGravity(Gravity.CENTER);
        int padding = AppUtils.dp2px(context, 10);
        invoice.setPadding(padding, padding, padding, padding);
        invoice.setBackgroundColor(Color.WHITE);
        // Focusable, so the window takes touches and the back key while it shows.
        final PopupWindow popupWindow = new PopupWindow(invoice, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that touches outside the window close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first, so the menu is already gone when the callback runs.
                popupWindow.dismiss();
                // 0 is the index of the only entry.
                callback.onAction(0);
            }
        });
        popupWindow.showAsDropDown(anchor);
    }
}
