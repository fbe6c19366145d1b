/*
 * Firebase Provider whose get builds a new result on each call. Kind 0 passes the string source to
 * ComponentDiscovery.a, and any other kind passes the FirebaseApp source to
 * FirebaseInstallations.e.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderFactory implements com.google.firebase.inject.Provider {
    public final int kind;
    public final Object source;

    public ProviderFactory(Object source, int t) {
        this.kind = t;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return ComponentDiscovery.a((String) source);
            default: return FirebaseInstallations.e((FirebaseApp) source);
        }
    }
}
