/*
 * Turns HTTP response bodies or JSON strings into objects of a requested class, acting as the
 * CoroutineHttp response parser. Each converter holds one Gson instance and reuses it for every
 * parse. New converters come from create(), which goes through the static Factory.
 */
package org.garsator.esign.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Gson-based response body parser
 */
public final class GsonBodyConverter implements CoroutineHttp.ResponseParser {

    public final Gson gson = new Gson();

    public static final Factory Factory = new Factory();

    public static GsonBodyConverter create() {
        return Factory.create();
    }

    @Override
    public Object parseBody(ResponseBody responseBody, Class localClass) throws IOException {
        Throwable tx = null;
        // Reads the body as a character stream instead of first building the whole JSON string.
        JsonReader gsonReader = gson.newJsonReader(responseBody.charStream());
        TypeAdapter<?> tAdapter = gson.getAdapter(localClass);
        Object obj;
        try {
            obj = tAdapter.read(gsonReader);
        } catch (Throwable e) {
            tx = e;
            throw e;
        } finally {
            // Closes the body whether or not parsing succeeds. If parsing threw, a failure while
            // closing is added to it as suppressed, so the original error is not replaced.
            kotlin.io.CloseableKt.closeFinally(responseBody, tx);
        }
        return obj;
    }

    @Override
    public Object parseString(String json, Class classOfT) {
        // A null json string gives null here rather than an exception.
        return gson.fromJson(json, classOfT);
    }

    public static final class Factory {

        public final GsonBodyConverter create() {
            return new GsonBodyConverter();
        }

        public Factory() {
        }
    }

}
