// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// the app only names this type and calls none of its members.
package com.huawei.hms.network.inner.api;

/** The state of one request as it goes through the kit. */
public abstract class RequestContext {
}
