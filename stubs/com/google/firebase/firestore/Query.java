// Stand-in for Firestore's Query (com.google.firebase.firestore.Query): filters, order, limit and a
// start point over one collection of the in-memory store.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import b.h.e.w.g0.r0;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.Timestamp;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private record Filter(List<String> field, boolean anyOf, Object value) { }

    private record Order(List<String> field, Direction direction) { }

    protected final FirebaseFirestore firestore;
    /** The collection's path. */
    protected final String path;
    private final List<Filter> filters = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private long limit = -1;
    private DocumentSnapshot after;

    protected Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    protected Query(Query base) {
        this(base.firestore, base.path);
        filters.addAll(base.filters);
        orders.addAll(base.orders);
        limit = base.limit;
        after = base.after;
    }

    private static List<String> field(String field) {
        return Arrays.asList(field.split("\\.", -1));
    }

    public Query whereEqualTo(String field, Object value) {
        Query next = new Query(this);
        next.filters.add(new Filter(field(field), false, UserDataReader.parse(value)));
        return next;
    }

    /** Documents whose array field holds any of the values. */
    public Query whereArrayContainsAny(String field, List<?> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'array_contains_any' filters.");
        }
        Query next = new Query(this);
        next.filters.add(new Filter(field(field), true, UserDataReader.parse(values)));
        return next;
    }

    public Query orderBy(String field, Direction direction) {
        Query next = new Query(this);
        next.orders.add(new Order(field(field), direction));
        return next;
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        Query next = new Query(this);
        next.limit = limit;
        return next;
    }

    /** Starts the results after this document, by its values of the orderBy fields, then its id. */
    public Query startAfter(DocumentSnapshot snapshot) {
        if (snapshot == null || snapshot.data == null) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot that doesn't exist for startAfter().");
        }
        Query next = new Query(this);
        next.after = snapshot;
        return next;
    }

    public Task<QuerySnapshot> get() {
        return r0.run(this::run);
    }

    /**
     * Scans every stored document of the collection, so no query here ever needs, or fails for
     * lack of, a composite index, unlike Firestore.
     */
    private QuerySnapshot run() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : r0.list(path).entrySet()) {
            DocumentSnapshot snapshot = new DocumentSnapshot(doc.getKey(), doc.getValue());
            if (matches(snapshot.data)) {
                found.add(snapshot);
            }
        }
        Comparator<DocumentSnapshot> order = this::compare;
        found.sort(order);
        List<DocumentSnapshot> page = new ArrayList<>();
        for (DocumentSnapshot snapshot : found) {
            if (after != null && compare(snapshot, after) <= 0) {
                continue;
            }
            if (limit >= 0 && page.size() >= limit) {
                break;
            }
            page.add(snapshot);
        }
        return new QuerySnapshot(page);
    }

    private boolean matches(Map<String, Object> doc) {
        for (Order order : orders) {
            if (!ObjectValue.has(doc, order.field())) {
                return false;
            }
        }
        for (Filter filter : filters) {
            if (!ObjectValue.has(doc, filter.field())) {
                return false;
            }
            Object value = ObjectValue.get(doc, filter.field());
            if (!filter.anyOf() && compareValues(value, filter.value()) != 0) {
                return false;
            }
            if (filter.anyOf() && !(value instanceof List && anyEqual((List<?>) value, (List<?>) filter.value()))) {
                return false;
            }
        }
        return true;
    }

    private static boolean anyEqual(List<?> held, List<?> wanted) {
        for (Object item : held) {
            for (Object want : wanted) {
                if (compareValues(item, want) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Orders by the orderBy fields, then by document id (in the last field's direction). */
    private int compare(DocumentSnapshot first, DocumentSnapshot second) {
        Direction last = Direction.ASCENDING;
        for (Order order : orders) {
            int result = compareValues(ObjectValue.get(first.data, order.field()), ObjectValue.get(second.data, order.field()));
            last = order.direction();
            if (result != 0) {
                return last == Direction.ASCENDING ? result : -result;
            }
        }
        int byId = first.id.compareTo(second.id);
        return last == Direction.ASCENDING ? byId : -byId;
    }

    /** Firestore's value order: null, booleans, numbers, timestamps, strings, arrays, maps. */
    static int compareValues(Object first, Object second) {
        int rank = Integer.compare(rank(first), rank(second));
        if (rank != 0) {
            return rank;
        }
        if (first instanceof Boolean) {
            return Boolean.compare((Boolean) first, (Boolean) second);
        }
        if (first instanceof Number) {
            // Compares through double, so NaN sorts after every other number and Longs beyond 2^53
            // can tie; Firestore puts NaN before all numbers and compares integers exactly.
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        if (first instanceof Timestamp) {
            return ((Timestamp) first).compareTo((Timestamp) second);
        }
        if (first instanceof String) {
            return ((String) first).compareTo((String) second);
        }
        if (first instanceof List) {
            List<?> a = (List<?>) first;
            List<?> b = (List<?>) second;
            for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
                int result = compareValues(a.get(i), b.get(i));
                if (result != 0) {
                    return result;
                }
            }
            return Integer.compare(a.size(), b.size());
        }
        // Maps, and any other type, share the last rank and then compare by their String.valueOf
        // text, whereas Firestore compares maps key by key and gives bytes, references and
        // geopoints their own ranks ahead of arrays.
        return first == null ? 0 : String.valueOf(first).compareTo(String.valueOf(second));
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof List) return 5;
        return 6;
    }
}
