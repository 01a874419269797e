/*
 * Resolves the backend and socket roots once, at class initialization, from system properties with
 * defaults, each ending in "/". LIVE_URL reads BASE_URL, so BASE_URL must stay declared first; a
 * backend on port 8080 gives a socket on port 8081.
 */
package api;

import java.net.URI;

/**
 * Server addresses. The backend address is a setting, not a fixed host: the system property
 * "kxx.base.url" (read once, when this class is first used). Without it the app talks to the
 * stand-in backend's default port on this machine.
 */
public final class ApiConstants {

    /**
     * Root of every endpoint and H5 page; always ends with "/", because callers append paths.
     */
    public static final String BASE_URL = withSlash(System.getProperty("kxx.base.url", "http://127.0.0.1:8080/"));

    /**
     * Root of the live rooms' chat socket; ends with "/". A setting too: the system property
     * "kxx.live.url", else the backend's host with the port after the backend's (where the
     * stand-in backend opens its socket).
     */
    public static final String LIVE_URL = withSlash(System.getProperty("kxx.live.url",
            "ws://" + URI.create(BASE_URL).getHost() + ":" + (URI.create(BASE_URL).getPort() + 1) + "/"));

    /**
     * Holds only constants, so it is never instantiated.
     */
    private ApiConstants() {
    }

    /**
     * Adds "/" only when it is missing, so "a/b" and "a/b/" give the same root.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
