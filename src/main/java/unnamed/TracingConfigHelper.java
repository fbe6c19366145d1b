/*
 * Static wrappers for building a WebView TracingConfig and for creating ImageDecoder sources. Each
 * builder method returns the builder from its call, so calls can be chained after
 * newTracingConfigBuilder.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import java.nio.ByteBuffer;
import java.util.Collection;

public abstract class TracingConfigHelper {
    public static TracingConfig.Builder setTracingMode(TracingConfig.Builder builder) {
        return builder.setTracingMode(0);
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static TracingConfig.Builder addCategories(TracingConfig.Builder builder) {
        return builder.addCategories((Collection<String>) null);
    }

    public static void discardSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void createSource(ByteBuffer byteBuffer) {
        // The created source is discarded, so only the creation call itself has an effect.
        ImageDecoder.createSource(byteBuffer);
    }
}
