/* Stand-in for the host platform: app information, read from the saved bos_devportal_bizapp records. */
package kd.bos.entity;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class AppMetadataCache {

    /** Null when no app has that number. */
    public static AppInfo getAppInfo(String number) {
        DynamicObject app = QueryServiceHelper.queryOne("bos_devportal_bizapp", "id", new QFilter[] {new QFilter("number", "=", number)});
        return app == null ? null : new AppInfo(app.getString("id"));
    }

    public static class AppInfo {

        private final String id;

        AppInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
