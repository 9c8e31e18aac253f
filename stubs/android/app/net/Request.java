// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: they call none
// of its members.
package app.net;

/** One request of the kit. */
public interface Request {
}
