/* Stand-in for the host platform: values cached per thread under a key. */
package kd.bos.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ThreadCache {

    private static final ThreadLocal<Map<String, Object>> VALUES = ThreadLocal.withInitial(HashMap::new);

    private ThreadCache() {
    }

    /** Returns this thread's value for the key, taking it from the supplier on the first call. */
    public static Object get(String key, Supplier<?> supplier) {
        Map<String, Object> values = VALUES.get();
        if (values.containsKey(key)) {
            return values.get(key);
        }
        Object value = supplier.get();
        values.put(key, value);
        return value;
    }
}
