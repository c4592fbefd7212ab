// Stand-in for Firestore's UserDataReader (FirebaseFirestore.userDataReader): parseData(value,
// context) turns an app value into the stored form, parse(value) does it for any write.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.core.UserData;

public final class UserDataReader {
    /** A stored null in a parse result, where null itself means "nothing to store". */
    public static final Object NULL = new Object();

    public Object parseData(Object value, UserData.ParseContext context) {
        Object parsed = parse(value);
        return parsed == null ? NULL : parsed;
    }

    /**
     * Strings, booleans and timestamps stay as they are; whole numbers become Long and the others
     * Double; the server-timestamp value becomes the time now; maps, lists and arrays are copied;
     * any other object becomes a map of its fields (a Kotlin data class by its properties).
     */
    public static Object parse(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof FieldValue.ServerTimestampFieldValue) {
            return Timestamp.now();
        }
        if (value instanceof Date) {
            long millis = ((Date) value).getTime();
            return new Timestamp(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(entry.getKey()), parse(entry.getValue()));
            }
            return out;
        }
        if (value instanceof Iterable || value instanceof Object[]) {
            List<Object> out = new ArrayList<>();
            for (Object item : value instanceof Object[] ? List.of((Object[]) value) : (Iterable<?>) value) {
                out.add(parse(item));
            }
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    out.put(field.getName(), parse(field.get(value)));
                } catch (IllegalAccessException error) {
                    throw new IllegalArgumentException("Could not serialize field " + field.getName(), error);
                }
            }
        }
        return out;
    }
}
