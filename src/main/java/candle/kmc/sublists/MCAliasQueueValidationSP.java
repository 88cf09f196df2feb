package candle.kmc.sublists;

import candle.kcf.lists.Sublist;

/**
 * The Validation sublist. Its items are not known here, so it holds only its name.
 */
public class MCAliasQueueValidationSP extends Sublist
{

    public MCAliasQueueValidationSP() {
	setName("Validation");
    }

}
