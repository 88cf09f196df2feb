/*
 * Builds queue alias lists and single sheets, feeds them AttributeData made by alias or by hand,
 * and asserts on sheet order, shown values, visibility and enabling after validity resets, and the
 * names a target dropdown lists once its popup opens. Tests that show a window keep it in frame,
 * and close disposes it and clears kcf.objects after each test, so neither leaks into the next
 * test.
 */
package candle.kmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import candle.kcf.lists.CompositeList;
import candle.kcf.lists.Sublist;
import candle.kcf.lists.SublistDropdownItem;
import candle.kcf.retriever.AttributeData;
import candle.kcf.sublists.CFModelDef2;
import candle.kcf.sublists.CFModelRef;
import candle.kcf.sublists.CFRscAuthorizationSP;
import candle.kmc.generated.MCQueueAlias_Base;
import candle.kmc.sublists.MCAliasQueueValidationSP;
import candle.kmc.sublists.MCManagerCreateOSSSP;
import candle.kmc.sublists.MCQSGParms;
import candle.kmc.sublists.MCQueueAliasSP;
import candle.kmc.sublists.MCQueueBackoutSP;
import candle.kmc.sublists.MCQueueClusterSP;
import candle.kmc.sublists.MCQueueCommonSP;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The sheets as the program joins them, in a shown window where a dropdown loads its names.
 */
public class SublistsTest
{

    /**
     * The parent handle of the data in most of these tests.
     */
    static final String QMGR_ONE = "1000000000000001";
    /**
     * Set only by open; stays null in tests that show no window.
     */
    private JFrame frame;

    @After
    public void close() {
	// Cleared after every test because targetKeepsItsModelWhereItCannotSearch changes it and a
	// later test would otherwise read that path.
	System.clearProperty("kcf.objects");
	if (frame != null) {
	    frame.dispose();
	}
    }

    /**
     * The first constructor flag appends CFModelRef, and the second puts CFModelDef2 first and
     * marks the other sheets as prototypes; the first sheet starts expanded and the second does
     * not.
     */
    @Test
    public void aliasListHoldsItsSheetsInOrder() {
	MCQueueAlias_Base list = new MCQueueAlias_Base(false, false);
	assertSheets(list, MCQueueCommonSP.class, MCQueueAliasSP.class, MCQueueClusterSP.class,
		MCQSGParms.class, CFRscAuthorizationSP.class, MCAliasQueueValidationSP.class);
	assertTrue(expanded(list.getComponent(0)));
	assertFalse(expanded(list.getComponent(1)));

	list = new MCQueueAlias_Base(false, true);
	assertSheets(list, CFModelDef2.class, MCQueueCommonSP.class, MCQueueAliasSP.class,
		MCQueueClusterSP.class, MCQSGParms.class, CFRscAuthorizationSP.class,
		MCAliasQueueValidationSP.class);
	assertTrue(expanded(list.getComponent(0)));
	for (int i = 1; i < 7; i++) {
	    assertTrue(((Sublist) list.getComponent(i)).getIsPrototype());
	}

	list = new MCQueueAlias_Base(true, false);
	assertSheets(list, MCQueueCommonSP.class, MCQueueAliasSP.class, MCQueueClusterSP.class,
		MCQSGParms.class, CFRscAuthorizationSP.class, MCAliasQueueValidationSP.class,
		CFModelRef.class);

	list = new MCQueueAlias_Base(true, true);
	assertSheets(list, CFModelDef2.class, MCQueueCommonSP.class, MCQueueAliasSP.class,
		MCQueueClusterSP.class, MCQSGParms.class, CFRscAuthorizationSP.class,
		MCAliasQueueValidationSP.class, CFModelRef.class);
    }

    /**
     * Platform goes in property 6911 and version in 6910; the sheet at index 3 shows for platform
     * 1 at 530, hides at 510, shows again for platform 0 and hides for platform 5.
     */
    @Test
    public void aliasDataShowsAndSetsTheValidityOfItsPlatform() {
	MCQueueAlias_Base list = new MCQueueAlias_Base(false, false);
	Sublist sharing = (Sublist) list.getComponent(3);
	list.setAttributeData(alias(QMGR_ONE, "1", "530"));
	assertEquals("APP.BACKOUT", combo((Sublist) list.getComponent(1), 6098).getSelectedItem());
	assertTrue(sharing.isVisible());
	// The sheet can be visible while one of its items, 7666, stays disabled.
	assertFalse(sharing.getSublistItem(7666).getComponent().isEnabled());

	list.setAttributeData(alias(QMGR_ONE, "1", "510"));
	assertFalse(sharing.isVisible());
	list.setAttributeData(alias(QMGR_ONE, "0", "510"));
	assertTrue(sharing.isVisible());
	list.setAttributeData(alias(QMGR_ONE, "5", "530"));
	assertFalse(sharing.isVisible());

	// Without platform or version, or with an unknown platform, validity stays as it is.
	list.setAttributeData(new AttributeData(QMGR_ONE));
	assertFalse(sharing.isVisible());
	list.setAttributeData(alias(QMGR_ONE, "1", "53"));
	assertFalse(sharing.isVisible());
	list.setAttributeData(alias(QMGR_ONE, "-1", "530"));
	assertFalse(sharing.isVisible());
    }

    /**
     * Loading 510 then 530 must list the names once, blank first and then sorted ignoring case
     * (APP.BACKOUT before app.input); closing and reopening the popup must not add them again.
     */
    @Test
    public void targetLoadsSortedNamesOnceAndMatchesAsTyped() {
	MCQueueAlias_Base list = new MCQueueAlias_Base(false, false);
	list.setAttributeData(alias(QMGR_ONE, "1", "510"));
	list.setAttributeData(alias(QMGR_ONE, "1", "530"));
	JComboBox box = open(list, 1);
	assertEquals(Arrays.asList("", "APP.BACKOUT", "app.input", "APP.REMOTE.Q", "ORDERS.REMOTE",
		"SYSTEM.DEAD.LETTER"), entries(box));
	box.hidePopup();
	box.showPopup();
	assertEquals(6, box.getItemCount());

	// "app.r" selects APP.REMOTE.Q at index 3, the only name starting with it ignoring case, and
	// the editor keeps the typed text.
	JTextField editor = type(box, "app.r");
	assertEquals(3, box.getSelectedIndex());
	assertEquals("app.r", editor.getText());
	// "*APP" moves the selection to the blank entry at index 0 while the editor keeps the text.
	type(box, "*APP");
	assertEquals(0, box.getSelectedIndex());
	assertEquals("*APP", editor.getText());
    }

    /**
     * A null parent yields names from every queue manager, merged and sorted; the target is at
     * index 2 here because CFModelDef2 takes index 0.
     */
    @Test
    public void targetOfAPrototypeListsTheNamesOfEveryQueueManager() {
	MCQueueAlias_Base list = new MCQueueAlias_Base(false, true);
	list.setAttributeData(new AttributeData(null));
	assertEquals(Arrays.asList("", "APP.BACKOUT", "app.input", "APP.REMOTE.Q", "audit.remote",
		"BILLING.Q", "ORDERS.REMOTE", "PAYROLL.IN", "SYSTEM.DEAD.LETTER"),
		entries(open(list, 2)));
    }

    /**
     * Outside a CompositeList the sheet has no parent handle to search under, yet still shows its
     * model's text with no entries.
     */
    @Test
    public void targetKeepsItsModelWhereItCannotSearch() {
	MCQueueAliasSP target = new MCQueueAliasSP();
	target.setModel(alias(QMGR_ONE, "1", "530"));
	JComboBox box = combo(target, 6098);
	assertEquals(0, box.getItemCount());
	assertEquals("APP.BACKOUT", box.getSelectedItem());

	System.setProperty("kcf.objects", "missing/objects.txt");
	MCQueueAlias_Base list = new MCQueueAlias_Base(false, false);
	list.setAttributeData(alias(QMGR_ONE, "1", "530"));
	assertEquals(Arrays.asList(""), entries(open(list, 1)));
    }

    /**
     * Each property is set by id and read back from its item: 6115 as dropdown text, 4118 as a
     * spinner Integer, 4104 and 4119 as checkboxes, 4100 as a DropItem.
     */
    @Test
    public void backoutShowsItsModelAndLoadsTheQueuesOfItsManager() {
	MCQueueBackoutSP backout = new MCQueueBackoutSP();
	CompositeList list = new CompositeList();
	list.setLists(new Sublist[] {backout});
	AttributeData data = new AttributeData(QMGR_ONE);
	data.setConfigurationProperty(6115, "APP.BACKOUT");
	data.setConfigurationProperty(4118, "25");
	data.setConfigurationProperty(4104, "1");
	data.setConfigurationProperty(4100, "4");
	data.setConfigurationProperty(4119, "0");
	list.setAttributeData(data);
	assertEquals("APP.BACKOUT", combo(backout, 6115).getSelectedItem());
	assertEquals(25, ((JSpinner) backout.getSublistItem(4118).getComponent()).getValue());
	assertTrue(((JCheckBox) backout.getSublistItem(4104).getComponent()).isSelected());
	assertEquals("Exclusive", combo(backout, 4100).getSelectedItem().toString());
	assertFalse(((JCheckBox) backout.getSublistItem(4119).getComponent()).isSelected());
	// Changing the same data object and handing it over again re-runs setModel, so "2" now shows
	// Shared and "0" clears the box.
	data.setConfigurationProperty(4100, "2");
	data.setConfigurationProperty(4104, "0");
	list.setAttributeData(data);
	assertEquals("Shared", combo(backout, 4100).getSelectedItem().toString());
	assertFalse(((JCheckBox) backout.getSublistItem(4104).getComponent()).isSelected());

	// Child 1 of a Sublist is its body; Bundle returns a missing key unchanged, so text containing
	// "kmcsp" means a key the bundle lacks.
	Container body = (Container) backout.getComponent(1);
	for (Component row : body.getComponents()) {
	    String text = row instanceof JLabel ? ((JLabel) row).getText() : "";
	    assertFalse(text + ((JComponent) row).getToolTipText(),
		    (text + ((JComponent) row).getToolTipText()).contains("kmcsp"));
	}

	// The backout target lists QMGR_ONE's queues after the blank entry in this unsorted order.
	assertEquals(Arrays.asList("", "SYSTEM.DEAD.LETTER", "app.input", "APP.BACKOUT"),
		entries(open(list, 0)));
    }

    /**
     * Dropdown 7666 maps "2" to Group and "3" to Copy; field 7665 holds twelve characters, so the
     * long name is cut.
     */
    @Test
    public void sharingGroupStoresItsValuesAndFollowsItsChecks() {
	MCQSGParms sharing = new MCQSGParms();
	AttributeData data = new AttributeData(null);
	data.setConfigurationProperty(7666, "2");
	data.setConfigurationProperty(7665, "STRUCTURE.NAME.LONG");
	sharing.setModel(data);
	assertEquals("Group", combo(sharing, 7666).getSelectedItem().toString());
	JTextField structure = (JTextField) sharing.getSublistItem(7665).getComponent();
	assertEquals("STRUCTURE.NA", structure.getText());
	// With no selection this inserts at the caret, which the capped document refuses once the
	// field is full.
	structure.replaceSelection("X");
	assertEquals("STRUCTURE.NA", structure.getText());
	data.setConfigurationProperty(7666, "3");
	sharing.setModel(data);
	assertEquals("Copy", combo(sharing, 7666).getSelectedItem().toString());

	// At 50200 the sheet shows with its field enabled, at 50100 it hides, and platform 0 with type
	// 7 shows it again with the field disabled.
	sharing.resetValidity(1, 50200, 12);
	assertTrue(sharing.isVisible());
	assertTrue(structure.isEnabled());
	sharing.resetValidity(1, 50100, 12);
	assertFalse(sharing.isVisible());
	sharing.resetValidity(0, 50100, 7);
	assertTrue(sharing.isVisible());
	assertFalse(structure.isEnabled());
    }

    /**
     * The subclass records that resetValidity reaches checkDependencies; the test expects getModel
     * to keep the first data after setModel(null).
     */
    @Test
    public void managerCreateKeepsItsModelAndChecksOnReset() {
	final boolean[] checked = {false};
	MCManagerCreateOSSSP create = new MCManagerCreateOSSSP() {
	    public void checkDependencies() {
		checked[0] = true;
		super.checkDependencies();
	    }
	};
	assertNotNull(create.getName());
	AttributeData data = new AttributeData(QMGR_ONE);
	create.setModel(data);
	create.setModel(null);
	assertSame(data, create.getModel());
	create.resetValidity(1, 50300, 4100);
	assertTrue(checked[0]);
    }

    /**
     * 6098 holds the target name, 6911 the platform and 6910 the version, all as text, so tests
     * can also pass malformed values.
     */
    static AttributeData alias(String parentHandle, String platform, String version) {
	AttributeData data = new AttributeData(parentHandle);
	data.setConfigurationProperty(6098, "APP.BACKOUT");
	data.setConfigurationProperty(6911, platform);
	data.setConfigurationProperty(6910, version);
	return data;
    }

    /**
     * Compares exact classes, so a subclass in a slot fails even if it extends the expected sheet.
     */
    static void assertSheets(Container list, Class<?>... sheets) {
	List<Class<?>> found = new ArrayList<Class<?>>();
	for (Component sheet : list.getComponents()) {
	    found.add(sheet.getClass());
	}
	assertEquals(Arrays.asList(sheets), found);
    }

    /**
     * Child 1 is the body a Sublist adds after its header, the part the header button shows and
     * hides.
     */
    static boolean expanded(Component sheet) {
	return ((Container) sheet).getComponent(1).isVisible();
    }

    /**
     * Throws NullPointerException when no item has the id, and ClassCastException when the item is
     * not a dropdown.
     */
    static JComboBox combo(Sublist sheet, int id) {
	return ((SublistDropdownItem) sheet.getSublistItem(id)).getComboBox();
    }

    /**
     * Shows the list with its sheet expanded and opens the sheet's dropdown.
     */
    JComboBox open(Container list, int sheet) {
	// Expands first so the box sits in a visible body when the frame is packed and shown, since a
	// popup opens only on a showing component.
	Sublist sublist = (Sublist) list.getComponent(sheet);
	sublist.expand();
	// Each call replaces frame, so close disposes only the latest window.
	frame = new JFrame();
	frame.getContentPane().add(list);
	frame.pack();
	frame.setVisible(true);
	// Alias targets hold item 6098 and the backout sheet 6115; this picks whichever the sheet has.
	JComboBox box = combo(sublist, sublist.getSublistItem(6098) != null ? 6098 : 6115);
	box.showPopup();
	return box;
    }

    /**
     * Uses toString, so DropItem entries give their text and plain strings give themselves.
     */
    static List<String> entries(JComboBox box) {
	List<String> entries = new ArrayList<String>();
	for (int i = 0; i < box.getItemCount(); i++) {
	    entries.add(box.getItemAt(i).toString());
	}
	return entries;
    }

    static JTextField type(JComboBox box, String text) {
	JTextField editor = (JTextField) box.getEditor().getEditorComponent();
	editor.setText(text);
	// text must not be empty, as its last character goes into the KEY_RELEASED event sent after
	// the whole text is set.
	editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED,
		text.charAt(text.length() - 1)));
	return editor;
    }

}
