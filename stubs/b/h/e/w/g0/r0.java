// Stand-in for Firestore's local document store (the code never names it): every document by its
// full path, for the process. The format of the seed file is described in FirebaseFirestore.
package b.h.e.w.g0;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import b.h.b.b.m.d0;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.model.mutation.PatchMutation;

public final class r0 {
    private static final TreeMap<String, Map<String, Object>> DOCS = new TreeMap<>();

    static {
        String seed = System.getProperty("sylatix.firestore.seed");
        if (seed != null && !seed.isEmpty()) {
            try {
                load(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8));
            } catch (Exception error) {
                throw new IllegalStateException("Could not read the Firestore seed " + seed, error);
            }
        }
    }

    private r0() {
    }

    /** A task finished with work's result, or with its exception, or with FirebaseFirestore.failNext. */
    public static <T> d0<T> run(Callable<T> work) {
        // The task is complete before it is returned, so a listener added later runs at once
        // through d0's add; a Firestore task completes asynchronously, after its work has run on
        // Firestore's own worker queue.
        d0<T> task = new d0<>();
        T result;
        try {
            Exception failure = takeFailure();
            if (failure != null) {
                throw failure;
            }
            result = work.call();
        } catch (Exception error) {
            task.setException(error);
            return task;
        }
        task.setResult(result);
        return task;
    }

    private static synchronized Exception takeFailure() {
        Exception failure = FirebaseFirestore.failNext;
        FirebaseFirestore.failNext = null;
        return failure;
    }

    /** Checks a path of odd (collection) or even (document) segment count and trims its slashes. */
    public static String path(String path, boolean document) {
        String trimmed = path == null ? "" : path.replaceAll("^/+|/+$", "");
        String[] segments = trimmed.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 0) != document) {
            throw new IllegalArgumentException("Invalid " + (document ? "document" : "collection") + " reference. "
                    + "The path " + path + " has " + segments.length + " segments.");
        }
        return trimmed;
    }

    public static synchronized void reset() {
        DOCS.clear();
    }

    /** A copy of the document's fields, or null when it does not exist. */
    public static synchronized Map<String, Object> read(String path) {
        Map<String, Object> fields = DOCS.get(path);
        return fields == null ? null : copy(fields);
    }

    public static synchronized void write(String path, Map<String, Object> fields) {
        DOCS.put(path, copy(fields));
    }

    /** Copies of the documents directly in a collection, by path, in document id order. */
    public static synchronized Map<String, Map<String, Object>> list(String collection) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        String prefix = collection + "/";
        for (Map.Entry<String, Map<String, Object>> entry : DOCS.tailMap(prefix).entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(prefix)) {
                break;
            }
            if (key.indexOf('/', prefix.length()) < 0) {
                out.put(key, copy(entry.getValue()));
            }
        }
        return out;
    }

    /** Applies the writes together, after checking every precondition. */
    public static synchronized void commit(List<PatchMutation> mutations) throws FirebaseFirestoreException {
        for (PatchMutation mutation : mutations) {
            if (!mutation.precondition.isValidFor(DOCS.containsKey(mutation.key))) {
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + mutation.key);
            }
        }
        for (PatchMutation mutation : mutations) {
            Map<String, Object> fields = DOCS.containsKey(mutation.key) ? copy(DOCS.get(mutation.key)) : new LinkedHashMap<>();
            mutation.applyTo(fields);
            DOCS.put(mutation.key, fields);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                out.put(entry.getKey(), copy(entry.getValue()));
            }
            return (T) out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                out.add(copy(item));
            }
            return (T) out;
        }
        return value;
    }

    /** Adds the documents of a seed (see FirebaseFirestore) to the store. */
    public static synchronized void load(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        for (Iterator<String> names = root.keys(); names.hasNext(); ) {
            String name = names.next();
            loadCollection(path(name, false), root.getJSONObject(name));
        }
    }

    private static void loadCollection(String collection, JSONObject docs) throws JSONException {
        for (Iterator<String> ids = docs.keys(); ids.hasNext(); ) {
            String id = ids.next();
            String docPath = path(collection + "/" + id, true);
            JSONObject fields = docs.getJSONObject(id);
            Map<String, Object> doc = new LinkedHashMap<>();
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (key.equals("__collections")) {
                    JSONObject subs = fields.getJSONObject(key);
                    for (Iterator<String> subNames = subs.keys(); subNames.hasNext(); ) {
                        String sub = subNames.next();
                        loadCollection(docPath + "/" + sub, subs.getJSONObject(sub));
                    }
                } else {
                    doc.put(key, fromJson(fields.get(key)));
                }
            }
            DOCS.put(docPath, doc);
        }
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                out.add(fromJson(array.get(i)));
            }
            return out;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            if (object.length() == 1 && object.has("__timestamp")) {
                long millis = object.getLong("__timestamp");
                return new Timestamp(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                out.put(key, fromJson(object.get(key)));
            }
            return out;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof java.math.BigInteger) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value;
    }
}
