package candle.kjr.resource;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of a resource bundle. A key the bundle does not hold stands for itself, so display
 * text can be passed as a key.
 */
public class Bundle
{

    private final ResourceBundle bundle;

    public Bundle(String name) {
	bundle = ResourceBundle.getBundle(name);
    }

    public String getString(String key) {
	try {
	    return bundle.getString(key);
	} catch (MissingResourceException e) {
	    return key;
	}
    }

}
