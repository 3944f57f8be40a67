/* Stand-in for the host platform: app parameters per app and org, set by the caller's side. */
package kd.bos.servicehelper.parameter;

import java.util.HashMap;
import java.util.Map;

import kd.bos.entity.param.AppParam;

public class SystemParamServiceHelper {

    private static final Map<String, Map<String, Object>> PARAMETERS = new HashMap<>();

    public static Map<String, Object> loadAppParameterFromCache(AppParam appParam) {
        return new HashMap<>(PARAMETERS.getOrDefault(appParam.getAppId() + "/" + appParam.getOrgId(), new HashMap<>()));
    }

    public static void saveAppParameter(String appId, Long orgId, Map<String, Object> parameters) {
        PARAMETERS.put(appId + "/" + orgId, parameters);
    }
}
