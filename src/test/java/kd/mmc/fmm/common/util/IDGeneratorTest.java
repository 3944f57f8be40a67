/*
 * Checks that 25 calls to IDGenerator.gen give distinct ids, and that ids from separate generators
 * grow: one taken between a generator's tenth and eleventh next() lies strictly between them.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class IDGeneratorTest {

    @Test
    void ids() {
        Set<Long> ids = new HashSet<>();
        for (int i = 0; i < 25; i++) {
            ids.add(IDGenerator.gen());
        }
        assertEquals(25, ids.size());

        IDGenerator generator = new IDGenerator(10);
        long tenth = 0;
        for (int i = 0; i < 10; i++) {
            tenth = generator.next();
        }
        long between = new IDGenerator(1).next();
        long eleventh = generator.next();
        assertTrue(tenth < between && between < eleventh);
    }
}
