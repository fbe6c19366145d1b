// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

/** The Realm a migration gets; the stand-in opens one only over its in-memory store. */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
