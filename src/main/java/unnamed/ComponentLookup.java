/*
 * Static wrappers over a Firebase ComponentContainer that turn a Class into an unqualified
 * Qualified key and fetch a component, a deferred handle, a provider or a set of components.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentLookup {
    public static Object getOptionalProvided(ComponentContainer componentContainer, Qualified qualified) {
        Provider provider = componentContainer.getProvider(qualified);
        // A missing provider yields null rather than an exception, so an absent optional
        // dependency reads as null; a provider that is present is resolved at once through get.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object getService(ComponentContainer componentContainer, Class cls) {
        return componentContainer.get(Qualified.unqualified(cls));
    }

    public static Deferred getDeferredService(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getDeferred(Qualified.unqualified(cls));
    }

    public static Provider getServiceProvider(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getProvider(Qualified.unqualified(cls));
    }

    public static Set getQualifiedSet(ComponentContainer componentContainer, Qualified qualified) {
        // Resolves the set provider at call time and casts its value, whereas getSetProvider
        // returns the provider without resolving it.
        return (Set) componentContainer.setOfProvider(qualified).get();
    }

    public static Set getSetOfService(ComponentContainer componentContainer, Class cls) {
        return componentContainer.setOf(Qualified.unqualified(cls));
    }

    public static Provider getSetProvider(ComponentContainer componentContainer, Class cls) {
        return componentContainer.setOfProvider(Qualified.unqualified(cls));
    }
}
