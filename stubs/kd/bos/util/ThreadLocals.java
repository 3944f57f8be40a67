/* Stand-in for the host platform: creates thread locals. */
package kd.bos.util;

import java.util.function.Supplier;

public class ThreadLocals {

    private ThreadLocals() {
    }

    /** Returns a thread local whose first read on each thread takes the supplier's value. */
    public static <T> ThreadLocal<T> create(Supplier<T> supplier) {
        return ThreadLocal.withInitial(supplier);
    }
}
