package candle.kjr.trace;

/**
 * A traced class: its package and name, which each function entered in it is traced under.
 */
public class Unit
{

    private final String name;

    public Unit(String name, String pkg, String revision) {
	this.name = pkg + "." + name;
    }

    public Function entry(entryOf kind, String function) {
	return new Function(name + "." + function);
    }

}
