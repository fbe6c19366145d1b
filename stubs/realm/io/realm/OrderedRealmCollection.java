// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
    E first();

    E first(E defaultValue);

    E last();

    E last(E defaultValue);

    default RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    default RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    default RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    boolean deleteFirstFromRealm();

    boolean deleteLastFromRealm();
}
