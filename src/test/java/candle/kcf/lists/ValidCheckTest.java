/*
 * Checks ValidCheck.holds on an exact platform, a lowest version and any type, then with children,
 * where the parent's own fields and at least one child must both match.
 */
package candle.kcf.lists;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidCheckTest
{

    @Test
    public void checkHoldsForAnyAtMinusOneFromItsVersionAndWithAChildThatHolds() {
	ValidCheck check = new ValidCheck(1, 50200, -1, true, true, true, true);
	assertTrue(check.holds(1, 50200, 7));
	assertTrue(check.holds(1, 60000, 12));
	assertFalse(check.holds(1, 50100, 7));
	assertFalse(check.holds(2, 50200, 7));

	// After this, type 7 at 50200 fails, because it is neither type 12 nor at version 60000.
	check.setChildren(new ValidCheck[] {new ValidCheck(-1, -1, 12, true, true, true, false),
		new ValidCheck(-1, 60000, -1, true, true, true, false)});
	assertTrue(check.holds(1, 50200, 12));
	assertTrue(check.holds(1, 60000, 7));
	assertFalse(check.holds(1, 50200, 7));
    }

}
