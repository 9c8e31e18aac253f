// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the member this app calls. The entries are kept in memory; nothing is reported.
package com.huawei.hms.framework.common.hianalytics;

import java.util.LinkedHashMap;

/** Key-value entries of one analytics event. */
public class HianalyticsBaseData {
    private final LinkedHashMap<String, String> data = new LinkedHashMap<>();

    /** Adds or replaces one entry and returns this for chaining. */
    public HianalyticsBaseData put(String key, String value) {
        data.put(key, value);
        return this;
    }
}
