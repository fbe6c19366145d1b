/*
 * Defers a Firebase factory call until get runs, with classId choosing one of three static
 * methods. Branch 0 passes a Component and the ComponentRuntime to ComponentRuntime, branch 1
 * passes a Context and a String to DefaultHeartBeatController, and any other value passes a
 * FirebaseApp and a Context to FirebaseApp. Nothing is cached, so each get repeats the call.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentFactoryProvider implements Provider {
    public final int classId;
    public final Object target;
    public final Object argument;

    public ComponentFactoryProvider(int i, Object obj, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.classId) {
            case 0: {
                ComponentRuntime componentRuntime = (ComponentRuntime) this.target;
                // The order is swapped relative to the fields: the Component held in argument goes
                // first and the runtime held in target goes second.
                return ComponentRuntime.a((Component) this.argument, componentRuntime);
            }
            case 1:
                return DefaultHeartBeatController.b((Context) this.target, (String) this.argument);
            default:
                return FirebaseApp.b((FirebaseApp) this.target, (Context) this.argument);
        }
    }
}
