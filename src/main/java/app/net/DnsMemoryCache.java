package app.net;

import android.text.TextUtils;
import android.util.LruCache;

import com.huawei.hms.framework.common.Logger;

import java.util.Map;

/**
 * The cache of DNS Memory.
 */
public class DnsMemoryCache {
    private static final String TAG = "MemoryCache";
    private static final int MAX_MEMORY_CACHE_ELEMENT = 128;

    /**
     * Holds at most 128 hosts; the least recently used one is evicted first.
     */
    public final LruCache cache = new LruCache<String, DnsRecord>(MAX_MEMORY_CACHE_ELEMENT);

    /**
     * empty cache.
     */
    public void clear() {
        this.cache.evictAll();
    }

    /**
     * remove by host.
     *
     * @param host domain name
     * @return remove result
     */
    public boolean remove(String host) {
        Logger.v(TAG, "[DNS Memory Cache]remove one record，host: %s", host);
        // Returns true even when the host had no entry.
        cache.remove(host);
        return true;
    }

    /**
     * put and check parameter.
     *
     * @param host domain name
     * @param addr response
     * @return put result
     */
    public boolean put(String host, DnsRecord addr) {
        if (DnsRecordUtils.isEmpty(addr)) {
            return false;
        }
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // An existing record for the host is replaced.
        this.cache.put(host, addr);
        return true;
    }

    public Map<String, DnsRecord> getSnapshot() {
        // A copy ordered from least to most recently used.
        return this.cache.snapshot();
    }

    /**
     * get the cached record of a host.
     *
     * @param host domain name
     * @return DnsRecord
     */
    public DnsRecord get(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        // A hit counts as a use and moves the host to most recent.
        DnsRecord dns = (DnsRecord) this.cache.get(host);
        return dns;
    }
}
