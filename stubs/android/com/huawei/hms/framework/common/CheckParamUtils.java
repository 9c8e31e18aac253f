// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the members this app calls.
package com.huawei.hms.framework.common;

import java.util.regex.Pattern;

public final class CheckParamUtils {
    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:.]+(%[0-9a-zA-Z]+)?");

    private CheckParamUtils() {
    }

    /** True for a dotted-quad IPv4 address such as 192.168.1.1. */
    public static boolean isIpV4(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }

    /** True for an IPv6 literal: hex groups and colons (at least two), optionally a zone after %. */
    public static boolean isIpV6(String ip) {
        if (ip == null || !IPV6.matcher(ip).matches()) {
            return false;
        }
        int colons = 0;
        for (int i = 0; i < ip.length(); i++) {
            if (ip.charAt(i) == ':') {
                colons++;
            }
        }
        return colons >= 2;
    }
}
