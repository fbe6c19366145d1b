/*
 * Implements y7.c by passing the requested UUID directly to l9.d and returning its result.
 */
package unnamed;

import com.applovin.impl.y7;

import java.util.UUID;

public final class DrmSchemeFactory implements y7.c {
    @Override // com.applovin.impl.y7.c
    public final y7 a(UUID uuid) {
        return com.applovin.impl.l9.d(uuid);
    }
}
