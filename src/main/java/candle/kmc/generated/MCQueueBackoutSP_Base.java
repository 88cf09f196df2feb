package candle.kmc.generated;

import candle.kcf.lists.DropItem;
import candle.kcf.lists.Sublist;
import candle.kcf.lists.SublistCheckboxItem;
import candle.kcf.lists.SublistDropdownItem;
import candle.kcf.lists.SublistItem;
import candle.kcf.lists.SublistNumberItem;
import candle.kcf.resources.GenConst;
import candle.kcf.resources.KcfBundle;
import candle.kcf.retriever.AttributeData;
import candle.kcf.retriever.ObjectSearchItem;
import candle.kcf.tables.KCFOBJT;
import candle.kcf.util.BadReturnCode;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.awt.Cursor;

import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Backout/Sharing sublist with five items: an editable dropdown of queue names, a backout
 * threshold, two checkboxes and a fixed open-option dropdown.
 */
public class MCQueueBackoutSP_Base extends Sublist implements GenConst
{

    static Unit unit = null;

    static {
	unit =
		new Unit("MCQueueBackoutSP_Base", "candle.kmc.generated", "$Revision: 1.34 $"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Template attribute value: the generation date with the logical name.
     */
    public static String getVersion() {
	return "2007/01/15 15:56:03 MCQueueBackoutSP_Base"; //$NON-NLS-1$
    }

    /**
     * Template function - get the version of the template from which the list
     * was generated.
     * 
     * @return String - the version string of the generator.
     */
    public static String getBaseVersionId() {
	return "1.0.0"; //$NON-NLS-1$
    }

    protected MCQueueBackoutSP_Base() {

	Bundle bundle = null;

	Function function =
		unit.entry(entryOf.Public, "MCQueueBackoutSP_Base"); //$NON-NLS-1$

	bundle = KcfBundle.getBundle();

	// The array length must match the indices 0 to 4 assigned below.
	SublistItem[] tempList = new SublistItem[5];

	// Editable dropdown item
	tempList[0] =
		new SublistDropdownItem(
			bundle
				.getString("kmcspbos_MQ_MQCA_BACKOUT_REQ_Q_NAME"), //$NON-NLS-1$
			6115, 2019, "kmcspbos_MQ_MQCA_BACKOUT_REQ_Q_NAME_TT", //$NON-NLS-1$
			"MQ_MQCA_BACKOUT_REQ_Q_NAME", this); //$NON-NLS-1$

		((SublistDropdownItem) tempList[0]).returnStringValue();
		((SublistDropdownItem) tempList[0]).getComboBox().setEditable(true);

		((SublistDropdownItem) tempList[0]).wasOnceEditable = true;

		// The threshold accepts 0 to 999999999.
		tempList[1] =
		new SublistNumberItem(
			bundle
				.getString("kmcspbos_MQ_MQIA_BACKOUT_THRESHOLD"), //$NON-NLS-1$
			4118, 22, "kmcspbos_MQ_MQIA_BACKOUT_THRESHOLD_TT", //$NON-NLS-1$
			"MQ_MQIA_BACKOUT_THRESHOLD", this); //$NON-NLS-1$

		((SublistNumberItem) tempList[1]).setMaxValue(999999999);
		((SublistNumberItem) tempList[1]).setMinValue(0);

		// Checkbox item
		tempList[2] =
		new SublistCheckboxItem(
			bundle
				.getString("kmcspbos_MQ_MQIA_HARDEN_GET_BACKOUT"), //$NON-NLS-1$
			4104, 8, "kmcspbos_MQ_MQIA_HARDEN_GET_BACKOUT_TT", //$NON-NLS-1$
			"MQ_MQIA_HARDEN_GET_BACKOUT", this, 1, 0); //$NON-NLS-1$

	// Dropdown item
	tempList[3] =
		new SublistDropdownItem(
			bundle.getString("kmcspbos_MQ_MQIA_DEF_INPUT_OPEN_OPTION"), //$NON-NLS-1$
			4100, 4, "kmcspbos_MQ_MQIA_DEF_INPUT_OPEN_OPTION_TT", //$NON-NLS-1$ 
			"MQ_MQIA_DEF_INPUT_OPEN_OPTION", this); //$NON-NLS-1$

	// The stored values are 2 and 4, not list positions.
	DropItem dropItem = null;
	dropItem = new DropItem("Shared", 2); //$NON-NLS-1$
	((SublistDropdownItem) tempList[3]).addItem(dropItem);

	dropItem = new DropItem("Exclusive", 4); //$NON-NLS-1$
	((SublistDropdownItem) tempList[3]).addItem(dropItem);

 		// Checkbox item
		tempList[4] =
			new SublistCheckboxItem(
			bundle
					.getString("kmcspbos_MQ_MQIA_SHAREABILITY"), //$NON-NLS-1$
			4119, 23, "kmcspbos_MQ_MQIA_SHAREABILITY_TT", //$NON-NLS-1$
			"MQ_MQIA_SHAREABILITY", this, 1, 0); //$NON-NLS-1$

		// Called only after all five slots are filled.
		this.setItems(tempList, "kmcspbos_TT"); //$NON-NLS-1$
	this.setName(bundle.getString("Backout/Sharing")); //$NON-NLS-1$
	function.exit();
    } // constructor

    // The loader of the last setModel; the next setModel replaces it, so one opening loads once.
    PopupMenuListener loader;

    /**
     * Loads the MQ_MQCA_BACKOUT_REQ_Q_NAME dropdown on its first popup. Unlike the alias sublist,
     * this uses a single search, no sorting and no type-ahead.
     */
    public void setModel(AttributeData newData) {
	Function entry = unit.entry(entryOf.Public, "setModel");
	getManagedSystemParent();

	final String qmgrItemHandle = getManagedSystemParentHandle();

	// get the ObjectSearch item
	SublistItem item = getSublistItem(2019);
	// The item was built with both ids 6115 and 2019. Lookup tries 2019 first and falls back to
	// 6115.
	if (item == null) {
	    item = getSublistItem(6115);
	}

	// The loader is installed only with a parent handle or in prototype mode. Otherwise only a
	// trace line is written.
	if (item instanceof SublistDropdownItem
		&& (qmgrItemHandle != null || getIsPrototype())) {
		final SublistDropdownItem dropdownItem =
			(SublistDropdownItem) item;

		dropdownItem.returnStringValue();

		// get the combobox
		final JComboBox comboBox = dropdownItem.getComboBox();
		// A blank entry always stays at index 0, ahead of the found names.
		comboBox.removeAllItems();
		comboBox.addItem("");

		comboBox.removePopupMenuListener(loader);
		loader = new PopupMenuListener() {
		    // Each listener instance searches only once. Later openings reuse the loaded entries.
		    boolean initialized = false;

		    public void popupMenuWillBecomeInvisible(
			    PopupMenuEvent arg0) {
		    }

		    public void popupMenuCanceled(PopupMenuEvent arg0) {
		    }

		    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			// if we have initialized already, don't do it
			// again
			if (initialized) {
			    return;
			}

			JComboBox cb = (JComboBox) e.getSource();
			cb.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			ObjectSearchItem[] searchItems = null;

			// Search for the objects that load the combobox
			BadReturnCode returnCode =
				BadReturnCode.make();
			ObjectSearchItem[] items = null;
			// Prototype mode may have a null handle, so it searches with its own fixed arguments.
			if (!getIsPrototype()) {
			    items =
				    KCFOBJT
					    .objectSearch(
						    4,
						    qmgrItemHandle,
						    4101,
						    returnCode);
			} else {
			    items =
				    KCFOBJT
					    .objectSearch(
						    12,
						    "0000000000000000",
						    4101,
						    returnCode);
			}
			// A failed or null search leaves only the blank entry.
			if (returnCode.retCode == 0
				&& items != null) {
			    searchItems = items;
			}

			if (searchItems != null) {
			    for (int i = 0; i < searchItems.length; i++) {
				cb.addItem(new DropItem(
					searchItems[i].oname, -1));
			    }
			}
			cb.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// This is set after loading, so the early return above applies only to later openings.
			initialized = true;

			// show the popup now
			cb.showPopup();
			searchItems = null;

		    }
		};
		comboBox.addPopupMenuListener(loader);
	} else {
	    // log something, we couldn't just set the model for the
	    // dropdown
	    entry
		    .print("Could not load dropdown list MQ_MQCA_BACKOUT_REQ_Q_NAME");
	}

	// The superclass receives the model whether or not the loader was installed.
	super.setModel(newData);
	entry.exit();
    }

}
