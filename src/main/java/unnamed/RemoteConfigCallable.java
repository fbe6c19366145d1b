/*
 * Callable over a FirebaseRemoteConfig that returns the result of the static
 * FirebaseRemoteConfig.j for type 0 and getInfo() for every other type.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final int type;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.type = i;
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Nothing is read at construction; each call queries the config when it runs.
        switch (this.type) {
            case 0:
                return FirebaseRemoteConfig.j(this.remoteConfig);
            default:
                return this.remoteConfig.getInfo();
        }
    }
}
