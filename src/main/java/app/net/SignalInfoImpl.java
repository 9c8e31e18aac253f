/*
 * Provides a snapshot of signal readings. The LTE values are read once at construction from
 * NetworkUtil using the resource context held by ContextHolder. Wi-Fi strength and the timestamp
 * are not gathered here and stay zero until the caller sets them. Each LTE getter reads one fixed
 * key from the stored map through getLteValue.
 */
package app.net;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.NetworkUtil;

import java.util.Map;

public class SignalInfoImpl implements SignalInfo {
    public long timestamp;
    public int wifiSignalStrength;
    public Map lteSignalMap;

    public SignalInfoImpl() {
        // Runs on every construction, so the LTE map reflects the moment the object was created.
        lteSignalMap = NetworkUtil.getLteSignalInfo(ContextHolder.getResourceContext());
    }

    /**
     * Returns Integer.MAX_VALUE when the map is null or has no value for the key. For example, if
     * "lteCqi" is missing, getLteCqi yields 2147483647.
     */
    public final int getLteValue(String key) {
        if (lteSignalMap != null && lteSignalMap.get(key) != null) {
            // The stored value must be an Integer for this cast to succeed; a value of another
            // type throws ClassCastException.
            return (int) lteSignalMap.get(key);
        }
        return Integer.MAX_VALUE;
    }

    public void setWifiSignalStrength(int wifiSignalStrength) {
        this.wifiSignalStrength = wifiSignalStrength;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getLteCqi() {
        return getLteValue("lteCqi");
    }

    @Override
    public int getLteRsrq() {
        return getLteValue("lteRsrq");
    }

    @Override
    public int getLteRsrp() {
        return getLteValue("lteRsrp");
    }

    @Override
    public int getLteRssnr() {
        return getLteValue("lteRssnr");
    }

    @Override
    public int getLteRssi() {
        return getLteValue("lteRssi");
    }

    @Override
    public int getLteDbm() {
        return getLteValue("lteDbm");
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getWifiSignalStrength() {
        return wifiSignalStrength;
    }

    @Override
    public String toString() {
        // The LTE dBm reading is labelled MobileSignalStrength here, and MAX_VALUE placeholders
        // are printed as they are.
        return "SignalInfoImpl{" +
                "wifiSignalStrength=" + getWifiSignalStrength() +
                ", signalTimeStamp=" + getTimestamp() +
                ", MobileSignalStrength=" + getLteDbm() +
                ", LteRsrq=" + getLteRsrq() +
                ", LteRssi=" + getLteRssi() +
                ", LteRssnr=" + getLteRssnr() +
                ", LteRsrp=" + getLteRsrp() +
                ", LteCqi=" + getLteCqi() +
                '}';
    }
}
