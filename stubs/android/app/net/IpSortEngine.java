// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they call. The kit's AI sorter is not in this app, so addresses keep their order.
package app.net;

import java.net.InetAddress;
import java.util.List;

/** Orders a host's addresses by the model. */
public class IpSortEngine {
    private final IpSortModel model;

    public IpSortEngine(IpSortModel model) {
        this.model = model;
    }

    /** 0: every address ranks the same. */
    public int compare(InetAddress address1, InetAddress address2) {
        return 0;
    }

    /** The list as given. */
    public List sort(List addresses) {
        return addresses;
    }
}
