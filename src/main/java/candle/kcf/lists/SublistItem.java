package candle.kcf.lists;

import candle.kcf.resources.KcfBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * One row of a sublist: a label and the component that shows the value of an attribute.
 */
public abstract class SublistItem
{

    final JLabel label;
    final int attributeId;
    final int parameterId;
    ValidCheck[] validChecks;

    public SublistItem(String label, int attributeId, int parameterId, String toolTipKey,
	    String attributeName, Sublist sublist) {
	this.label = new JLabel(label);
	this.label.setToolTipText(KcfBundle.getBundle().getString(toolTipKey));
	this.attributeId = attributeId;
	this.parameterId = parameterId;
    }

    public void setValidChecks(ValidCheck[] validChecks) {
	this.validChecks = validChecks;
    }

    public abstract JComponent getComponent();

    /**
     * Shows a value of the model.
     */
    public abstract void setValue(String value);

}
