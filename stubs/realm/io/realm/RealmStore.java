// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The in-memory data of one Realm file: the stored (managed) instances of each model class, kept
 * by primary key where the class has one. All Realm instances of one configuration share it, on
 * any thread; the monitor of this object guards the data and {@link #txLock} serialises write
 * transactions. Not part of the Realm API.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();
    /** The app's files directory from Realm.init; a new one (a new Robolectric test) starts empty. */
    static volatile File directory;

    static synchronized boolean setDirectory(File dir) {
        if (Objects.equals(dir, directory)) return false;
        directory = dir;
        // Unlike Realm, which keeps each Realm in a file on disk, the data here lives only in
        // memory: a new directory drops every store, and nothing outlives the process.
        STORES.clear();
        return true;
    }

    static RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.key(), k -> new RealmStore());
    }

    /** The store that holds obj, or null when obj is unmanaged or deleted. */
    static RealmStore of(Object obj) {
        if (obj instanceof RealmObject) return ((RealmObject) obj).realm$store;
        for (RealmStore s : STORES.values()) if (s.owns(obj)) return s;
        return null;
    }

    final ReentrantLock txLock = new ReentrantLock();
    final ThreadLocal<Realm> threadRealm = new ThreadLocal<>();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final IdentityHashMap<Object, Table> owner = new IdentityHashMap<>();
    private final List<Runnable> undo = new ArrayList<>();
    private final Set<Object> pendingDeleted = identitySet();
    private volatile long version;

    private final Set<RealmResults<?>> watchedResults = identitySet();
    private final Set<RealmList<?>> watchedLists = identitySet();
    private final Set<Realm> watchedRealms = identitySet();
    private final Map<Object, List<RealmChangeListener<Object>>> objectListeners = new IdentityHashMap<>();

    private static <T> Set<T> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    private static final class Table {
        final Meta meta;
        final LinkedHashMap<IdKey, Object> rows = new LinkedHashMap<>();
        final HashMap<Object, Object> byPk = new HashMap<>();

        Table(Class<?> type) {
            meta = Meta.of(type);
        }
    }

    private static final class IdKey {
        final Object o;

        IdKey(Object o) {
            this.o = o;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(o);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdKey && ((IdKey) other).o == o;
        }
    }

    long version() {
        return version;
    }

    void requireTx() {
        if (!txLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized boolean owns(Object obj) {
        return owner.containsKey(obj);
    }

    synchronized <E> List<E> rows(Class<E> type) {
        Table t = tables.get(type);
        List<E> out = new ArrayList<>();
        if (t != null) for (Object o : t.rows.values()) out.add(type.cast(o));
        return out;
    }

    /** The stored objects of the model class with this simple name. */
    synchronized List<Object> rowsNamed(String className) {
        for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
            if (e.getKey().getSimpleName().equals(className)) return new ArrayList<>(e.getValue().rows.values());
        }
        return new ArrayList<>();
    }

    private Table table(Class<?> type) {
        return tables.computeIfAbsent(type, Table::new);
    }

    // ---- writes -------------------------------------------------------------------------

    synchronized <E> E copy(E obj, boolean update) {
        requireTx();
        @SuppressWarnings("unchecked") E managed = (E) copy(obj, update, new IdentityHashMap<>());
        version++;
        return managed;
    }

    /** Elements added to a managed RealmList are stored too; plain values stay as they are. */
    synchronized Object manage(Object element) {
        return element instanceof RealmModel ? copy(element, true, new IdentityHashMap<>()) : element;
    }

    private Object copy(Object src, boolean update, IdentityHashMap<Object, Object> done) {
        if (src == null || owner.containsKey(src)) return src;
        Object seen = done.get(src);
        if (seen != null) return seen;
        if (src instanceof RealmObject && ((RealmObject) src).realm$deleted) {
            throw new IllegalArgumentException("Only valid objects can be copied to Realm.");
        }
        Table t = table(src.getClass());
        Meta meta = t.meta;
        Object key = meta.pk == null ? null : get(meta.pk, src);
        Object target = meta.pk == null ? null : t.byPk.get(key);
        if (target != null && !update) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
        }
        boolean fresh = target == null;
        // The managed copy is a plain new instance of the model class itself, unlike Realm, whose
        // managed objects are instances of generated proxy subclasses that read and write the
        // database.
        if (fresh) target = meta.newInstance();
        done.put(src, target);
        for (Field f : meta.fields) {
            Object v = get(f, src);
            if (v instanceof RealmModel) {
                v = copy(v, update, done);
            } else if (v instanceof RealmList) {
                List<Object> items = new ArrayList<>();
                for (Object e : (RealmList<?>) v) items.add(e instanceof RealmModel ? copy(e, update, done) : e);
                Object old = fresh ? null : get(f, target);
                RealmList<Object> list;
                if (old instanceof RealmList && ((RealmList<?>) old).store == this) {
                    @SuppressWarnings("unchecked") RealmList<Object> l = (RealmList<Object>) old;
                    list = l;
                    logList(list);
                } else {
                    list = managedList(target, f);
                }
                list.items.clear();
                list.items.addAll(items);
                v = list;
            }
            put(f, target, v, !fresh);
        }
        if (fresh) {
            link(t, target);
            Object inserted = target;
            undo.add(() -> unlink(inserted, true));
            installBacklinks(target, meta);
        }
        return target;
    }

    private RealmList<Object> managedList(Object ownerObject, Field f) {
        RealmList<Object> list = new RealmList<>();
        list.store = this;
        list.owner = ownerObject;
        @SuppressWarnings("unchecked") Class<Object> type = (Class<Object>) Meta.elementType(f);
        list.clazz = type;
        return list;
    }

    private void link(Table t, Object obj) {
        t.rows.put(new IdKey(obj), obj);
        if (t.meta.pk != null) t.byPk.put(get(t.meta.pk, obj), obj);
        owner.put(obj, t);
        if (obj instanceof RealmObject) {
            ((RealmObject) obj).realm$store = this;
            ((RealmObject) obj).realm$deleted = false;
        }
    }

    private void unlink(Object obj, boolean markDeleted) {
        Table t = owner.remove(obj);
        if (t == null) return;
        t.rows.remove(new IdKey(obj));
        if (t.meta.pk != null) {
            Object key = get(t.meta.pk, obj);
            if (t.byPk.get(key) == obj) t.byPk.remove(key);
        }
        if (obj instanceof RealmObject) {
            ((RealmObject) obj).realm$store = null;
            ((RealmObject) obj).realm$deleted = markDeleted;
        }
    }

    synchronized void delete(Collection<?> objects) {
        requireTx();
        for (Object obj : new ArrayList<>(objects)) {
            Table t = owner.get(obj);
            if (t == null) continue;
            unlink(obj, true);
            // Unlike Realm, which removes a deleted object from lists and clears links to it at
            // once, lists and links here still hold the object until commit settles them through
            // pendingDeleted, and a rollback before then links it back.
            pendingDeleted.add(obj);
            undo.add(() -> {
                link(t, obj);
                pendingDeleted.remove(obj);
            });
        }
        version++;
    }

    synchronized void deleteClass(Class<?> type) {
        delete(rows(type));
    }

    synchronized void deleteEverything() {
        delete(new ArrayList<>(owner.keySet()));
    }

    synchronized void listChange(RealmList<?> list, Runnable change) {
        requireTx();
        logList(list);
        change.run();
        version++;
    }

    private void logList(RealmList<?> list) {
        @SuppressWarnings("unchecked") RealmList<Object> l = (RealmList<Object>) list;
        List<Object> old = new ArrayList<>(l.items);
        undo.add(() -> {
            l.items.clear();
            l.items.addAll(old);
        });
    }

    // ---- transactions -------------------------------------------------------------------

    synchronized void begin() {
        undo.clear();
        pendingDeleted.clear();
    }

    /**
     * Before the commit ends, links and lists of stored objects that were set in place are
     * settled the way Realm does it: an unmanaged object put there is stored (by primary key),
     * and a deleted object is dropped from lists and links.
     */
    synchronized void commit() {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (Table t : new ArrayList<>(tables.values())) {
            if (t.meta.links.isEmpty() && t.meta.lists.isEmpty()) continue;
            for (Object row : new ArrayList<>(t.rows.values())) {
                for (Field f : t.meta.links) {
                    Object v = get(f, row);
                    if (v == null) continue;
                    if (pendingDeleted.contains(v)) set(f, row, null);
                    else if (!owner.containsKey(v)) set(f, row, copy(v, true, done));
                }
                for (Field f : t.meta.lists) {
                    Object v = get(f, row);
                    RealmList<Object> list;
                    if (v instanceof RealmList && ((RealmList<?>) v).store == this && ((RealmList<?>) v).owner == row) {
                        @SuppressWarnings("unchecked") RealmList<Object> l = (RealmList<Object>) v;
                        list = l;
                    } else {
                        list = managedList(row, f);
                        if (v instanceof Collection) list.items.addAll((Collection<?>) v);
                        set(f, row, list);
                    }
                    for (int i = list.items.size() - 1; i >= 0; i--) {
                        Object e = list.items.get(i);
                        if (e != null && pendingDeleted.contains(e)) list.items.remove(i);
                        else if (e instanceof RealmModel && !owner.containsKey(e)) list.items.set(i, copy(e, true, done));
                    }
                }
            }
        }
        pendingDeleted.clear();
        undo.clear();
        version++;
    }

    /** Undoes the inserts, deletes and overwrites the store made; in-place edits of fields by app code stay. */
    synchronized void rollback() {
        for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run();
        undo.clear();
        pendingDeleted.clear();
        version++;
    }

    /** After a commit: live results re-run their queries, then every listener of this store is called. */
    void fireChanges() {
        List<RealmResults<?>> results;
        List<RealmList<?>> lists;
        List<Realm> realms;
        Map<Object, List<RealmChangeListener<Object>>> objects;
        synchronized (this) {
            results = new ArrayList<>(watchedResults);
            lists = new ArrayList<>(watchedLists);
            realms = new ArrayList<>(watchedRealms);
            objects = new IdentityHashMap<>(objectListeners);
        }
        for (RealmResults<?> r : results) r.refresh();
        for (RealmResults<?> r : results) r.fire();
        for (RealmList<?> l : lists) l.fire();
        for (Map.Entry<Object, List<RealmChangeListener<Object>>> e : objects.entrySet()) {
            for (RealmChangeListener<Object> l : new ArrayList<>(e.getValue())) l.onChange(e.getKey());
            if (!RealmObject.isValid((RealmModel) e.getKey())) {
                synchronized (this) {
                    objectListeners.remove(e.getKey());
                }
            }
        }
        for (Realm realm : realms) realm.fire();
    }

    synchronized void watch(RealmResults<?> results, boolean on) {
        if (on) watchedResults.add(results);
        else watchedResults.remove(results);
    }

    synchronized void watch(RealmList<?> list, boolean on) {
        if (on) watchedLists.add(list);
        else watchedLists.remove(list);
    }

    synchronized void watch(Realm realm, boolean on) {
        if (on) watchedRealms.add(realm);
        else watchedRealms.remove(realm);
    }

    @SuppressWarnings("unchecked")
    synchronized void objectListener(Object obj, RealmChangeListener<?> listener, boolean add) {
        List<RealmChangeListener<Object>> list = objectListeners.get(obj);
        if (add) {
            if (list == null) objectListeners.put(obj, list = new ArrayList<>());
            list.add((RealmChangeListener<Object>) listener);
        } else if (list != null) {
            list.remove(listener);
            if (list.isEmpty()) objectListeners.remove(obj);
        }
    }

    // ---- reads --------------------------------------------------------------------------

    /** A detached deep copy: lists and linked objects are copied too, backlinks are not. */
    synchronized Object detach(Object obj, IdentityHashMap<Object, Object> done) {
        if (!(obj instanceof RealmModel)) return obj;
        Object seen = done.get(obj);
        if (seen != null) return seen;
        Meta meta = Meta.of(obj.getClass());
        Object copy = meta.newInstance();
        done.put(obj, copy);
        for (Field f : meta.fields) {
            Object v = get(f, obj);
            if (v instanceof RealmModel) {
                v = detach(v, done);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) list.items.add(detach(e, done));
                v = list;
            }
            set(f, copy, v);
        }
        return copy;
    }

    /** Sets each @LinkingObjects field to live results of the source objects that link here. */
    private void installBacklinks(Object target, Meta meta) {
        for (Field f : meta.backlinks) {
            @SuppressWarnings("unchecked") Class<Object> source = (Class<Object>) Meta.elementType(f);
            String name = f.getAnnotation(LinkingObjects.class).value();
            Field sf = source == null ? null : Meta.of(source).readable.get(name);
            if (sf == null) continue;
            set(f, target, new RealmResults<>(this, source, () -> {
                List<Object> out = new ArrayList<>();
                for (Object row : rows(source)) {
                    Object v = get(sf, row);
                    if (v == target) {
                        out.add(row);
                    } else if (v instanceof List) {
                        for (Object e : (List<?>) v) {
                            if (e == target) {
                                out.add(row);
                                break;
                            }
                        }
                    }
                }
                return out;
            }));
        }
    }

    // ---- reflection ---------------------------------------------------------------------

    private void put(Field f, Object target, Object value, boolean logOld) {
        if (logOld) {
            Object old = get(f, target);
            undo.add(() -> set(f, target, old));
        }
        set(f, target, value);
    }

    static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object obj, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The persisted fields of a model class, read from its Java fields. */
    static final class Meta {
        private static final Map<Class<?>, Meta> CACHE = new ConcurrentHashMap<>();

        final Class<?> type;
        final Field pk;
        final List<Field> fields = new ArrayList<>();
        final List<Field> links = new ArrayList<>();
        final List<Field> lists = new ArrayList<>();
        final List<Field> backlinks = new ArrayList<>();
        final Map<String, Field> readable = new HashMap<>();

        static Meta of(Class<?> type) {
            return CACHE.computeIfAbsent(type, Meta::new);
        }

        private Meta(Class<?> type) {
            this.type = type;
            Field key = null;
            for (Class<?> k = type; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().contains("$")) continue;
                    if (f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    readable.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(LinkingObjects.class)) {
                        backlinks.add(f);
                        continue;
                    }
                    fields.add(f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) key = f;
                    if (RealmList.class.isAssignableFrom(f.getType())) lists.add(f);
                    else if (RealmModel.class.isAssignableFrom(f.getType())) links.add(f);
                }
            }
            pk = key;
        }

        Object newInstance() {
            try {
                Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Model class " + type.getName() + " needs a constructor without arguments", e);
            }
        }

        Object value(Object obj, String name) {
            Field f = readable.get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + type.getSimpleName() + ".");
            }
            return get(f, obj);
        }

        /** The element class of a RealmList or RealmResults field, or null. */
        static Class<?> elementType(Field f) {
            Type g = f.getGenericType();
            if (g instanceof ParameterizedType) {
                Type a = ((ParameterizedType) g).getActualTypeArguments()[0];
                if (a instanceof Class) return (Class<?>) a;
                if (a instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) a).getRawType();
            }
            return null;
        }

        /** Checks that a dotted field path exists, starting at model class type. */
        static void checkPath(Class<?> type, String path) {
            Class<?> cur = type;
            for (String seg : path.split("\\.", -1)) {
                if (cur == null || !RealmModel.class.isAssignableFrom(cur)) {
                    throw new IllegalArgumentException("Invalid query: '" + path + "' does not lead through links.");
                }
                Field f = of(cur).readable.get(seg);
                if (f == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + seg + "' not found in class '" + cur.getSimpleName() + "'.");
                }
                cur = List.class.isAssignableFrom(f.getType()) ? elementType(f) : f.getType();
            }
        }
    }
}
