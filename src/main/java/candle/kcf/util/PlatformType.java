package candle.kcf.util;

/**
 * A platform and its object version, three digits of version, release and modification (530 is
 * 5.3.0).
 */
public class PlatformType
{

    private final int type;
    private final int objectVersion;

    public PlatformType(int type, int objectVersion) {
	this.type = type;
	this.objectVersion = objectVersion;
    }

    /**
     * @return the object version as VVRRMM (530 gives 50300), the form the validity checks hold.
     */
    public int getVersion() {
	return objectVersion / 100 * 10000 + objectVersion / 10 % 10 * 100 + objectVersion % 10;
    }

    public boolean isUnknown() {
	return type < 0 || objectVersion < 100 || objectVersion > 999;
    }

}
