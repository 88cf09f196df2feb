/*
 * Builds entirely through the MCQueueBackoutSP_Base constructor, adding nothing.
 */
package candle.kmc.sublists;

import candle.kmc.generated.MCQueueBackoutSP_Base;

public class MCQueueBackoutSP extends MCQueueBackoutSP_Base {

  public MCQueueBackoutSP() {
      super();
  }

}
