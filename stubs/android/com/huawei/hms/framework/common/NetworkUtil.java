// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the members this app calls, read from the platform's connectivity, Wi-Fi and telephony services.
package com.huawei.hms.framework.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** 1 on Wi-Fi, 0 on any other connected network, -1 when not connected or unknown. */
    @SuppressWarnings("deprecation")
    public static int netWork(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return -1;
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The gateway of the current Wi-Fi network as dotted IPv4, or null when there is none. */
    @SuppressWarnings("deprecation")
    public static String getWifiGatewayIp(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcp = manager == null ? null : manager.getDhcpInfo();
            if (dhcp == null || dhcp.gateway == 0) {
                return null;
            }
            int ip = dhcp.gateway;
            return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >>> 24) & 0xff);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The LTE readings of the current cell under the keys lteCqi, lteRsrq, lteRsrp, lteRssnr, lteRssi
     * and lteDbm (Integer values). Empty below API 29, off LTE, or when the readings are not allowed.
     */
    public static Map<String, Integer> getLteSignalInfo(Context context) {
        Map<String, Integer> values = new HashMap<>();
        if (Build.VERSION.SDK_INT < 29) {
            return values;
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength strength = manager == null ? null : manager.getSignalStrength();
            if (strength == null) {
                return values;
            }
            List<CellSignalStrengthLte> lte = strength.getCellSignalStrengths(CellSignalStrengthLte.class);
            if (lte.isEmpty()) {
                return values;
            }
            CellSignalStrengthLte cell = lte.get(0);
            values.put("lteCqi", cell.getCqi());
            values.put("lteRsrq", cell.getRsrq());
            values.put("lteRsrp", cell.getRsrp());
            values.put("lteRssnr", cell.getRssnr());
            values.put("lteRssi", cell.getRssi());
            values.put("lteDbm", cell.getDbm());
        } catch (RuntimeException e) {
            values.clear();
        }
        return values;
    }
}
