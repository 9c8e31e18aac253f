// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the member this app calls.
package com.huawei.hms.framework.common;

public final class StringUtils {
    private StringUtils() {
    }

    /** "true" or "false" in any case (spaces trimmed) gives that value; anything else gives defaultValue. */
    public static boolean stringToBoolean(String value, boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String trimmed = value.trim();
        if ("true".equalsIgnoreCase(trimmed)) {
            return true;
        }
        if ("false".equalsIgnoreCase(trimmed)) {
            return false;
        }
        return defaultValue;
    }
}
