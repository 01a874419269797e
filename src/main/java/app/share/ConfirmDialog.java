/*
 * Collects a message, two button texts and two optional listeners through setters, and builds a
 * new AlertDialog from them on every show(). The texts are read when show() runs, but the listener
 * fields are read only when a button is pressed, so a listener set after show() is still the one
 * called. dismiss() closes the dialog built last and does nothing before the first show().
 */
package app.share;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A yes/no question: a message with a confirm and a cancel button. Set the texts and listeners,
 * then show(); a button press closes the dialog and calls that button's listener.
 */
public class ConfirmDialog {

    public interface OnPositiveListener {
        void onPositiveClick();
    }

    public interface OnNegativeListener {
        void onNegativeClick();
    }

    private final Context context;
    private String message;
    private String positiveText;
    private String negativeText;
    private OnPositiveListener positiveListener;
    private OnNegativeListener negativeListener;
    private AlertDialog dialog;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(String text, OnPositiveListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String text, OnNegativeListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
    }

    public void show() {
        // Each call replaces the field, so an earlier dialog still on screen can no longer be
        // closed through dismiss().
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, (d, which) -> {
                    // A button without a listener just closes the dialog.
                    if (positiveListener != null) {
                        positiveListener.onPositiveClick();
                    }
                })
                .setNegativeButton(negativeText, (d, which) -> {
                    if (negativeListener != null) {
                        negativeListener.onNegativeClick();
                    }
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
