/*
 * Extends a generated base class, adds static version strings, and passes models to the base only
 * when they are not null.
 */
package candle.kmc.sublists;

import candle.kcf.retriever.AttributeData;
import candle.kmc.generated.MCManagerCreateOSSSP_Base;

public class MCManagerCreateOSSSP extends MCManagerCreateOSSSP_Base {

  public MCManagerCreateOSSSP() {
      super();
  }

  public static String getVersion() {
      return "2006/11/01 17:32:41 MCManagerCreateOSSSP";
  }

  public static String getMasterVersionId() {
      return "1.0.0";
  }

  /**
   * A null model returns early, so the base setModel is never called and keeps whatever model it
   * had before.
   */
  public void setModel( AttributeData m ) {
      if( m == null ) return;
      super.setModel(m);
  }

  public void checkDependencies() {
      super.checkDependencies();
  }

}
