package candle.kcf.lists;

/**
 * An entry of a dropdown: the text it shows and the value it stands for.
 */
public class DropItem
{

    private final String text;
    private final int value;

    public DropItem(String text, int value) {
	this.text = text;
	this.value = value;
    }

    public int getValue() {
	return value;
    }

    public String toString() {
	return text;
    }

}
