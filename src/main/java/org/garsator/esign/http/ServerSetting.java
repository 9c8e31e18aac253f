package org.garsator.esign.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server the app talks to. By default every request goes to the host the code names. Runs and
 * tests on this machine set the system property {@code esign.server} (e.g. http://127.0.0.1:8089):
 * then every request for a host under ".example" (the API, the update check, PDF templates, files)
 * goes to that server instead, with its path and query unchanged.
 */
public final class ServerSetting implements Interceptor {

    public static final String PROPERTY = "esign.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = redirect(request.url());
        return chain.proceed(target == null ? request : request.newBuilder().url(target).build());
    }

    /** The url on the set server, or null when no server is set or the host is not one to move. */
    public static HttpUrl redirect(HttpUrl url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || !url.host().endsWith(".example")) {
            return null;
        }
        HttpUrl to = HttpUrl.get(server);
        return url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }
}
