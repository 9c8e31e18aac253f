// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they call.
package app.net;

import java.io.IOException;

/** Receives the bytes of a response body as they are read. */
public interface StreamListener {
    void onData(byte[] data) throws IOException;

    /** Drops what was received so far. */
    void reset();

    void close() throws IOException;
}
