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

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders);

    boolean deleteFirstFromRealm();

    boolean deleteLastFromRealm();
}
