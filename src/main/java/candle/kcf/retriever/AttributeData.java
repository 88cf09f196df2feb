package candle.kcf.retriever;

import java.util.HashMap;
import java.util.Map;

/**
 * The data of one configuration object: the handle of its managed system parent (null for a
 * prototype) and its properties by numeric id.
 */
public class AttributeData
{

    private final String parentHandle;
    private final Map<Integer, ConfigurationProperty> properties = new HashMap<Integer, ConfigurationProperty>();

    public AttributeData(String parentHandle) {
	this.parentHandle = parentHandle;
    }

    public String getParentHandle() {
	return parentHandle;
    }

    public void setConfigurationProperty(int id, String value) {
	properties.put(Integer.valueOf(id), new ConfigurationProperty(value));
    }

    /**
     * @return the property with this id, or null where the object has none.
     */
    public ConfigurationProperty getConfigurationProperty(int id) {
	return properties.get(Integer.valueOf(id));
    }

}
