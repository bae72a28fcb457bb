/*
 * Stand-in for Realm's query (see Realm.java): filters the objects of one class by field values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<E> objects;

    RealmQuery(Class<E> clazz, List<E> objects) {
        this.clazz = clazz;
        // The query copies the list here, so its results never follow later writes, unlike Realm,
        // whose query results update as the data changes.
        this.objects = new ArrayList<>(objects);
    }

    /**
     * Keeps the objects whose field fieldName equals value.
     */
    public RealmQuery<E> equalTo(String fieldName, Object value) {
        Field field = field(fieldName);
        try {
            for (Iterator<E> it = objects.iterator(); it.hasNext(); ) {
                if (!Objects.equals(field.get(it.next()), value)) {
                    it.remove();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(objects);
    }

    private Field field(String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in "
                    + clazz.getSimpleName(), e);
        }
    }
}
