package candle.kmc.generated;

import candle.kcf.lists.Sublist;
import candle.kcf.lists.SublistItem;
import candle.kcf.resources.GenConst;
import candle.kcf.resources.KcfBundle;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 * Queue manager create sublist. Its items are not known here, so it holds none.
 */
public class MCManagerCreateOSSSP_Base extends Sublist implements GenConst
{

    static Unit unit = null;
    static {
	unit =
		new Unit("MCManagerCreateOSSSP_Base", "candle.kmc.generated", "$Revision: 1.0 $"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    protected MCManagerCreateOSSSP_Base() {
	Bundle bundle = null;
	Function function =
		unit.entry(entryOf.Public, "MCManagerCreateOSSSP_Base"); //$NON-NLS-1$

	bundle = KcfBundle.getBundle();

	this.setItems(new SublistItem[0], "kmcspmcos_TT"); //$NON-NLS-1$
	this.setName(bundle.getString("Create")); //$NON-NLS-1$
	function.exit();
    } // constructor

}
