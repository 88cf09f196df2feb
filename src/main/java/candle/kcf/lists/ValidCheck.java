package candle.kcf.lists;

import javax.swing.JComponent;

/**
 * Where a sublist or an item is valid: a platform, a lowest version and an object type, each -1
 * for any. A check with children holds only where one of them holds too.
 */
public class ValidCheck
{

    private final int platform;
    private final int version;
    private final int type;
    private boolean shouldBeHidden;
    private ValidCheck[] children;

    /**
     * The four flags are taken as the generator writes them; nothing here reads them.
     */
    public ValidCheck(int platform, int version, int type, boolean flag1, boolean flag2,
	    boolean flag3, boolean flag4) {
	this.platform = platform;
	this.version = version;
	this.type = type;
    }

    /**
     * A part that fails its checks is hidden instead of disabled.
     */
    public void setShouldBeHidden(boolean shouldBeHidden) {
	this.shouldBeHidden = shouldBeHidden;
    }

    public void setChildren(ValidCheck[] children) {
	this.children = children;
    }

    boolean holds(int platform, int version, int type) {
	return (this.platform == -1 || this.platform == platform)
		&& (this.version == -1 || version >= this.version)
		&& (this.type == -1 || this.type == type)
		&& (children == null || anyHolds(children, platform, version, type));
    }

    /**
     * @return true where there are no checks or one of them holds.
     */
    static boolean anyHolds(ValidCheck[] checks, int platform, int version, int type) {
	if (checks == null || checks.length == 0) {
	    return true;
	}
	for (ValidCheck check : checks) {
	    if (check.holds(platform, version, type)) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Enables the parts where the checks hold; where they fail, hides the parts when one check
     * should be hidden, else disables them.
     */
    static void apply(ValidCheck[] checks, int[] validity, JComponent... parts) {
	boolean valid = anyHolds(checks, validity[0], validity[1], validity[2]);
	boolean hidden = false;
	for (int i = 0; checks != null && i < checks.length; i++) {
	    hidden |= checks[i].shouldBeHidden;
	}
	for (JComponent part : parts) {
	    part.setVisible(valid || !hidden);
	    part.setEnabled(valid);
	}
    }

}
