/* Stand-in for the host platform: one open transaction, committed or rolled back on close. */
package kd.bos.db.tx;

import java.sql.Connection;
import java.sql.SQLException;

public class TXHandle {

    private final Connection connection;
    private final TXHandle outer;
    private boolean rollback;
    private boolean closed;

    TXHandle(Connection connection, TXHandle outer) {
        this.connection = connection;
        this.outer = outer;
    }

    Connection getConnection() {
        return connection;
    }

    /** Makes close roll the transaction back instead of committing it. */
    public void markRollback() {
        rollback = true;
    }

    /** Commits unless rollback was marked, closes the connection and restores any outer transaction. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (TX.CURRENT.get() == this) {
            if (outer == null) {
                TX.CURRENT.remove();
            } else {
                TX.CURRENT.set(outer);
            }
        }
        try {
            if (rollback) {
                connection.rollback();
            } else {
                connection.commit();
            }
        } catch (SQLException e) {
            try {
                connection.rollback();
            } catch (SQLException rollbackError) {
                e.addSuppressed(rollbackError);
            }
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            try {
                connection.close();
            } catch (SQLException ignored) {
                // The transaction has ended; a failure to release the connection changes nothing.
            }
        }
    }
}
