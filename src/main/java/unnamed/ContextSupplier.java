/*
 * Defers a lookup against a Context until invoke is called. Invoke then resolves the stored id as
 * a resource or as a theme attribute and returns the result.
 */
package unnamed;

import android.content.Context;

import com.soltetix.sms.text.common.extensions.ContextExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    public final Context context;
    /**
     * 0 selects resolveResource, and any other value selects resolveAttribute.
     */
    public final int kind;

    public final int stringResId;

    public ContextSupplier(Context context, int resId, int kind) {
        this.kind = kind;
        this.context = context;
        this.stringResId = resId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContextExtensionsKt.resolveResource(this.stringResId, this.context);
            default:
                return ContextExtensionsKt.resolveAttribute(this.stringResId, this.context);
        }
    }
}
