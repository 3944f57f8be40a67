/* Stand-in for the host platform: opens database transactions bound to the current thread. */
package kd.bos.db.tx;

import java.sql.Connection;
import java.sql.SQLException;

import kd.bos.db.DB;

public class TX {

    /** The innermost open transaction of each thread. */
    static final ThreadLocal<TXHandle> CURRENT = new ThreadLocal<>();

    private TX() {
    }

    /**
     * Opens a new transaction on its own connection and makes it the current thread's; an outer
     * transaction comes back when this one is closed.
     */
    public static TXHandle requiresNew() {
        Connection connection = DB.openConnection();
        try {
            connection.setAutoCommit(false);
        } catch (SQLException e) {
            try {
                connection.close();
            } catch (SQLException closeError) {
                e.addSuppressed(closeError);
            }
            throw new RuntimeException(e.getMessage(), e);
        }
        TXHandle handle = new TXHandle(connection, CURRENT.get());
        CURRENT.set(handle);
        return handle;
    }

    /** The connection of the current thread's open transaction, or null when there is none. */
    public static Connection currentConnection() {
        TXHandle handle = CURRENT.get();
        return handle == null ? null : handle.getConnection();
    }
}
