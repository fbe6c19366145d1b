/*
 * Converts a CharSequence's codePoints() into the desugared j$ IntStream type.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CodePointStreams
{

    public static IntStream codePointStream(CharSequence charsequence)
    {
        // Surrogate pairs merge: "a" plus one emoji gives two elements, where chars() gives three.
        return IntStream$VivifiedWrapper.convert(charsequence.codePoints());
    }
}
