/*
 * Adapts two static AppLovinNativeAdImpl helpers to the androidx Function interface. Field b picks
 * which one apply calls. Both calls get the held native ad. When b is 0 the argument is cast to tl
 * and passed to a; any other value casts it to JSONArray and passes it to c.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

import org.json.JSONArray;

public final class NativeAdFunction implements Function {
    public final int b;
    public final AppLovinNativeAdImpl nativeAd;

    public NativeAdFunction(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        this.b = i;
        this.nativeAd = appLovinNativeAdImpl;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (b) {
            case 0:
                return AppLovinNativeAdImpl.a(nativeAd, (tl) obj);
            default:
                return AppLovinNativeAdImpl.c(nativeAd, (JSONArray) obj);
        }
    }
}
