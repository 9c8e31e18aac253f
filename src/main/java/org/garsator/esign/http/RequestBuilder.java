package org.garsator.esign.http;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Collects one request for CoroutineHttp: the path (or an absolute URL), the parameters in the
 * order given, extra headers and the files of an upload form.
 */
public final class RequestBuilder {

    private String url = "";

    private final Map<String, Object> params = new LinkedHashMap<>();

    private final Map<String, String> headers = new LinkedHashMap<>();

    private final List<String> fileNames = new ArrayList<>();

    private final List<File> files = new ArrayList<>();

    public RequestBuilder() {
    }

    public String getUrl() {
        return url;
    }

    /**
     * url and path name the same thing: a path under the base URL, or an absolute URL.
     */
    public void setUrl(String url) {
        this.url = url != null ? url : "";
    }

    public void url(String url) {
        setUrl(url);
    }

    public String getPath() {
        return url;
    }

    public void setPath(String path) {
        setUrl(path);
    }

    public void path(String path) {
        setUrl(path);
    }

    public void post(String path) {
        setUrl(path);
    }

    /**
     * A null value is kept out of the request: a form field has no null.
     */
    public void param(String key, Object value) {
        params.put(key, value);
    }

    public void addParam(String key, Object value) {
        param(key, value);
    }

    public void params(String key, Object value) {
        param(key, value);
    }

    public void headers(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Adds one file part; parts go out in the order they were added.
     */
    public void addFile(String name, File file) {
        fileNames.add(name);
        files.add(file);
    }

    public String buildPath() {
        return url;
    }

    public String buildUrl(String baseUrl) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String path = url.startsWith("/") ? url.substring(1) : url;
        return baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }

    public Map<String, String> queryMap() {
        return bodyMap();
    }

    public Map<String, String> bodyMap() {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                map.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * The multipart form: the parameters as text parts, then each file.
     */
    public RequestBody requestBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : bodyMap().entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            builder.addFormDataPart(fileNames.get(i), file.getName(), RequestBody.create(file, mediaType));
        }
        return builder.build();
    }
}
