/*
 * Stand-in for Realm's Android library (io.realm), whose native library is built for Android's own
 * libc and cannot load on the JVM. It is an in-memory object store: Realm.init(context) begins it
 * empty, and every instance from getDefaultInstance() after that shares it. Only the members that
 * the app calls are here.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Map<Class<?>, List<Object>> store;
    private static boolean inTransaction;

    private boolean closed;

    public static void init(Context context) {
        store = new HashMap<>();
        inTransaction = false;
    }

    public static Realm getDefaultInstance() {
        if (store == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, objects(clazz));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            objects(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create an object of " + clazz.getName(), e);
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
    }

    public void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    private <E> List<E> objects(Class<E> clazz) {
        List<Object> objects = store.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(clazz, objects);
        }
        return (List<E>) objects;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }
}
