// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list field of a model. Unmanaged, it is a plain list. Managed (the list of a stored object),
 * changes need a write transaction and objects added to it are stored too.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final ArrayList<E> items = new ArrayList<>();
    /** Set while managed: the store, the object holding this list, and the element class. */
    RealmStore store;
    Object owner;
    Class<E> clazz;
    private final List<RealmChangeListener<RealmList<E>>> listeners = new CopyOnWriteArrayList<>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        Collections.addAll(items, objects);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void add(int location, E element) {
        if (store == null) items.add(location, element);
        else store.listChange(this, () -> items.add(location, (E) store.manage(element)));
        modCount++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int location, E element) {
        E old = items.get(location);
        if (store == null) items.set(location, element);
        else store.listChange(this, () -> items.set(location, (E) store.manage(element)));
        return old;
    }

    @Override
    public E remove(int location) {
        E old = items.get(location);
        if (store == null) items.remove(location);
        else store.listChange(this, () -> items.remove(location));
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (store == null) items.clear();
        else store.listChange(this, items::clear);
        modCount++;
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
        return store == null || RealmObject.isValid((RealmModel) owner);
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    private void checkManaged() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
    }

    @Override
    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(store, clazz, () -> new ArrayList<>(items));
    }

    @Override
    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return items.get(0);
    }

    @Override
    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    @Override
    public E last() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return items.get(items.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(items.size() - 1);
    }

    /** Deletes the listed objects from the Realm, which empties this list. */
    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        if (items.isEmpty()) return false;
        List<E> objects = new ArrayList<>(items);
        store.listChange(this, items::clear);
        store.delete(objects);
        return true;
    }

    @Override
    public boolean deleteFirstFromRealm() {
        return deleteAt(0);
    }

    @Override
    public boolean deleteLastFromRealm() {
        return deleteAt(items.size() - 1);
    }

    private boolean deleteAt(int location) {
        checkManaged();
        if (items.isEmpty()) return false;
        E object = items.get(location);
        store.listChange(this, () -> items.remove(location));
        store.delete(Collections.singletonList(object));
        return true;
    }

    void fire() {
        for (RealmChangeListener<RealmList<E>> l : listeners) l.onChange(this);
    }

    /** Called after every committed transaction of the Realm that holds this list. */
    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        checkManaged();
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        listeners.add(listener);
        store.watch(this, true);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        checkManaged();
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        listeners.remove(listener);
        if (listeners.isEmpty()) store.watch(this, false);
    }
}
