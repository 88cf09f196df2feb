package candle.kcf.resources;

/**
 * Implemented by the generated sublists; they use none of its members, so it has none.
 */
public interface GenConst
{
}
