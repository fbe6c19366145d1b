/*
 * Combine step for collecting into Guava builders in parallel: apply merges the second builder
 * into the first and returns the result. Kind 0 merges ImmutableSet builders and any other kind
 * merges ImmutableRangeSet builders, matching the accumulators in CollectorAccumulator.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import j$.util.function.BiFunction$_CC;

import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class ImmutableMergeFunction implements BinaryOperator {
    public final int kind;

    @Override // java.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        switch (this.kind) {
            default:
                return BiFunction$_CC.$default$andThen(this, function);
        }
    }

    public ImmutableMergeFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The merged builder that combine returns is passed back as the result.
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            default:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                ImmutableRangeSet.Builder other = (ImmutableRangeSet.Builder) obj2;
                builder.getClass();
                // Each range from the second builder is checked again and appended in order. The
                // first builder is mutated and returned, and the second is left as it was. For
                // example, merging [[1,2)] with [[3,4)] leaves the first builder holding both
                // ranges.
                for (Range range : (ArrayList<Range>) other.ranges) {
                    Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
                    builder.ranges.add(range);
                }
                return builder;
        }
    }
}
