/*
 * Lazily builds one OkHttpClient, caches it in a static field and hands it to every caller of
 * getClient. Each request goes through ServerSetting first and then through a body-level logging
 * interceptor, which writes to LogManager under a fixed tag.
 */
package org.garsator.esign.http;

import app.logging.LogManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientHolder {

    public static OkHttpClient client = null;

    public static final HttpClientHolder INSTANCE = new HttpClientHolder();

    public static final void logMessage(String message) {
        LogManager.logMessage("OkHttp-----", message);
    }

    /**
     * Synchronized, so concurrent first calls build only one client and later calls return the
     * cached one.
     */
    public static final synchronized OkHttpClient getClient() {
        OkHttpClient cclient = client;
        if (client == null) {
            cclient = HttpClientHolder.INSTANCE.buildClient();
            client = cclient;
        }
        return cclient;
    }

    public final OkHttpClient buildClient() {
        HttpLoggingInterceptor i =
                new HttpLoggingInterceptor(message -> HttpClientHolder.logMessage(message));
        // BODY level logs headers and full request and response bodies.
        i.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Connect, read and write timeouts are each 60 s (60000 ms). Application interceptors run
        // in the order they were added, so the logger sees requests after ServerSetting has
        // handled them.
        return builder.connectTimeout(60000L, TimeUnit.MILLISECONDS).readTimeout(60000L, TimeUnit.MILLISECONDS).writeTimeout(60000L, TimeUnit.MILLISECONDS).addInterceptor(new ServerSetting()).addInterceptor(i).build();
    }
}
