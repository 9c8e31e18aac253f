// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the member this app calls. The kit's AI policies are not in this app, so they are off.
package com.huawei.hms.network.ai;

public final class AIPolicyService {
    private AIPolicyService() {
    }

    /** Always false: no AI policy is available. */
    public static boolean isAiEnable() {
        return false;
    }
}
