// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the member this app calls. The kit's remote configuration is not in this app, so it is empty.
package com.huawei.hms.network.conf.api;

public final class ConfigAPI {
    private ConfigAPI() {
    }

    /** Always null: no configuration value is set. */
    public static Object getValue(String key) {
        return null;
    }
}
