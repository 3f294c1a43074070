/*
 * Checks that ProtGroup tracks the smallest and largest added values, returns a value by its key,
 * and iterates keys sorted rather than in insertion order.
 */
package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Iterator;

import org.junit.Test;

public class ProtGroupTest {

    @Test
    public void keepsMinimumMaximumAndSortedKeys() {
        ProtGroup group = new ProtGroup("g", true);
        group.addPoint(5d, "b");
        group.addPoint(-2d, "c");
        group.addPoint(9d, "a");
        assertEquals(9d, group.maxValue(), 0d);
        assertEquals(-2d, group.minValue(), 0d);
        assertEquals(-2d, group.getPoint("c"), 0d);
        // Added as b, c, a; expected back as a, b, c.
        Iterator it = group.sortedKeys();
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
    }
}
