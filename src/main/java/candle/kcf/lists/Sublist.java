package candle.kcf.lists;

import candle.kcf.resources.KcfBundle;
import candle.kcf.retriever.AttributeData;
import candle.kcf.retriever.ConfigurationProperty;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A property sheet: a header button with its name that shows and hides a body of item rows,
 * hidden at first.
 */
public class Sublist extends JPanel
{

    protected ValidCheck[] sublistChecks;
    private final JButton header = new JButton();
    private final JPanel body = new JPanel(new GridLayout(0, 2));
    private SublistItem[] items = new SublistItem[0];
    private AttributeData model;
    private boolean isPrototype;
    private String managedSystemParentHandle;
    CompositeList composite;
    // The platform, version and type of the last resetValidity; null before the first.
    private int[] validity;

    public Sublist() {
	super(new BorderLayout());
	add(header, BorderLayout.NORTH);
	add(body, BorderLayout.CENTER);
	body.setVisible(false);
	header.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		body.setVisible(!body.isVisible());
		revalidate();
	    }
	});
    }

    public void setItems(SublistItem[] items, String toolTipKey) {
	this.items = items;
	header.setToolTipText(KcfBundle.getBundle().getString(toolTipKey));
	for (SublistItem item : items) {
	    item.getComponent().setToolTipText(item.label.getToolTipText());
	    body.add(item.label);
	    body.add(item.getComponent());
	}
    }

    public void setName(String name) {
	super.setName(name);
	header.setText(name);
    }

    public void expand() {
	body.setVisible(true);
    }

    /**
     * @return the item whose attribute or parameter id is id, or null.
     */
    public SublistItem getSublistItem(int id) {
	for (SublistItem item : items) {
	    if (item.attributeId == id || item.parameterId == id) {
		return item;
	    }
	}
	return null;
    }

    /**
     * Keeps the model and, where it is not null, shows its properties in the items.
     */
    public void setModel(AttributeData model) {
	this.model = model;
	if (model == null) {
	    return;
	}
	for (SublistItem item : items) {
	    ConfigurationProperty property = model.getConfigurationProperty(item.attributeId);
	    if (property != null) {
		item.setValue(property.getValue());
	    }
	}
    }

    public AttributeData getModel() {
	return model;
    }

    /**
     * Finds and remembers the parent handle of the data of the composite list that holds this
     * sublist (null outside one).
     */
    public String getManagedSystemParent() {
	AttributeData data = composite == null ? null : composite.getAttributeData();
	managedSystemParentHandle = data == null ? null : data.getParentHandle();
	return managedSystemParentHandle;
    }

    public String getManagedSystemParentHandle() {
	return managedSystemParentHandle;
    }

    public void setIsPrototype(boolean isPrototype) {
	this.isPrototype = isPrototype;
    }

    public boolean getIsPrototype() {
	return isPrototype;
    }

    public void resetValidity(int platform, int version, int type) {
	validity = new int[] {platform, version, type};
	checkDependencies();
    }

    /**
     * Applies the last resetValidity to this sublist and each of its items.
     */
    public void checkDependencies() {
	if (validity == null) {
	    return;
	}
	ValidCheck.apply(sublistChecks, validity, this);
	for (SublistItem item : items) {
	    ValidCheck.apply(item.validChecks, validity, item.label, item.getComponent());
	}
    }

}
