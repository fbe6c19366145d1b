/*
 * Returns a value chosen by classId on each get. Branch 0 gives an empty set, branches 1 to 4 each
 * defer to a different static method of ExecutorsRegistrar, branch 5 gives null, and any other
 * value defers to RemoteConfigComponent. classId is the only state held.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class ComponentProvider implements Provider {
    public final int classId;

    public ComponentProvider(int i) {
        this.classId = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.classId) {
            case 0:
                // Collections.EMPTY_SET is the shared raw immutable instance, so any attempt to
                // add to it throws UnsupportedOperationException.
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return null;
            default:
                return RemoteConfigComponent.a();
        }
    }
}
