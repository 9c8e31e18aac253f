/*
 * Holds one AdvanceNetworkKit subclass instance, created at class load and returned by
 * getInstance.
 */
package app.net;

import com.huawei.hms.network.api.advance.AdvanceNetworkKit;

public class AdvanceNetworkHolder extends AdvanceNetworkKit {
    public static final AdvanceNetworkKit INSTANCE = new AdvanceNetworkHolder();

    public static AdvanceNetworkKit getInstance() {
        return INSTANCE;
    }
}
