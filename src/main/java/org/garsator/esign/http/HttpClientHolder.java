package org.garsator.esign.http;

import app.logging.LogManager;

import java.util.concurrent.TimeUnit;

import jg.n;

public final class HttpClientHolder {

    public static n client = null;

    public static final HttpClientHolder INSTANCE = new HttpClientHolder();

    public static final void logMessage(String message) {
        LogManager.logMessage("OkHttp-----", message);
    }

    /**
     * Builds the shared client lazily; synchronized so concurrent first calls cannot build two
     * clients.
     */
    public static final synchronized n getClient() {
        n cclient = client;
        if (client == null) {
            cclient = HttpClientHolder.INSTANCE.buildClient();
            client = cclient;
        }
        return cclient;
    }

    public final n buildClient() {
        GXHttpLoggingInterceptor i =
                new GXHttpLoggingInterceptor(message -> HttpClientHolder.logMessage(message));
        i.setLevel(GXHttpLoggingInterceptor.Level.BODY);
        n.a_2 builder = new n().A();
        // Each of the three 60000 ms settings is 60 s; BODY level logs full bodies.
        return builder.P(60000L, TimeUnit.MILLISECONDS).S(60000L, TimeUnit.MILLISECONDS).d(60000L, TimeUnit.MILLISECONDS).b(i).c();
    }
}
