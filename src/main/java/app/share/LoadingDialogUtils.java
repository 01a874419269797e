/*
 * Keeps at most one loading dialog in a static field. showLoadingDialog builds a fresh dialog from
 * the loading layout for the given activity and dismisses any previous one first, so a second call
 * replaces the dialog rather than stacking another. dismissLoadingDialog cancels the dialog and
 * forgets it.
 */
package app.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrirex.kxx.R;

public class LoadingDialogUtils {

    /**
     * Holds the last dialog, and through it that dialog's activity, until dismissLoadingDialog or
     * the next show replaces it.
     */
    private static Dialog loadingDialog;

    /**
     * 取消加载框
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    /**
     * 设置加载框的布局
     */
    public static Dialog showLoadingDialog(Activity activity) {
        // A null activity returns null and leaves any existing dialog as it is.
        if (activity != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.loading_dialog, null);
            if (loadingDialog == null) {
                loadingDialog = new Dialog(activity, R.style.LoadingDialog);
                // The back key can cancel the dialog, but taps outside it cannot.
                loadingDialog.setCancelable(true);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                // Showing is skipped for a finishing activity, but the unshown dialog is still
                // stored and returned.
                if (!activity.isFinishing()) {
                    loadingDialog.show();
                }
            } else {
                // The old dialog is dismissed before a new one is built, so repeated calls never
                // leave two loading dialogs on screen.
                loadingDialog.dismiss();
                loadingDialog = null;
                loadingDialog = new Dialog(activity, R.style.LoadingDialog);
                loadingDialog.setCancelable(true);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                if (!activity.isFinishing()) {
                    loadingDialog.show();
                }
            }
            return loadingDialog;
        } else {
            return null;
        }
    }
}
