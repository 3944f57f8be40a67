/* Stand-in for the host platform: a shared string cache whose entries expire after a timeout. */
package kd.bos.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DistributeSessionlessCache {

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    DistributeSessionlessCache() {
    }

    /** Returns the value, or null when the key is absent or its entry has expired. */
    public String get(String key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() >= entry.expiresAt) {
            entries.remove(key, entry);
            return null;
        }
        return entry.value;
    }

    /** Stores the value for timeoutSeconds seconds from now. */
    public void put(String key, String value, int timeoutSeconds) {
        entries.put(key, new Entry(value, System.currentTimeMillis() + timeoutSeconds * 1000L));
    }

    private static final class Entry {

        final String value;
        final long expiresAt;

        Entry(String value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }
}
