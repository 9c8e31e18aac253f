/*
 * Process-wide gate for AI-based IP address ordering. One instance, created lazily through a
 * holder class, reads the AI and "ai_ipsort_switch" settings once at construction. When both are
 * on, comparisons and sorting go to an IpSortEngine built over the shared model. Otherwise
 * addresses keep their given order.
 */
package app.net;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.network.ai.AIPolicyService;
import com.huawei.hms.network.conf.api.ConfigAPI;

import java.net.InetAddress;
import java.util.List;

/**
 * IpSortManager：AI IP排序
 */

public class IpSortManager {
    public IpSortModel model;

    public IpSortEngine sorter;

    public boolean enabled;

    public IpSortManager() {
        this.enabled = false;
        this.model = new IpSortModel();
        // Read only once, so a config change after the first getInstance call has no effect.
        boolean isSwitchOpen = AIPolicyService.isAiEnable() && StringUtils.stringToBoolean(String.valueOf(ConfigAPI.getValue("ai_ipsort_switch")), false);
        this.enabled = isSwitchOpen;
        if (isSwitchOpen) {

                this.sorter = new IpSortEngine(this.model);
        }
    }

    public static IpSortManager getInstance() {
        return IpSortManager.InstanceHolder.INSTANCE;
    }

    public int compareAddresses(InetAddress address1, InetAddress address2) {
        if (!this.enabled) {
            // Disabled mode reports every first address as ordered before the second.
            return -1;
        } else {
            return this.sorter.compare(address1, address2);
        }
    }

    public List sortAddresses(List addresses) {
        // Null or empty lists are returned unchanged, without calling the sorter.
        if (this.enabled && addresses != null && !addresses.isEmpty()) {
            return this.sorter.sort(addresses);
        } else {
            return addresses;
        }
    }

    public void saveModel() {
        // The model is always registered, but the sorter only when enabled, since it is never
        // created otherwise.
        ConfigStore.getInstance().register("ipsort.model", this.model);
            if (this.enabled) {
                MemoryCache.getInstance().register("ipsort.model", this.sorter);
            }
    }

    public abstract static class InstanceHolder {
        public static final IpSortManager INSTANCE = new IpSortManager();
    }
}
