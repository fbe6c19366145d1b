// Stand-in for the Realm Java database (io.realm): the served Realm needs an Android-only native
// library that does not load on this host, so this in-memory version carries the members the app
// calls, under the real names.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

/**
 * A query over the stored objects of one class, or over a collection's contents. Conditions are
 * evaluated on the objects' Java fields; a field name may be a dotted path through links, and a
 * path through a list matches when any element matches.
 */
public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<E>>> ordering = new ArrayList<>();
    private long limit = -1;

    /** One level of beginGroup/endGroup: an OR of AND-lists of conditions. */
    private static final class Group {
        final List<List<Predicate<Object>>> any = new ArrayList<>();
        boolean not;
        boolean negated;

        Group() {
            any.add(new ArrayList<>());
        }

        Predicate<Object> build() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> all : any) copy.add(new ArrayList<>(all));
            Predicate<Object> p = o -> {
                for (List<Predicate<Object>> all : copy) {
                    boolean ok = true;
                    for (Predicate<Object> c : all) {
                        if (!c.test(o)) {
                            ok = false;
                            break;
                        }
                    }
                    if (ok) return true;
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    RealmQuery(RealmStore store, Class<E> clazz, Supplier<List<E>> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    // ---- conditions ---------------------------------------------------------------------

    private RealmQuery<E> add(Predicate<Object> p) {
        Group g = groups.peek();
        if (g.not) {
            p = p.negate();
            g.not = false;
        }
        g.any.get(g.any.size() - 1).add(p);
        return this;
    }

    /** The values at the end of a path; lists met on the way are expanded, a null link gives null. */
    private static List<Object> leaves(Object root, String[] path) {
        List<Object> cur = new ArrayList<>();
        cur.add(root);
        for (int i = 0; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : cur) {
                Object v = o == null ? null : RealmStore.Meta.of(o.getClass()).value(o, path[i]);
                if (i < path.length - 1 && v instanceof Collection) next.addAll((Collection<?>) v);
                else next.add(v);
            }
            cur = next;
        }
        return cur;
    }

    private String[] path(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Non-empty 'fieldname' required.");
        if (clazz != null) RealmStore.Meta.checkPath(clazz, fieldName);
        return fieldName.split("\\.");
    }

    /** Matches when any value at the path (list values expanded) passes the test. */
    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        String[] path = path(fieldName);
        return add(o -> {
            for (Object v : leaves(o, path)) {
                if (v instanceof Collection) {
                    for (Object e : (Collection<?>) v) if (test.test(e)) return true;
                } else if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Matches when any value at the path, taken as it is (a list stays a list), passes the test. */
    private RealmQuery<E> raw(String fieldName, Predicate<Object> test) {
        String[] path = path(fieldName);
        return add(o -> {
            for (Object v : leaves(o, path)) if (test.test(v)) return true;
            return false;
        });
    }

    private static boolean same(Object v, Object value) {
        if (v instanceof Number && value instanceof Number) return compare((Number) v, (Number) value) == 0;
        return Objects.equals(v, value);
    }

    private static int compare(Number a, Number b) {
        boolean real = a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
        return real ? Double.compare(a.doubleValue(), b.doubleValue()) : Long.compare(a.longValue(), b.longValue());
    }

    private static boolean text(Object v, String value, Case casing, BiPredicate<String, String> op) {
        if (!(v instanceof String) || value == null) return false;
        String a = (String) v;
        String b = value;
        if (casing == Case.INSENSITIVE) {
            a = a.toLowerCase(Locale.ROOT);
            b = b.toLowerCase(Locale.ROOT);
        }
        return op.test(a, b);
    }

    private static boolean empty(Object v) {
        if (v instanceof String) return ((String) v).isEmpty();
        if (v instanceof Collection) return ((Collection<?>) v).isEmpty();
        if (v instanceof byte[]) return ((byte[]) v).length == 0;
        return false;
    }

    private RealmQuery<E> number(String fieldName, Predicate<Number> test) {
        return any(fieldName, v -> v instanceof Number && test.test((Number) v));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        if (casing == Case.INSENSITIVE && value != null) return any(fieldName, v -> v instanceof String && ((String) v).equalsIgnoreCase(value));
        return any(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return any(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return any(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return any(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        if (casing == Case.INSENSITIVE && value != null) return any(fieldName, v -> !(v instanceof String && ((String) v).equalsIgnoreCase(value)));
        return any(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return any(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return any(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return any(fieldName, v -> !Objects.equals(v, value));
    }

    private RealmQuery<E> in(String fieldName, Object[] values) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        List<Object> list = Arrays.asList(values.clone());
        return any(fieldName, v -> {
            for (Object value : list) if (same(v, value)) return true;
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return raw(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return raw(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return raw(fieldName, RealmQuery::empty);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return raw(fieldName, v -> v != null && !empty(v));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return any(fieldName, v -> text(v, value, casing, String::contains));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return any(fieldName, v -> text(v, value, casing, String::startsWith));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return any(fieldName, v -> text(v, value, casing, String::endsWith));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    /** value may hold the wildcards '*' (any run of characters) and '?' (one character). */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        if (value == null) return any(fieldName, v -> false);
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') regex.append(".*");
            else if (c == '?') regex.append('.');
            else regex.append(Pattern.quote(String.valueOf(c)));
        }
        int flags = Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        Pattern pattern = Pattern.compile(regex.toString(), flags);
        return any(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return number(fieldName, v -> compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return number(fieldName, v -> compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return number(fieldName, v -> compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return number(fieldName, v -> compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return number(fieldName, v -> compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return number(fieldName, v -> compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return number(fieldName, v -> compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return number(fieldName, v -> compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return number(fieldName, v -> compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return number(fieldName, v -> compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return number(fieldName, v -> compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return number(fieldName, v -> compare(v, value) <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return number(fieldName, v -> compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return number(fieldName, v -> compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return number(fieldName, v -> compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    // ---- grouping -----------------------------------------------------------------------

    public RealmQuery<E> beginGroup() {
        Group g = new Group();
        Group parent = groups.peek();
        g.negated = parent.not;
        parent.not = false;
        groups.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() called without a matching beginGroup().");
        Predicate<Object> p = groups.pop().build();
        groups.peek().any.get(groups.peek().any.size() - 1).add(p);
        return this;
    }

    public RealmQuery<E> or() {
        Group g = groups.peek();
        g.any.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    /** Negates the next condition or group. */
    public RealmQuery<E> not() {
        groups.peek().not = true;
        return this;
    }

    // ---- ordering -----------------------------------------------------------------------

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[] {fieldName}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    /** Null values come first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String[] path = path(fieldNames[i]);
            Comparator<Object> c = (a, b) -> compareValues(first(a, path), first(b, path));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? c.reversed() : c);
        }
        Comparator<Object> finalOrder = order;
        ordering.add(list -> {
            list.sort(finalOrder);
            return list;
        });
        return this;
    }

    private static Object first(Object o, String[] path) {
        List<Object> values = leaves(o, path);
        return values.isEmpty() ? null : values.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return compare((Number) a, (Number) b);
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return 0;
    }

    /** Keeps the first object of each distinct combination of the given fields' values. */
    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        List<String[]> paths = new ArrayList<>();
        paths.add(path(firstFieldName));
        for (String name : remainingFieldNames) paths.add(path(name));
        ordering.add(list -> {
            Set<List<Object>> seen = new HashSet<>();
            List<E> out = new ArrayList<>();
            for (E e : list) {
                List<Object> key = new ArrayList<>();
                for (String[] p : paths) key.add(first(e, p));
                if (seen.add(key)) out.add(e);
            }
            return out;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    // ---- results ------------------------------------------------------------------------

    private Predicate<Object> condition() {
        if (groups.size() != 1) throw new IllegalStateException("beginGroup() has no matching endGroup().");
        return groups.peek().build();
    }

    /** The query as it stands now, to be run again whenever its results are read after a change. */
    private Supplier<List<E>> frozen() {
        Predicate<Object> condition = condition();
        List<UnaryOperator<List<E>>> steps = new ArrayList<>(ordering);
        long max = limit;
        return () -> {
            // This runs under the store's lock on whatever thread calls it. Realm instead throws
            // IllegalStateException when a query or its results are used from a thread other than
            // the one that opened its Realm.
            synchronized (store) {
                List<E> out = new ArrayList<>();
                for (E e : source.get()) {
                    if (e instanceof RealmObject && ((RealmObject) e).realm$deleted) continue;
                    if (condition.test(e)) out.add(e);
                }
                for (UnaryOperator<List<E>> step : steps) out = step.apply(out);
                if (max >= 0 && out.size() > max) out = new ArrayList<>(out.subList(0, (int) max));
                return out;
            }
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, clazz, frozen());
    }

    /** Same as findAll: the results are loaded already. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> all = frozen().get();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Same as findFirst: null when nothing matches. */
    public E findFirstAsync() {
        // Realm returns a placeholder object here, never null: it is unloaded at first and becomes
        // invalid when nothing matches.
        return findFirst();
    }

    public long count() {
        return frozen().get().size();
    }

    private List<Number> numbers(String fieldName) {
        String[] path = path(fieldName);
        List<Number> out = new ArrayList<>();
        for (E e : frozen().get()) {
            for (Object v : leaves(e, path)) if (v instanceof Number) out.add((Number) v);
        }
        return out;
    }

    private static boolean real(List<Number> values) {
        for (Number n : values) if (n instanceof Double || n instanceof Float) return true;
        return false;
    }

    public Number max(String fieldName) {
        List<Number> values = numbers(fieldName);
        if (values.isEmpty()) return null;
        Number best = values.get(0);
        for (Number n : values) if (compare(n, best) > 0) best = n;
        // Float values come back as Double here. Realm returns a Float for a float field.
        return real(values) ? (Number) best.doubleValue() : (Number) best.longValue();
    }

    public Number min(String fieldName) {
        List<Number> values = numbers(fieldName);
        if (values.isEmpty()) return null;
        Number best = values.get(0);
        for (Number n : values) if (compare(n, best) < 0) best = n;
        // As in max, float values come back as Double, while Realm returns a Float for a float
        // field.
        return real(values) ? (Number) best.doubleValue() : (Number) best.longValue();
    }

    public Number sum(String fieldName) {
        List<Number> values = numbers(fieldName);
        if (real(values)) {
            double sum = 0;
            for (Number n : values) sum += n.doubleValue();
            return sum;
        }
        long sum = 0;
        for (Number n : values) sum += n.longValue();
        return sum;
    }

    public double average(String fieldName) {
        List<Number> values = numbers(fieldName);
        if (values.isEmpty()) return 0;
        double sum = 0;
        for (Number n : values) sum += n.doubleValue();
        return sum / values.size();
    }
}
