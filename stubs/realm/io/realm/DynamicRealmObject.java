// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

/** A stored object read and written by field name. */
public class DynamicRealmObject {
    private final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    private java.lang.reflect.Field field(String fieldName) {
        java.lang.reflect.Field f = RealmStore.Meta.of(object.getClass()).readable.get(fieldName);
        if (f == null) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        return f;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) RealmStore.get(field(fieldName), object);
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public long getLong(String fieldName) {
        return ((Number) get(fieldName)).longValue();
    }

    public int getInt(String fieldName) {
        return ((Number) get(fieldName)).intValue();
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) get(fieldName);
    }

    public void set(String fieldName, Object value) {
        RealmStore.set(field(fieldName), object, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        java.lang.reflect.Field f = field(fieldName);
        Class<?> t = f.getType();
        RealmStore.set(f, object, t == int.class || t == Integer.class ? (Object) (int) value : (Object) value);
    }

    public void setInt(String fieldName, int value) {
        java.lang.reflect.Field f = field(fieldName);
        Class<?> t = f.getType();
        RealmStore.set(f, object, t == long.class || t == Long.class ? (Object) (long) value : (Object) value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }
}
