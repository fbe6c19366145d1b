/*
 * BiConsumer that serves as the accumulate step of a collector, adding one element to a Guava
 * builder. Kind picks the builder type: 0 is ImmutableSet.Builder, 1 is ImmutableRangeSet.Builder,
 * and any other value is ImmutableList.Builder. ImmutableMergeFunction combines two such builders,
 * and kinds 0 and 1 of DynamicSchemeFunction build the finished set or list.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class CollectorAccumulator implements BiConsumer {
    public final int kind;

    @Override // java.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // Every kind falls back to the interface's default composition.
        switch (this.kind) {
            default:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
        }
    }

    public CollectorAccumulator(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((ImmutableSet.Builder) obj).add(obj2);
                return;
            case 1:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                Range range = (Range) obj2;
                builder.getClass();
                // An empty range is rejected with IllegalArgumentException before it reaches the
                // list. Ranges are only stored here, not merged, so [1,3) and [2,5) both go in as
                // given.
                Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
                builder.ranges.add(range);
                return;
            default:
                ((ImmutableList.Builder) obj).add(obj2);
                return;
        }
    }
}
