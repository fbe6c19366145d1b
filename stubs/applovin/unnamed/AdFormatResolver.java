// Stand-in for the AppLovin SDK, used because no registry serves it. The shrunk build moved this
// helper of AppLovin's extractor factories (com.applovin.impl.n8) into the unnamed package, where
// its callers name it.
package unnamed;

import android.net.Uri;
import java.util.Map;

public final class AdFormatResolver {
    private AdFormatResolver() {
    }

    public static com.applovin.impl.j8[] a(com.applovin.impl.n8 factory, Uri uri, Map map) {
        return factory.a();
    }

    public static com.applovin.impl.j8[] resolve(com.applovin.impl.n8 factory, Uri uri, Map map) {
        return factory.a();
    }
}
