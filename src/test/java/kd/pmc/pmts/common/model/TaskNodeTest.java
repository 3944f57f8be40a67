/*
 * Tests that a TaskNode lists its children in insertion order and drops a child once no strong
 * reference to it is left.
 */
package kd.pmc.pmts.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class TaskNodeTest {

    @Test
    void getChildnodesKeepsOnlyReachablePredecessors() {
        TaskNode node = new TaskNode("c");
        TaskNode a = new TaskNode("a");
        TaskNode b = new TaskNode("b");
        node.addChild(a);
        node.addChild(b);
        assertEquals(List.of(a, b), node.getChildnodes());
        b = null;
        // System.gc() is only a request, so it is repeated up to 50 times until b has gone from
        // the list.
        for (int i = 0; i < 50 && node.getChildnodes().size() > 1; i++) {
            System.gc();
        }
        assertEquals(List.of(a), node.getChildnodes());
    }
}
