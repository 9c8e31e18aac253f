// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they call.
package app.net;

/** The run a detection belongs to, which collects its status and error codes. */
public interface DetectContext {
    void setStatus(int status);

    void report(int code);
}
