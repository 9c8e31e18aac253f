// Stand-in for a class of Huawei HMS network kit (com.huawei.hms:network-*), not served by any
// registry here, which the kit's decompiled files in app/net name in their own package: only the
// members they call. Registered objects are kept in memory.
package app.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The kit's in-memory cache: objects registered under a name. */
public final class MemoryCache {
    private static final MemoryCache INSTANCE = new MemoryCache();

    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    private MemoryCache() {
    }

    public static MemoryCache getInstance() {
        return INSTANCE;
    }

    /** Stores value under name, replacing an earlier one; a null value removes the entry. */
    public void register(String name, Object value) {
        if (value == null) {
            entries.remove(name);
        } else {
            entries.put(name, value);
        }
    }
}
