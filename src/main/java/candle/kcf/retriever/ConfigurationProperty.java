package candle.kcf.retriever;

/**
 * One property value of a configuration object.
 */
public class ConfigurationProperty
{

    private final String value;

    public ConfigurationProperty(String value) {
	this.value = value;
    }

    public String getValue() {
	return value;
    }

}
