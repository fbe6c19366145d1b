/*
 * Turns one of thirteen static helpers on com.applovin.impl.sdk.ad.b into an androidx Function
 * bound to a single ad instance. The type code fixed at construction chooses the helper, and each
 * apply call passes the bound ad plus the cast input and returns the helper's result unchanged.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;

import org.json.JSONArray;

public final class AdMapperFunction implements Function {
    public final int type;
    public final com.applovin.impl.sdk.ad.b ad;

    public AdMapperFunction(com.applovin.impl.sdk.ad.b ad, int i) {
        this.type = i;
        this.ad = ad;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Only type 1 expects a JSONArray; every other type casts the input to tl, so an input of
        // the wrong class for the chosen type throws ClassCastException before any helper runs.
        // Codes outside 0 to 11 all reach L.
        switch (this.type) {
            case 0:
                return com.applovin.impl.sdk.ad.b.T(this.ad, (tl) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.M(this.ad, (JSONArray) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.K(this.ad, (tl) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.D(this.ad, (tl) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.z(this.ad, (tl) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b.X(this.ad, (tl) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b.S(this.ad, (tl) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b.A(this.ad, (tl) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b.W(this.ad, (tl) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b.F(this.ad, (tl) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.J(this.ad, (tl) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b.H(this.ad, (tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b.L(this.ad, (tl) obj);
        }
    }
}
