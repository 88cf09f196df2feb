package candle.kcf.util;

/**
 * The return code of a server call: 0 is good.
 */
public class BadReturnCode
{

    public int retCode;

    public static BadReturnCode make() {
	return new BadReturnCode();
    }

}
