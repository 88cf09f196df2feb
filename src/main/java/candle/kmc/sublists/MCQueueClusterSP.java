package candle.kmc.sublists;

import candle.kcf.lists.Sublist;

/**
 * The Cluster sublist. Its items are not known here, so it holds only its name.
 */
public class MCQueueClusterSP extends Sublist
{

    public MCQueueClusterSP() {
	setName("Cluster");
    }

}
