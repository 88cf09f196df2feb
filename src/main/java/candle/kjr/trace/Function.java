package candle.kjr.trace;

/**
 * One entered function: prints its entry, exit and texts on System.err while the system property
 * candle.trace is set, and nothing otherwise.
 */
public class Function
{

    private final String name;

    Function(String name) {
	this.name = name;
	print("> " + name);
    }

    public void exit() {
	print("< " + name);
    }

    public boolean isTracing(classOf kind) {
	return System.getProperty("candle.trace") != null;
    }

    public void print(String text) {
	if (isTracing(classOf.Flow)) {
	    System.err.println(text);
	}
    }

}
