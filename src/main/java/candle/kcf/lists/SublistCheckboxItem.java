/*
 * Shows a flag property as a checkbox by matching its text against the decimal form of
 * checkedValue.
 */
package candle.kcf.lists;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * A checkbox item, checked where the value is checkedValue and unchecked otherwise.
 */
public class SublistCheckboxItem extends SublistItem
{

    private final JCheckBox checkBox = new JCheckBox();
    private final int checkedValue;

    public SublistCheckboxItem(String label, int attributeId, int parameterId, String toolTipKey,
	    String attributeName, Sublist sublist, int checkedValue, int uncheckedValue) {
	super(label, attributeId, parameterId, toolTipKey, attributeName, sublist);
	this.checkedValue = checkedValue;
    }

    public JComponent getComponent() {
	return checkBox;
    }

    public void setValue(String value) {
	// With checkedValue 1, "1" checks the box while "0", "01" or null clear it; equals is called
	// on the int's text, so a null value cannot throw.
	checkBox.setSelected(String.valueOf(checkedValue).equals(value));
    }

}
