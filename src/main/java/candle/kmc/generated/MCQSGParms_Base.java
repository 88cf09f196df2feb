/*
 * Builds a two-item sublist: a dropdown whose three choices carry integer values 1, 2 and 3, and a
 * text field capped at 12 characters. Each item gets its own single validity check, and the
 * sublist gets two hidden checks, the second with one child check. Labels come from the shared
 * resource bundle, and setModel only adds trace entry and exit around the superclass call.
 */
package candle.kmc.generated;

import candle.kcf.lists.DropItem;
import candle.kcf.lists.Sublist;
import candle.kcf.lists.SublistDropdownItem;
import candle.kcf.lists.SublistItem;
import candle.kcf.lists.SublistStringItem;
import candle.kcf.lists.ValidCheck;
import candle.kcf.resources.GenConst;
import candle.kcf.resources.KcfBundle;
import candle.kcf.retriever.AttributeData;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

public class MCQSGParms_Base extends Sublist implements GenConst
{

    /**
     * The static block creates this trace unit once per class, and both the constructor and
     * setModel open and close a trace function on it.
     */
    static Unit unit = null;
    static {
	unit = new Unit("MCQSGParms_Base", "candle.kmc.generated", "$Revision: 1.34 $"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Template attribute value: the generation date with the logical name.
     */
    public static String getVersion() {
	return "2007/01/15 15:56:03 MCQSGParms_Base"; //$NON-NLS-1$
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

    protected MCQSGParms_Base() {
	Bundle bundle = null;
	Function function =
		unit.entry(entryOf.Public, "MCQSGParms_Base"); //$NON-NLS-1$

	bundle = KcfBundle.getBundle();
	// Only the second sublist-level check receives a child array, attached at setChildren below.
	sublistChecks = new ValidCheck[2];
	sublistChecks[0] =
		new ValidCheck(0, -1, -1, true, true, true, true);
	sublistChecks[0].setShouldBeHidden(true);
	sublistChecks[1] =
		new ValidCheck(1, -1, -1, true, true, true, true);
	sublistChecks[1].setShouldBeHidden(true);
	ValidCheck[] sublistChecksChild = new ValidCheck[1];
	sublistChecksChild[0] =
		new ValidCheck(-1, 50200, -1, true, true, true, true);
	sublistChecks[1].setChildren(sublistChecksChild);
	DropItem dropItem = null;

	// The array order becomes the item order handed to setItems.
	SublistItem[] tempList = new SublistItem[2];

	// Dropdown
	tempList[0] =
		new SublistDropdownItem(
			bundle.getString("kmcspqsg_MQ_MQIA_QSGDISP"), //$NON-NLS-1$
			7666, 3570, "kmcspqsg_MQ_MQIA_QSGDISP_TT", //$NON-NLS-1$ 
			"MQ_MQIA_QSGDISP", this); //$NON-NLS-1$
	// Each choice pairs a display label with the integer value stored for it.
	dropItem = new DropItem("Queue Manager", 1); //$NON-NLS-1$
	((SublistDropdownItem) tempList[0]).addItem(dropItem);
	dropItem = new DropItem("Group", 2); //$NON-NLS-1$
	((SublistDropdownItem) tempList[0]).addItem(dropItem);
	dropItem = new DropItem("Copy", 3); //$NON-NLS-1$
	((SublistDropdownItem) tempList[0]).addItem(dropItem);

	ValidCheck[] children = new ValidCheck[1];
	children[0] =
		new ValidCheck(-1, -1, 12, true, true,
			true, false);
	tempList[0].setValidChecks(children);

	// Text
	tempList[1] =
		new SublistStringItem(
			bundle.getString("kmcspqsg_MQ_MQCA_CFSTRUCT"), //$NON-NLS-1$
			7665, 3569, "kmcspqsg_MQ_MQCA_CFSTRUCT_TT", "MQ_MQCA_CFSTRUCT", this); //$NON-NLS-1$ //$NON-NLS-2$
	((SublistStringItem) tempList[1]).setMaxLength(12);

	// A new array is made here rather than reusing the dropdown's, so the check already handed to
	// the dropdown is not replaced.
	children = new ValidCheck[1];
	children[0] =
		new ValidCheck(-1, -1, 12, true, true,
			true, false);
	tempList[1].setValidChecks(children);

	// Runs after both items are fully configured, so setItems receives finished items.
	this.setItems(tempList, "kmcspqsg_TT"); //$NON-NLS-1$
	this.setName(bundle.getString("Queue Sharing Group")); //$NON-NLS-1$
	// Closes the trace function opened at entry.
	function.exit();
    } // constructor

    public void setModel(AttributeData newData) {
	Function function =
		unit.entry(entryOf.Public, "setModel"); //$NON-NLS-1$

	super.setModel(newData);
	function.exit();
    }

}
