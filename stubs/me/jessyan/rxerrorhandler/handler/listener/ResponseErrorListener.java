// Replaces RxErrorHandler's ResponseErrorListener (not served by any registry here): the app's one
// place that turns a failed request into what the user sees.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
