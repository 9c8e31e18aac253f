// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// constructor they call.
package app.net;

public class NetworkInfoImpl implements NetworkInfo {
}
