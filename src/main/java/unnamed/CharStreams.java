/*
 * Converts a CharSequence's chars() into the desugared j$ IntStream type.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CharStreams
{

    public static IntStream charStream(CharSequence charsequence)
    {
        // Each element is one UTF-16 unit, so a surrogate pair yields two elements.
        return IntStream$VivifiedWrapper.convert(charsequence.chars());
    }
}
