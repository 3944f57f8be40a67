/* Stand-in for the host platform: query result rows read once, in order, through a cursor. */
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** The cursor is shared: iterating and calling next() move through the same rows. */
public class DataSet implements Iterable<Row>, AutoCloseable {

    private final List<Row> rows;
    private int position;
    private boolean closed;

    public DataSet(List<Row> rows) {
        this.rows = new ArrayList<>(rows);
    }

    public boolean hasNext() {
        checkOpen();
        return position < rows.size();
    }

    public Row next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return rows.get(position++);
    }

    @Override
    public Iterator<Row> iterator() {
        return new Iterator<Row>() {
            @Override
            public boolean hasNext() {
                return DataSet.this.hasNext();
            }

            @Override
            public Row next() {
                return DataSet.this.next();
            }
        };
    }

    @Override
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("DataSet is closed");
        }
    }
}
