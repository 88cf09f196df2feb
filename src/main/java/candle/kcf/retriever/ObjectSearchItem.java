package candle.kcf.retriever;

import java.util.Comparator;

/**
 * One object found by an object search, known by its name.
 */
public class ObjectSearchItem
{

    public String oname;

    public ObjectSearchItem(String oname) {
	this.oname = oname;
    }

    /**
     * @return the order of the names, ignoring case.
     */
    public static Comparator<ObjectSearchItem> getComparator() {
	return new Comparator<ObjectSearchItem>() {
	    public int compare(ObjectSearchItem a, ObjectSearchItem b) {
		return a.oname.compareToIgnoreCase(b.oname);
	    }
	};
    }

}
