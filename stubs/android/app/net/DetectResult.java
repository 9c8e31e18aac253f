// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they implement.
package app.net;

/** The outcome of one network detection. */
public interface DetectResult {
    long getStartTime();

    int getStatusCode();

    int getDetectType();

    long getTotalTime();

    String getDomain();
}
