/* Stand-in for the host platform: runs SQL over JDBC on the database named by the kd.db.url setting. */
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.db.tx.TX;
import kd.bos.id.ID;

/**
 * Statements run on the connection of the transaction that TX.requiresNew() opened on the current
 * thread, or else on a short-lived auto-commit connection. Every route reaches the same database.
 */
public class DB {

    /** System property holding the JDBC URL. */
    public static final String URL_PROPERTY = "kd.db.url";

    /** In-memory H2 database, created with the schema file on first use. */
    public static final String DEFAULT_URL =
            "jdbc:h2:mem:kd;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:db/fmm_milestone.sql'";

    private static final String USER = "sa";
    private static final String PASSWORD = "";

    private DB() {
    }

    /** Opens a new auto-commit connection on the configured URL. */
    public static Connection openConnection() {
        try {
            return DriverManager.getConnection(System.getProperty(URL_PROPERTY, DEFAULT_URL), USER, PASSWORD);
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /** Runs the query and reads all of its rows into memory. */
    public static DataSet queryDataSet(String algoKey, DBRoute route, String sql) {
        return run(connection -> {
            try (Statement statement = connection.createStatement();
                 ResultSet resultSet = statement.executeQuery(sql)) {
                ResultSetMetaData meta = resultSet.getMetaData();
                int columns = meta.getColumnCount();
                List<Row> rows = new ArrayList<>();
                while (resultSet.next()) {
                    Map<String, Object> values = new LinkedHashMap<>();
                    for (int i = 1; i <= columns; i++) {
                        values.put(meta.getColumnLabel(i), resultSet.getObject(i));
                    }
                    rows.add(new Row(values));
                }
                return new DataSet(rows);
            }
        });
    }

    /** Runs the statement once per parameter array, as one batch. */
    public static void executeBatch(DBRoute route, String sql, List<Object[]> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        run(connection -> {
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                for (Object[] values : params) {
                    for (int i = 0; i < values.length; i++) {
                        statement.setObject(i + 1, values[i]);
                    }
                    statement.addBatch();
                }
                statement.executeBatch();
            }
            return null;
        });
    }

    public static long[] genGlobalLongIds(int count) {
        return ID.genLongIds(count);
    }

    private interface Work<T> {
        T run(Connection connection) throws SQLException;
    }

    private static <T> T run(Work<T> work) {
        try {
            Connection current = TX.currentConnection();
            if (current != null) {
                return work.run(current);
            }
            try (Connection connection = openConnection()) {
                return work.run(connection);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
