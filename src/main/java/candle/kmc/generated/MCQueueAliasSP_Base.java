package candle.kmc.generated;

import candle.kcf.lists.DropItem;
import candle.kcf.lists.Sublist;
import candle.kcf.lists.SublistDropdownItem;
import candle.kcf.lists.SublistItem;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Target sublist with one editable dropdown for MQ_MQCA_BASE_Q_NAME. The dropdown's names are
 * loaded on the first popup, sorted, and then matched by prefix as the user types.
 */
public class MCQueueAliasSP_Base extends Sublist implements GenConst
{

    static Unit unit = null;
    static {
	unit =
		new Unit("MCQueueAliasSP_Base", "candle.kmc.generated", "$Revision: 1.34 $"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Template attribute value: the generation date with the logical name.
     */
    public static String getVersion() {
	return "2006/12/19 17:05:50 MCQueueAliasSP_Base"; //$NON-NLS-1$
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

    protected MCQueueAliasSP_Base() {
	Bundle bundle = null;
	Function function =
		unit.entry(entryOf.Public, "MCQueueAliasSP_Base"); //$NON-NLS-1$

	bundle = KcfBundle.getBundle();

	SublistItem[] tempList = new SublistItem[1];

	// Dropdown
	tempList[0] =
		new SublistDropdownItem(
			bundle.getString("kmcspals_MQ_MQCA_BASE_Q_NAME"), //$NON-NLS-1$
			6098, 2002, "kmcspals_MQ_MQCA_BASE_Q_NAME_TT", //$NON-NLS-1$
			"MQ_MQCA_BASE_Q_NAME", this); //$NON-NLS-1$
	((SublistDropdownItem) tempList[0]).returnStringValue();
	((SublistDropdownItem) tempList[0]).getComboBox().setEditable(true);
	((SublistDropdownItem) tempList[0]).wasOnceEditable = true;

	this.setItems(tempList, "kmcspals_TT"); //$NON-NLS-1$
	this.setName(bundle.getString("Target")); //$NON-NLS-1$
	function.exit();
    } // constructor

    // Stores the string displayed in each dropdown menu item
    String[] sortString;
    String testString;
    /**
     * jcb and sortString are set only when the popup first loads. traverse2 is reached only from
     * the key listener that is registered after both are set.
     */
    JComboBox jcb;
    boolean isKeyPressed = false;

    // The loader of the last setModel; the next setModel replaces it, so one opening loads once.
    PopupMenuListener loader;

    public void setModel(AttributeData newData) {
	Function entry = unit.entry(entryOf.Public, "setModel");

	getManagedSystemParent();

	final String qmgrItemHandle = getManagedSystemParentHandle();

	// get the ObjectSearch item
	SublistItem item = getSublistItem(2002);
	// The item was built with both ids 6098 and 2002. Lookup tries 2002 first and falls back to
	// 6098.
	if (item == null) {
	    item = getSublistItem(6098);
	}

	// The loader is installed only when there is a parent handle or this is a prototype. Otherwise
	// the dropdown keeps its constructor contents and only a trace line is written.
	if (item instanceof SublistDropdownItem
		&& (qmgrItemHandle != null || getIsPrototype())) {
		final SublistDropdownItem dropdownItem =
			(SublistDropdownItem) item;

		dropdownItem.returnStringValue();

		// get the combobox
		final JComboBox comboBox = dropdownItem.getComboBox();
		// Index 0 is always the blank entry. Found names start at index 1, and traverse2 relies on
		// that offset.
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

			// Search for the objects that load the combobox
			ObjectSearchItem[] searchItems = null;

			BadReturnCode returnCode =
				BadReturnCode.make();

			ObjectSearchItem[] items = null;
			// qmgrItemHandle may be null only in prototype mode, so that mode searches with its
			// own fixed arguments instead of the handle.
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
			// A failed or null search leaves searchItems null. The dropdown then shows only the
			// blank entry.
			if (returnCode.retCode == 0
				&& items != null) {
			    searchItems = items;
			}

			BadReturnCode returnCode2 =
				BadReturnCode.make();

			ObjectSearchItem[] items2 = null;
			if (!getIsPrototype()) {
			    items2 =
				    KCFOBJT
					    .objectSearch(
						    4,
						    qmgrItemHandle,
						    4102,
						    returnCode2);

			} else {

			    items2 =
				    KCFOBJT
					    .objectSearch(
						    12,
						    "0000000000000000",
						    4102,
						    returnCode2);
			}
			if (returnCode2.retCode == 0
				&& items2 != null) {

			    // This appends the second result set after the first. If the first search failed,
			    // length is 0 and the result is just items2; if this search failed, the first
			    // results are kept unchanged.
			    ObjectSearchItem[] items3 = null;
			    int length = 0;
			    if (searchItems != null) {
				length = searchItems.length;
			    }
			    items3 =
				    new ObjectSearchItem[length
					    + items2.length];

			    if (searchItems != null) {
				System.arraycopy(searchItems, 0, items3, 0,
					length);
			    }
			    searchItems = items3;

			    int j = length;
			    for (int i = 0; i < items2.length; i++, j++) {
				searchItems[j] = items2[i];
			    }
			}

			// Sorting happens before sortString is filled, so sortString[i] matches combo index i
			// + 1.
			if (searchItems != null) {
			    sortString = new String[searchItems.length];
			    // Sort the list of found objects
			    Arrays.sort(searchItems,
				    ObjectSearchItem.getComparator());
			    for (int i = 0; i < searchItems.length; i++) {
				cb.addItem(new DropItem(
					searchItems[i].oname, -1));
				sortString[i] = searchItems[i].oname;
			    }
			}

			jcb = cb;
			// Register a keyReleased listener on the dropdown to
			// dynamically search the list as the
			// user types in the textfield.
			jcb.getEditor().getEditorComponent().addKeyListener(
				new KeyAdapter() {
				    public void keyReleased(KeyEvent e) {
					// Ignore keys that are not
					// printable characters
					// Only printable ASCII characters 32 to 126 trigger matching. Other keys are
					// consumed.
					if ((e.getKeyChar() >= 32)
						&& (e.getKeyChar() <= 126)) {
					    // Call the traverse method
					    traverse2(sortString);
					} else {
					    e.consume();
					}
				    };
				});

			jcb.getEditor().getEditorComponent()
				.addFocusListener(
					new FocusListener() {
					    public void focusGained(
						    FocusEvent e) {
						// unregister the cell editor's
						// action listeners
						ActionListener[] a =
							jcb
								.getActionListeners();
						// Matching is by class-name prefix, so inner classes of DefaultCellEditor
						// are removed too.
						for (int i = 0; i < a.length; i++) {
						    if (a[i].getClass()
							    .getName()
							    .startsWith(
								    "javax.swing.DefaultCellEditor")) {
							jcb
								.removeActionListener(a[i]);
						    }
						}
					    }

					    public void focusLost(
						    FocusEvent e) {
						// do nothing
					    }
					});

			cb.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// This is set only after loading completes. Later openings return at the check above.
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
	    entry.print("Could not load dropdown list MQ_MQCA_BASE_Q_NAME");
	}

	super.setModel(newData);
	entry.exit();
    }

    // This method is called by the keyListener on the dropdown.
    public void traverse2(String matchString[]) {
	// Selecting an index in an editable combo box replaces the editor text, so the typed text is
	// read first and written back afterwards.
	try {
	    // Get the dynamic string as user types in dropdown textfield
	    testString =
		    ((JTextField) (jcb.getEditor().getEditorComponent()))
			    .getText();
	    for (int i = 0; i < matchString.length; i++) {
		// Highlight list box accordingly
		if ((testString.length() != 0 && testString.indexOf("*") != 0)) {
		    if (matchString[i].toUpperCase().indexOf(
			    testString.toUpperCase()) == 0) {
			// The +1 skips the blank entry at index 0. The first prefix match in sorted order
			// wins, compared without regard to case.
			jcb.setSelectedIndex(i + 1);
			break;
		    }
		} else {
		    // Maintain the selected index of the list at 0 if nothing
		    // is in the textfield
		    jcb.setSelectedIndex(0);
		}
	    }
	    // Update the textfield accordingly
	    ((JTextField) (jcb.getEditor().getEditorComponent()))
		    .setText(testString);
	} catch (Exception e) {
	    // Exceptions are printed and swallowed, so a keystroke never throws out of the key
	    // listener.
	    e.printStackTrace();
	}
    }

}
