// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they implement.
package app.net;

/** Wi-Fi and LTE signal readings; Integer.MAX_VALUE stands for no reading. */
public interface SignalInfo {
    int getLteCqi();

    int getLteRsrq();

    int getLteRsrp();

    int getLteRssnr();

    int getLteRssi();

    int getLteDbm();

    long getTimestamp();

    int getWifiSignalStrength();
}
