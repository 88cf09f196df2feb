/*
 * Builds entirely through the MCQSGParms_Base constructor, adding nothing.
 */
package candle.kmc.sublists;

import candle.kmc.generated.MCQSGParms_Base;

public class MCQSGParms extends MCQSGParms_Base {

  public MCQSGParms() {
      super();
  }

}
