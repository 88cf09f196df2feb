package candle.kmc.generated;

import candle.kcf.lists.CompositeList;
import candle.kcf.lists.Sublist;
import candle.kcf.retriever.AttributeData;
import candle.kcf.retriever.ConfigurationProperty;
import candle.kcf.sublists.CFModelDef2;
import candle.kcf.sublists.CFModelRef;
import candle.kcf.sublists.CFRscAuthorizationSP;
import candle.kcf.util.PlatformType;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;
import candle.kmc.sublists.MCAliasQueueValidationSP;
import candle.kmc.sublists.MCQSGParms;
import candle.kmc.sublists.MCQueueAliasSP;
import candle.kmc.sublists.MCQueueClusterSP;
import candle.kmc.sublists.MCQueueCommonSP;

/**
 * Composite list of six queue-alias sublists, plus one optional extra slot for a prototype and one
 * for an installation.
 */
public class MCQueueAlias_Base extends CompositeList
{

    static Unit unit = null;
    static {
	unit =
		new Unit("MCQueueAlias_Base", "candle.kmc.generated", "$Revision: 1.18 $"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Template attribute value: the generation date with the logical name.
     */
    public static String getVersion() {
	return "2007/01/15 15:56:04 MCQueueAlias_Base"; //$NON-NLS-1$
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

    public MCQueueAlias_Base(boolean useInstallation,
	    boolean generatePrototype) {

	Sublist[] temp = null;
	Function function = unit.entry(entryOf.Public, "MCQueueAlias_Base");
	if (function.isTracing(classOf.Flow)) {
	    function.print("    " + useInstallation + ", " + generatePrototype);
	}
	this.setName("MCQueueAlias");

	this.type = 7;
	// The six sublists below always need 6 slots, and one more is added for a model definition and
	// one for a model reference.
	int itemCount = 6;

	if (useInstallation) {
	    itemCount++;
	}
	if (generatePrototype) {
	    itemCount++;
	}

	if (itemCount == 0) {
	    return;
	}

	temp = new Sublist[itemCount];
	int offset = 0;
	// With a prototype, CFModelDef2 takes slot 0 and the six sublists shift to slots 1 to 6. With
	// installation, CFModelRef goes in the last slot, after the sublists.
	if (generatePrototype) {
	    // The setIsPrototype calls below read this field, so it must be set first.
	    prototype = true;
	    offset = 1;
	    temp[0] = new CFModelDef2();
	}

	temp[0 + offset] = new MCQueueCommonSP();
	temp[0 + offset].setIsPrototype(prototype);
	temp[1 + offset] = new MCQueueAliasSP();
	temp[1 + offset].setIsPrototype(prototype);
	temp[2 + offset] = new MCQueueClusterSP();
	temp[2 + offset].setIsPrototype(prototype);
	temp[3 + offset] = new MCQSGParms();
	temp[3 + offset].setIsPrototype(prototype);
	temp[4 + offset] = new CFRscAuthorizationSP();
	temp[4 + offset].setIsPrototype(prototype);
	temp[5 + offset] = new MCAliasQueueValidationSP();
	temp[5 + offset].setIsPrototype(prototype);

	if (useInstallation) {
	    temp[itemCount - 1] = new CFModelRef();
	}

	// Whatever sublist sits in slot 0 is shown expanded.
	temp[0].expand();

	this.setLists(temp);
	function.exit();
    }

    public void setAttributeData(AttributeData attribute) {
	Function entry = unit.entry(entryOf.Public, "setAttributeData");
	super.setAttributeData(attribute);
	// This runs after the superclass stores the data, so any validity reset applies to the freshly
	// set values.
	checkPlatformObjectVersionValidity(attribute);
	entry.exit();
    }

    /**
     * Checks whether the platform and its object version are known and
     * resets the validity based on this.
     */
    public void checkPlatformObjectVersionValidity(AttributeData attribute) {
	Function entry =
		unit.entry(entryOf.Public, "checkPlatformObjectVersionValidity");

	ConfigurationProperty platformObjectVersion =
		attribute
			.getConfigurationProperty(6910);
	// instanceof is also false for null, so a missing property skips the check. Values are parsed
	// with Integer.parseInt, which throws on non-numeric text.
	if (platformObjectVersion instanceof ConfigurationProperty) {
	    ConfigurationProperty platform =
		    attribute.getConfigurationProperty(6911);
	    if (platform instanceof ConfigurationProperty) {
		int platformType = Integer.parseInt(platform.getValue());
		int platformVersion = Integer.parseInt(platformObjectVersion.getValue());
		PlatformType pt = new PlatformType(platformType , platformVersion);
		// An unknown platform leaves validity as it is.
		if (!pt.isUnknown()) {
		    resetValidity(platformType,pt.getVersion(),this.type );
		}
	    }
	}
	entry.exit();

    }

}
