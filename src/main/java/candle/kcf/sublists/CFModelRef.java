package candle.kcf.sublists;

import candle.kcf.lists.Sublist;

/**
 * The Model Reference sublist. Its items are not known here, so it holds only its name.
 */
public class CFModelRef extends Sublist
{

    public CFModelRef() {
	setName("Model Reference");
    }

}
