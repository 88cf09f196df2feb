/*
 * Shows a text property in a text field, optionally capped in length by swapping in a document
 * that trims each insert.
 */
package candle.kcf.lists;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field item.
 */
public class SublistStringItem extends SublistItem
{

    private final JTextField field = new JTextField();

    public SublistStringItem(String label, int attributeId, int parameterId, String toolTipKey,
	    String attributeName, Sublist sublist) {
	super(label, attributeId, parameterId, toolTipKey, attributeName, sublist);
    }

    /**
     * The field takes no more than maxLength characters, whether typed or set.
     */
    public void setMaxLength(final int maxLength) {
	// The new document starts empty and replaces the field's old one, so any text set earlier is
	// dropped; call this before setValue.
	field.setDocument(new PlainDocument() {
	    public void insertString(int offset, String text, AttributeSet attributes)
		    throws BadLocationException {
		// room is the space left: with maxLength 12 and an empty field, "STRUCTURE.NAME.LONG" is
		// cut to "STRUCTURE.NA", and once the field is full every further insert is dropped.
		int room = maxLength - getLength();
		if (text != null && room > 0) {
		    super.insertString(offset, text.length() > room ? text.substring(0, room) : text,
			    attributes);
		}
	    }
	});
    }

    public JComponent getComponent() {
	return field;
    }

    public void setValue(String value) {
	field.setText(value);
    }

}
