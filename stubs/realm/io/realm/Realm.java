// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An open Realm. Like the real one, each thread gets one instance per configuration, counted by
 * getInstance and close. All instances of a configuration share its in-memory store; a write
 * transaction holds the store's write lock until it is committed or cancelled.
 */
public class Realm implements Closeable {
    private static volatile RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private int references;
    private volatile boolean closed;
    private boolean inTransaction;
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** A new files directory (a new Robolectric test) starts with empty Realms and the default configuration. */
    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (RealmStore.setDirectory(context.getFilesDir()) || defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        RealmStore store = RealmStore.of(configuration);
        Realm realm = store.threadRealm.get();
        if (realm == null || realm.closed) {
            realm = new Realm(store);
            store.threadRealm.set(realm);
        }
        realm.references++;
        return realm;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, () -> store.rows(clazz));
    }

    // ---- transactions -------------------------------------------------------------------

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        store.txLock.lock();
        inTransaction = true;
        store.begin();
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changes cannot be committed without a transaction.");
        try {
            store.commit();
        } finally {
            inTransaction = false;
            store.txLock.unlock();
        }
        store.fireChanges();
    }

    public void cancelTransaction() {
        if (!inTransaction) throw new IllegalStateException("Transaction cannot be cancelled without a transaction.");
        try {
            store.rollback();
        } finally {
            inTransaction = false;
            store.txLock.unlock();
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Runs the transaction and commits it; if it throws, the transaction is cancelled and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (inTransaction) cancelTransaction();
            throw e;
        }
        if (inTransaction) commitTransaction();
    }

    /** Runs the transaction at once on the calling thread, as executeTransaction does. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    /** Runs the transaction at once on the calling thread, then calls onSuccess, or onError with what it threw. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            if (onError == null) throw e;
            onError.onError(e);
            return DONE;
        }
        if (onSuccess != null) onSuccess.onSuccess();
        return DONE;
    }

    private static final RealmAsyncTask DONE = new RealmAsyncTask() {
        @Override
        public void cancel() {
        }

        @Override
        public boolean isCancelled() {
            return false;
        }
    };

    // ---- writes -------------------------------------------------------------------------

    /** Stores a copy of the object and the objects it links to; an existing primary key throws. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return store.copy(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) out.add(copyToRealm(object));
        return out;
    }

    /** Stores a copy of the object, replacing the stored object with the same primary key in place. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (RealmStore.Meta.of(object.getClass()).pk == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) out.add(copyToRealmOrUpdate(object));
        return out;
    }

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        store.copy(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    public void insert(RealmModel object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        store.copy(object, false);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteClass(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.deleteEverything();
    }

    // ---- reads --------------------------------------------------------------------------

    /** A detached deep copy: changing it changes nothing stored. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return (E) store.detach(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : realmObjects) out.add((E) store.detach(object, done));
        return out;
    }

    /** All instances read the same in-memory data, so there is nothing to catch up on. */
    public void refresh() {
        checkOpen();
    }

    // ---- lifecycle and listeners --------------------------------------------------------

    public void close() {
        if (closed) return;
        if (--references > 0) return;
        if (inTransaction) cancelTransaction();
        closed = true;
        listeners.clear();
        store.watch(this, false);
        if (store.threadRealm.get() == this) store.threadRealm.remove();
    }

    public boolean isClosed() {
        return closed;
    }

    /** Called after every committed transaction on this Realm's data, on the committing thread. */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
        checkOpen();
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        listeners.add(listener);
        store.watch(this, true);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        listeners.remove(listener);
        if (listeners.isEmpty()) store.watch(this, false);
    }

    void fire() {
        for (RealmChangeListener<Realm> l : listeners) l.onChange(this);
    }
}
