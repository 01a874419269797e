/*
 * Declares callbacks for logging a request and reporting a finished exchange: start time, whether
 * it was a POST, status code, URL, headers and both bodies as text.
 */
package net.fendalix;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface RequestReporter {

    void logRequestBody(Request request);

    void logRequest(Request request, String requestBodyStr);

    void reportEvent(long requestStartTime, boolean isPost, int code, String url, List<String> headers, String requestBodyStr, String responseBodyStr);

    void reportResponse(long requestStartTime, boolean isPost, int code, String url, MediaType contentType, String bodyString, List<String> responseHeaders, String requestBodyStr, String responseBody);

}
