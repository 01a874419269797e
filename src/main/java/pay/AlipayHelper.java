/*
 * Starts the payment inside its constructor. One new thread runs PayTask.payV2, which blocks until
 * the user is done. It then posts either onPaySuccess or onPayFailure to a Handler on the main
 * looper, so the callback never runs on the worker thread.
 */
package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order with Alipay as soon as it is made: hands the signed order string from the server
 * to the Alipay SDK on a worker thread and reports the outcome on the main thread. Only
 * resultStatus "9000" counts as paid.
 */
public class AlipayHelper {

    private static final String STATUS_PAID = "9000";

    /** The outcome of a payment. */
    public interface AlipayCallback {
        void onPaySuccess();

        void onPayFailure();
    }

    public AlipayHelper(final Activity activity, final String orderInfo, final AlipayCallback callback) {
        // Bound to the main looper rather than the constructing thread's, so the callback reaches
        // the main thread whichever thread built the helper.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // TextUtils.equals tolerates null, so a result with no resultStatus counts as a
                // failure, as does any code other than STATUS_PAID.
                final boolean paid = TextUtils.equals(result.get("resultStatus"), STATUS_PAID);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            callback.onPaySuccess();
                        } else {
                            callback.onPayFailure();
                        }
                    }
                });
            }
        }).start();
    }
}
