/*
 * Exposes the static method of.b as a Function, casting each input to lo before passing it on.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Function;
import com.applovin.impl.lo;
import com.applovin.impl.of;

public final class LoObjectMapperFunction implements Function {
    @Override // com.applovin.exoplayer2.common.base.Function
    public final Object apply(Object obj) {
        return of.b((lo) obj);
    }
}
