/*
 * Stacks sublists top to bottom and hands one shared data object and each validity reset to all of
 * them, in the order setLists gave.
 */
package candle.kcf.lists;

import candle.kcf.retriever.AttributeData;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * The sublists of one configuration object, stacked vertically, sharing its data.
 */
public class CompositeList extends JPanel
{

    protected int type;
    protected boolean prototype;
    /**
     * Starts empty, not null, so setAttributeData and resetValidity do nothing before setLists.
     */
    private Sublist[] lists = new Sublist[0];
    private AttributeData attributeData;

    public CompositeList() {
	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public void setLists(Sublist[] lists) {
	this.lists = lists;
	for (Sublist list : lists) {
	    // This back link lets a sublist reach the shared data's parent handle through
	    // getManagedSystemParent.
	    list.composite = this;
	    add(list);
	}
    }

    /**
     * Keeps the data, then hands it to each sublist.
     */
    public void setAttributeData(AttributeData attributeData) {
	this.attributeData = attributeData;
	for (Sublist list : lists) {
	    list.setModel(attributeData);
	}
    }

    public AttributeData getAttributeData() {
	return attributeData;
    }

    public void resetValidity(int platform, int version, int type) {
	for (Sublist list : lists) {
	    list.resetValidity(platform, version, type);
	}
    }

}
