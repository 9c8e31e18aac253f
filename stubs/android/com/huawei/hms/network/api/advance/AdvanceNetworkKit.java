// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// the app only extends this class and calls none of its members.
package com.huawei.hms.network.api.advance;

/** Entry point of the kit's advanced network features. */
public abstract class AdvanceNetworkKit {
}
