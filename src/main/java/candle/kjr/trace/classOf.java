package candle.kjr.trace;

/**
 * The class of trace output a function asks about.
 */
public enum classOf
{
    Flow
}
