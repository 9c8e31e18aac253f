// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the member this app calls.
package com.huawei.hms.network.httpclient;

import java.io.InputStream;

/** The body of an HTTP response. */
public abstract class ResponseBody {
    /** The body's bytes, read once. */
    public abstract InputStream getInputStream();
}
