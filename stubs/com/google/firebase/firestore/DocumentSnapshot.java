// Stand-in for Firestore's DocumentSnapshot (com.google.firebase.firestore.DocumentSnapshot): get,
// toObject and getData.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import b.h.e.w.g0.r0;
import com.google.firebase.firestore.model.ObjectValue;

public class DocumentSnapshot {
    final String id;
    /** The fields, or null when the document does not exist. */
    final Map<String, Object> data;

    protected DocumentSnapshot(String path, Map<String, Object> data) {
        this.id = path.substring(path.lastIndexOf('/') + 1);
        this.data = data;
    }

    /** A field's value (a dotted path names a nested one), or null. */
    public Object get(String field) {
        return data == null ? null : r0.copy(ObjectValue.get(data, Arrays.asList(field.split("\\.", -1))));
    }

    public Map<String, Object> getData() {
        return data == null ? null : r0.copy(data);
    }

    /**
     * The fields set on a new object of the type (made through its no-argument constructor, which a
     * Kotlin data class has when every parameter has a default); null when the document is missing.
     */
    public <T> T toObject(Class<T> type) {
        return data == null ? null : type.cast(convert(data, type, id));
    }

    private static Object convert(Object value, Type type, String where) {
        if (value == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (value instanceof Number) {
            Number number = (Number) value;
            if (raw == Double.class || raw == double.class) return number.doubleValue();
            if (raw == Long.class || raw == long.class) return number.longValue();
            // Narrows by intValue() with no range check, so an out-of-range Long wraps silently;
            // the library's mapper throws instead.
            if (raw == Integer.class || raw == int.class) return number.intValue();
            if (raw == Float.class || raw == float.class) return number.floatValue();
        }
        if (raw == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (Collection.class.isAssignableFrom(raw) && value instanceof List) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> out = new ArrayList<>();
            for (Object element : (List<?>) value) {
                out.add(convert(element, item, where));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put((String) entry.getKey(), convert(entry.getValue(), item, where));
            }
            return out;
        }
        if (raw.isInstance(value)) {
            return value;
        }
        if (value instanceof Map && !raw.isInterface() && !raw.isPrimitive()) {
            return toBean((Map<?, ?>) value, raw, where);
        }
        // A stored Timestamp read into a java.util.Date field ends up here in this stub, while the
        // library's mapper converts it to a Date.
        throw new RuntimeException("Could not deserialize object. Can't convert object of type "
                + value.getClass().getName() + " to type " + raw.getName() + " (found in field '" + where + "')");
    }

    private static Object toBean(Map<?, ?> fields, Class<?> type, String where) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Sets each non-static, non-synthetic declared field directly, private and
                    // transient ones too, without calling setters; the library maps only public
                    // fields and setter properties and skips transient ones.
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || !fields.containsKey(field.getName())) {
                        continue;
                    }
                    Object value = convert(fields.get(field.getName()), field.getGenericType(), field.getName());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(bean, value);
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException error) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor (found in '" + where + "')", error);
        }
    }
}
