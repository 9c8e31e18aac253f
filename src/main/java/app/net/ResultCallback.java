/*
 * Provides no-op hooks for request start, DNS record response and error; wrap builds a factory
 * that ignores the request and returns the same callback each time.
 */
package app.net;

public abstract class ResultCallback {

    public static final ResultCallback EMPTY = new ResultCallback() {
    };

    public static Factory wrap(final ResultCallback callback) {
        return new Factory() {
            @Override
            public ResultCallback create(Request request) {
                return callback;
            }
        };
    }

    public void onStart() {
    }

    public void onResponse(DnsRecord dnsRecord) {
    }

    public void onError(Exception e) {
    }

    public interface Factory {
        ResultCallback create(Request request);
    }
}
