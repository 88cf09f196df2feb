package candle.kcf.resources;

import candle.kjr.resource.Bundle;

/**
 * The one bundle of labels and tooltips the sublists share (KcfBundle.properties).
 */
public class KcfBundle
{

    private static final Bundle bundle = new Bundle("candle.kcf.resources.KcfBundle"); //$NON-NLS-1$

    public static Bundle getBundle() {
	return bundle;
    }

}
