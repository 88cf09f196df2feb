/*
 * Builds entirely through the MCQueueAliasSP_Base constructor, adding nothing.
 */
package candle.kmc.sublists;

import candle.kmc.generated.MCQueueAliasSP_Base;

public class MCQueueAliasSP extends MCQueueAliasSP_Base {

  public MCQueueAliasSP() {
      super();
  }

}
