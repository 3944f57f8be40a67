/* Stand-in for the host platform: manufacturing system settings by form and key, set by the caller's side. */
package kd.bd.mpdm.common.utils;

import java.util.HashMap;
import java.util.Map;

public class ManuSysParameterUtil {

    private static final Map<String, String> PROPERTIES = new HashMap<>();

    /** Null when the setting was never made. */
    public static String getQmcSystemProp(String formId, String key) {
        return PROPERTIES.get(formId + "/" + key);
    }

    public static void setQmcSystemProp(String formId, String key, String value) {
        PROPERTIES.put(formId + "/" + key, value);
    }
}
