/*
 * Stand-in for the configuration server's object table, which cannot be had here. It reads the
 * objects from a text file on each search: the file the system property kcf.objects names, else
 * stubs/objects.txt. One object a line, "handle parentHandle type name"; lines starting with # are
 * comments.
 */
package candle.kcf.tables;

import candle.kcf.retriever.ObjectSearchItem;
import candle.kcf.util.BadReturnCode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KCFOBJT
{

    /**
     * Search type 4 finds the objects of objectType whose parent is handle, 12 those anywhere
     * under it. An unreadable table gives retCode 8 and null.
     */
    public static ObjectSearchItem[] objectSearch(int searchType, String handle, int objectType,
	    BadReturnCode rc) {
	List<String[]> objects = new ArrayList<String[]>();
	Map<String, String> parents = new HashMap<String, String>();
	try {
	    BufferedReader in = new BufferedReader(new FileReader(
		    System.getProperty("kcf.objects", "stubs/objects.txt"))); //$NON-NLS-1$ //$NON-NLS-2$
	    try {
		for (String line = in.readLine(); line != null; line = in.readLine()) {
		    line = line.trim();
		    if (line.length() > 0 && !line.startsWith("#")) { //$NON-NLS-1$
			String[] object = line.split("\\s+", 4); //$NON-NLS-1$
			objects.add(object);
			parents.put(object[0], object[1]);
		    }
		}
	    } finally {
		in.close();
	    }
	} catch (IOException e) {
	    rc.retCode = 8;
	    return null;
	}
	List<ObjectSearchItem> found = new ArrayList<ObjectSearchItem>();
	for (String[] object : objects) {
	    if (Integer.parseInt(object[2]) != objectType) {
		continue;
	    }
	    String parent = object[1];
	    while (searchType == 12 && parent != null && !parent.equals(handle)) {
		parent = parents.get(parent);
	    }
	    if (handle.equals(parent)) {
		found.add(new ObjectSearchItem(object[3]));
	    }
	}
	rc.retCode = 0;
	return found.toArray(new ObjectSearchItem[found.size()]);
    }

}
