// Stand-in for Firestore's ObjectValue: the fields of a write by field path; set(path, parsed) sets
// one. The static helpers read and write nested fields of a document.
package com.google.firebase.firestore.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.firestore.UserDataReader;

public final class ObjectValue {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void set(List<String> path, Object parsed) {
        put(fields, path, parsed == UserDataReader.NULL ? null : parsed);
    }

    public boolean has(List<String> path) {
        return has(fields, path);
    }

    /**
     * An empty path throws in this stub, unlike Firestore's ObjectValue.get, which returns the
     * whole object for the empty field path.
     */
    public Object get(List<String> path) {
        return get(fields, path);
    }

    public static boolean has(Map<String, Object> doc, List<String> path) {
        Map<String, Object> parent = parent(doc, path, false);
        return parent != null && parent.containsKey(path.get(path.size() - 1));
    }

    public static Object get(Map<String, Object> doc, List<String> path) {
        Map<String, Object> parent = parent(doc, path, false);
        return parent == null ? null : parent.get(path.get(path.size() - 1));
    }

    public static void put(Map<String, Object> doc, List<String> path, Object value) {
        parent(doc, path, true).put(path.get(path.size() - 1), value);
    }

    public static void remove(Map<String, Object> doc, List<String> path) {
        Map<String, Object> parent = parent(doc, path, false);
        if (parent != null) {
            parent.remove(path.get(path.size() - 1));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parent(Map<String, Object> doc, List<String> path, boolean create) {
        Map<String, Object> current = doc;
        for (String segment : path.subList(0, path.size() - 1)) {
            Object next = current.get(segment);
            if (!(next instanceof Map)) {
                if (!create) {
                    return null;
                }
                next = new LinkedHashMap<String, Object>();
                current.put(segment, next);
            }
            current = (Map<String, Object>) next;
        }
        return current;
    }
}
