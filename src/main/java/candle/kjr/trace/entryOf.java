package candle.kjr.trace;

/**
 * The kind of function a trace entry is for.
 */
public enum entryOf
{
    Public
}
