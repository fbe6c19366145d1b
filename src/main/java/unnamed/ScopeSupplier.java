/*
 * Supplies the lifecycle scope of an AndroidLifecycleScopeProvider as an Rx value. A lifecycle
 * that is out of scope becomes an error value instead of a thrown exception.
 */
package unnamed;

import autodispose2.OutsideScopeException;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

public final class ScopeSupplier implements Supplier {
    public ScopeSupplier(AndroidLifecycleScopeProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AndroidLifecycleScopeProvider provider = this.provider;
        try {
            return LifecycleScopes.resolveScopeFromLifecycle(provider);
        } catch (OutsideScopeException e) {
            // A CompletableError delivers the exception to subscribers through onError, so get
            // itself never throws it.
            return new CompletableError(e);
        }
    }

    public final AndroidLifecycleScopeProvider provider;
}
