// Replaces MVPArms's GlobalHttpHandler (not served by any registry here): the app's hook on every
// request before it is sent and on every response before Retrofit reads it.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike MVPArms, no EMPTY handler constant is offered.
 */
public interface GlobalHttpHandler {

    /** httpResult is the response body as text, or null when the body is not text. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
