// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Base class of the app's models. A managed object is the stored instance itself; it stays valid
 * until it is deleted. Unmanaged objects are always valid.
 */
public abstract class RealmObject implements RealmModel {
    /** The store holding this object, or null while unmanaged or after deletion. */
    transient RealmStore realm$store;
    transient boolean realm$deleted;

    public final boolean isValid() {
        return isValid(this);
    }

    /** Queries here run at once, so an object is loaded as soon as it is returned. */
    public final boolean isLoaded() {
        return true;
    }

    public boolean isManaged() {
        return realm$store != null;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener(this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        RealmStore store = RealmStore.of(this);
        if (store != null) store.objectListener(this, listener, false);
    }

    /** Emits this object now and again after every committed transaction of its Realm. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        E self = (E) this;
        if (RealmStore.of(this) == null) return Flowable.just(self);
        return Flowable.create(emitter -> {
            RealmChangeListener<E> listener = emitter::onNext;
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(self);
        }, BackpressureStrategy.LATEST);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object == null) return false;
        if (object instanceof RealmObject) return !((RealmObject) object).realm$deleted;
        return true;
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (object instanceof RealmObject && ((RealmObject) object).realm$deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        RealmStore store = RealmStore.of(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.delete(java.util.Collections.singletonList(object));
    }

    private static <E extends RealmModel> void addChangeListener(RealmModel object, RealmChangeListener<E> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        RealmStore store = RealmStore.of(object);
        if (store == null) throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        store.objectListener(object, listener, true);
    }
}
