/*
 * returnStringValue switches the item for good from matching numbers over its DropItem entries to
 * selecting the text itself.
 */
package candle.kcf.lists;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A dropdown item. Its value is a DropItem's number, or, once returnStringValue is called, the
 * text itself.
 */
public class SublistDropdownItem extends SublistItem
{

    public boolean wasOnceEditable;
    private final JComboBox comboBox = new JComboBox();
    private boolean stringValue;

    public SublistDropdownItem(String label, int attributeId, int parameterId, String toolTipKey,
	    String attributeName, Sublist sublist) {
	super(label, attributeId, parameterId, toolTipKey, attributeName, sublist);
    }

    public void returnStringValue() {
	stringValue = true;
    }

    public JComboBox getComboBox() {
	return comboBox;
    }

    public void addItem(DropItem item) {
	comboBox.addItem(item);
    }

    public JComponent getComponent() {
	return comboBox;
    }

    public void setValue(String value) {
	if (stringValue) {
	    // An editable box takes the text as it is; one that is not editable keeps its selection
	    // unless the text equals an entry.
	    comboBox.setSelectedItem(value);
	    return;
	}
	// Picks the first DropItem whose number, as decimal text, equals value, so "2" selects an
	// entry built with 2; other entries are skipped, and no match keeps the old selection.
	for (int i = 0; i < comboBox.getItemCount(); i++) {
	    Object item = comboBox.getItemAt(i);
	    if (item instanceof DropItem
		    && String.valueOf(((DropItem) item).getValue()).equals(value)) {
		comboBox.setSelectedIndex(i);
		return;
	    }
	}
    }

}
