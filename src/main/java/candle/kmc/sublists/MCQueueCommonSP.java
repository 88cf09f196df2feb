package candle.kmc.sublists;

import candle.kcf.lists.Sublist;

/**
 * The Common sublist. Its items are not known here, so it holds only its name.
 */
public class MCQueueCommonSP extends Sublist
{

    public MCQueueCommonSP() {
	setName("Common");
    }

}
