// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they implement.
package app.net;

/** The result of a device network environment detection. */
public abstract class NetDiagInfoBase {
    public abstract int getSampleCount();

    public abstract AllDetectInfo getAllDetectInfo();

    public abstract SignalInfo getCurrentSignalInfo();

    public abstract SystemControlInfo getSystemControlInfo();

    public abstract int getErrorCode();
}
