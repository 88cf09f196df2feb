package candle.kcf.sublists;

import candle.kcf.lists.Sublist;

/**
 * The Authorization sublist. Its items are not known here, so it holds only its name.
 */
public class CFRscAuthorizationSP extends Sublist
{

    public CFRscAuthorizationSP() {
	setName("Authorization");
    }

}
