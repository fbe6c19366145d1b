// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

import java.util.HashMap;
import java.util.Map;

/** The classes of a Realm. In the stand-in the schema is the model classes themselves. */
public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** Any model class name answers, since the classes are the app's model classes. */
    public RealmObjectSchema get(String className) {
        return classes.computeIfAbsent(className, name -> new RealmObjectSchema(store, name));
    }

    public RealmObjectSchema create(String className) {
        return get(className);
    }
}
