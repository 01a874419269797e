/*
 * The transformer built by bindToLifecycle runs the subscription on the io scheduler, optionally
 * wraps it with the view's loading calls, delivers results on the main thread and ends the stream
 * together with the view. The two shorter methods only pick the loading flag. toRequestBody turns
 * a map into a JSON body with one shared Gson.
 */
package app.share;

import com.google.gson.Gson;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The plumbing of every server call: the request runs on the io scheduler, the answer arrives on
 * the main thread, and the stream ends when the view's lifecycle does. Also turns request
 * parameters into a JSON body.
 */
public final class RxUtils {

    /**
     * The UTF-8 JSON content type of every body built here.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private RxUtils() {
    }

    /**
     * Schedulers and lifecycle, with the view's loading indicator shown while the call runs.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return bindToLifecycle(view, true);
    }

    /**
     * Schedulers and lifecycle, without the loading indicator.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return bindToLifecycle(view, false);
    }

    /**
     * With showLoading, showLoading() runs on the main thread when the call starts and
     * hideLoading() when it ends, however it ends.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view, boolean showLoading) {
        return upstream -> {
            // Subscription travels upstream, so this io scheduler, the one nearest the source, is
            // where the request runs.
            Observable<T> observable = upstream.subscribeOn(Schedulers.io());
            if (showLoading) {
                observable = observable.doOnSubscribe(disposable -> view.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread());
            }
            // Everything downstream, including hideLoading and the caller's subscriber, runs on
            // the main thread.
            observable = observable.observeOn(AndroidSchedulers.mainThread());
            if (showLoading) {
                // doFinally runs after completion, after an error and on disposal, so the
                // indicator is hidden in each case.
                observable = observable.doFinally(view::hideLoading);
            }
            // The stream is disposed when the view's lifecycle ends, and that disposal also
            // triggers doFinally.
            return observable.compose(RxLifecycleUtils.bindToLifecycle(view));
        };
    }

    /**
     * The parameters as a JSON object body.
     */
    public static RequestBody toRequestBody(Map<?, ?> params) {
        // A map becomes a JSON object: a map from "page" to 1 is sent as {"page":1}.
        return RequestBody.create(JSON, GSON.toJson(params));
    }
}
