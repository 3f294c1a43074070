/*
 * Checks that Sort returns keys ordered by the comparator it is given and that adding an existing
 * key replaces its value.
 */
package graph.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class SortTest {

	@Test
	public void handsKeysBackInOrderAndARepeatedKeyReplacesItsValue() {
		Sort sort = new Sort(Collections.reverseOrder());
		sort.add("b", "1");
		sort.add("c", "2");
		sort.add("a", "3");
		// The second "b" replaces "1", so three keys remain.
		sort.add("b", "4");
		assertArrayEquals(new Object[] {"c", "b", "a"}, sort.toArrayKeys(new Object[0]));
		assertEquals("4", sort.get("b"));
		assertEquals(3, sort.size());
	}
}
