/* Stand-in for the host platform: the one sequence of unique, increasing long ids. */
package kd.bos.id;

import java.util.concurrent.atomic.AtomicLong;

public class ID {

    /** Seeded from the clock so that ids of a later run stay above those of an earlier one. */
    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() * 1000L);

    private ID() {
    }

    public static long genLongId() {
        return NEXT.getAndIncrement();
    }

    /** Returns count new ids in increasing order. */
    public static long[] genLongIds(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count must not be negative: " + count);
        }
        long first = NEXT.getAndAdd(count);
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = first + i;
        }
        return ids;
    }
}
