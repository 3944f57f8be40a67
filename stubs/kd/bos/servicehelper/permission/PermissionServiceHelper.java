/* Stand-in for the host platform: permissions granted by the caller's side, per user, org, entity and item. */
package kd.bos.servicehelper.permission;

import java.util.HashSet;
import java.util.Set;

public class PermissionServiceHelper {

    private static final Set<String> GRANTS = new HashSet<>();

    /** 1 when granted, else 0. */
    public static int checkPermission(Long userId, String dimType, Long orgId, String appId, String entityNum, String permItemId) {
        return GRANTS.contains(userId + "/" + orgId + "/" + entityNum + "/" + permItemId) ? 1 : 0;
    }

    public static void grant(Long userId, Long orgId, String entityNum, String permItemId) {
        GRANTS.add(userId + "/" + orgId + "/" + entityNum + "/" + permItemId);
    }
}
