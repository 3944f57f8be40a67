/* Stand-in for the host platform: large objects of a Gantt page, kept per page id. */
package kd.bd.mpdm.common.gantt.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GanttBigObjectCache {

    private static final Map<String, Map<String, Object>> PAGES = new ConcurrentHashMap<>();

    private GanttBigObjectCache() {
    }

    /** Returns the page's value for the key, or null when none was put. */
    public static Object get(String pageId, String key) {
        Map<String, Object> page = PAGES.get(pageId);
        return page == null ? null : page.get(key);
    }

    /** Stores the value for the page; a null value removes the key. */
    public static void put(String pageId, String key, Object value) {
        Map<String, Object> page = PAGES.computeIfAbsent(pageId, id -> new ConcurrentHashMap<>());
        if (value == null) {
            page.remove(key);
        } else {
            page.put(key, value);
        }
    }
}
