// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The live, read-only result of a query. Its contents follow the store: they are re-read when the
 * store has changed since the last read, and right after every commit when listeners are set,
 * which are then called on the committing thread.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final RealmStore store;
    final Class<E> clazz;
    final Supplier<List<E>> query;
    private volatile List<E> data = Collections.emptyList();
    private volatile long seen = -1;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(RealmStore store, Class<E> clazz, Supplier<List<E>> query) {
        this.store = store;
        this.clazz = clazz;
        this.query = query;
    }

    private List<E> current() {
        if (seen != store.version()) refresh();
        return data;
    }

    void refresh() {
        synchronized (store) {
            long v = store.version();
            data = Collections.unmodifiableList(query.get());
            seen = v;
        }
    }

    void fire() {
        for (RealmChangeListener<RealmResults<E>> l : listeners) l.onChange(this);
    }

    /** The Realm these results belong to: the default one. */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return current().iterator();
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return current().listIterator(location);
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, query);
    }

    @Override
    public E first() {
        List<E> d = current();
        if (d.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return d.get(0);
    }

    @Override
    public E first(E defaultValue) {
        List<E> d = current();
        return d.isEmpty() ? defaultValue : d.get(0);
    }

    @Override
    public E last() {
        List<E> d = current();
        if (d.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return d.get(d.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        List<E> d = current();
        return d.isEmpty() ? defaultValue : d.get(d.size() - 1);
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> d = current();
        if (d.isEmpty()) return false;
        store.delete(d);
        return true;
    }

    @Override
    public boolean deleteFirstFromRealm() {
        List<E> d = current();
        if (d.isEmpty()) return false;
        store.delete(Collections.singletonList(d.get(0)));
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        List<E> d = current();
        if (d.isEmpty()) return false;
        store.delete(Collections.singletonList(d.get(d.size() - 1)));
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        listeners.add(listener);
        store.watch(this, true);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        listeners.remove(listener);
        if (listeners.isEmpty()) store.watch(this, false);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        store.watch(this, false);
    }

    /** Emits these results now and again after every committed transaction of their Realm. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = emitter::onNext;
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
