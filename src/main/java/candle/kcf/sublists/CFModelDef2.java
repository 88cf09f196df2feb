package candle.kcf.sublists;

import candle.kcf.lists.Sublist;

/**
 * The Model Definition sublist. Its items are not known here, so it holds only its name.
 */
public class CFModelDef2 extends Sublist
{

    public CFModelDef2() {
	setName("Model Definition");
    }

}
