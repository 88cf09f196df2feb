/*
 * Keeps the spinner and its number model together, so bounds and values go through one model.
 */
package candle.kcf.lists;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * A number item: a spinner over whole numbers.
 */
public class SublistNumberItem extends SublistItem
{

    /**
     * A default SpinnerNumberModel starts at 0 with step 1 and no bounds, so without setMinValue
     * or setMaxValue any int is taken.
     */
    private final SpinnerNumberModel model = new SpinnerNumberModel();
    private final JSpinner spinner = new JSpinner(model);

    public SublistNumberItem(String label, int attributeId, int parameterId, String toolTipKey,
	    String attributeName, Sublist sublist) {
	super(label, attributeId, parameterId, toolTipKey, attributeName, sublist);
    }

    public void setMinValue(int minValue) {
	model.setMinimum(Integer.valueOf(minValue));
    }

    public void setMaxValue(int maxValue) {
	model.setMaximum(Integer.valueOf(maxValue));
    }

    public JComponent getComponent() {
	return spinner;
    }

    public void setValue(String value) {
	// Integer.valueOf throws NumberFormatException on null or non-numeric text; "25" shows 25.
	model.setValue(Integer.valueOf(value));
    }

}
