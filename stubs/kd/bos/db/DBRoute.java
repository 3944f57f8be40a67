/* Stand-in for the host platform: names the database a statement is meant for; all routes share one database here. */
package kd.bos.db;

public class DBRoute {

    private final String name;

    public DBRoute(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
