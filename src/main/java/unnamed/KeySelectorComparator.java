/*
 * Orders two objects by a sequence of key selectors and returns the result of the first selector
 * that does not tie.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class KeySelectorComparator implements Comparator {
    public final Function1[] selectors;

    public KeySelectorComparator(Function1[] function1Arr) {
        this.selectors = function1Arr;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        for (Function1 selector : selectors) {
            // compareValues treats null as smaller than any non-null value, so a null key sorts
            // first. A key that is not Comparable makes the cast fail.
            result = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            if (result != 0) {
                return result;
            }
        }
        // Reached when every selector ties, or when the selector array is empty.
        return 0;
    }
}
