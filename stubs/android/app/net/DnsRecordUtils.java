// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they call.
package app.net;

public final class DnsRecordUtils {
    private DnsRecordUtils() {
    }

    /** True when there is no record. */
    public static boolean isEmpty(DnsRecord record) {
        return record == null;
    }
}
