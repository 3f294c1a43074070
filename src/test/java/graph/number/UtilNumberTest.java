/*
 * Checks that roundValueTo rounds to a power-of-ten step, that calcIndex gives the step's
 * exponent, and that other steps are rejected.
 */
package graph.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class UtilNumberTest {

	@Test
	public void roundsToAPowerOfTen() {
		// 40/108*100 is about 37.04, which rounds to 37.0 at step 0.1.
		assertEquals(37.0, UtilNumber.roundValueTo(40d / 108d * 100d, 0.1), 0d);
		assertEquals(3.0, UtilNumber.roundValueTo(2.5, 1), 0d);
		assertEquals(1200.0, UtilNumber.roundValueTo(1234d, 100), 0d);
		// 0.1 is ten to the -1.
		assertEquals(-1, UtilNumber.calcIndex(0.1, 10));
		assertEquals(2, UtilNumber.calcIndex(100, 10));
	}

	@Test
	public void rejectsAStepThatIsNotAPowerOfTen() {
		for (double dblOrder : new double[] {0.5, 20, 11, 2.0E-5}) {
			try {
				UtilNumber.roundValueTo(1d, dblOrder);
				fail("accepted " + dblOrder);
			} catch (IllegalArgumentException e) {
				// expected
			}
		}
	}
}
