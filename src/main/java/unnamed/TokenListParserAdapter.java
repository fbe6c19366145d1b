/*
 * Implements ld by passing the string and both flags to md.b and letting its md.c exception
 * propagate to the caller.
 */
package unnamed;

import com.applovin.impl.ld;
import com.applovin.impl.md;

import java.util.List;

public final class TokenListParserAdapter implements ld {
    @Override // com.applovin.impl.ld
    public final List a(String str, boolean z, boolean z2) throws md.c {
        return md.b(str, z, z2);
    }
}
