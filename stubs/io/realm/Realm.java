// Stand-in for Realm Java (its native library cannot load on the JVM): a small in-memory store per app files
// directory and store name, with primary-key upserts, queries, detached copies, deletes and schema migration.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static File filesDir;

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String path = path(configuration);
        Store store = STORES.get(path);
        if (store == null) {
            store = new Store(configuration.schemaVersion);
            for (Class<?> type : configuration.classes) {
                store.schema.put(type.getSimpleName(), fieldNames(type));
            }
            STORES.put(path, store);
        } else if (store.version < configuration.schemaVersion) {
            if (configuration.migration == null) {
                throw new IllegalStateException("Migration is required for " + configuration.name);
            }
            configuration.migration.migrate(new DynamicRealm(store), store.version, configuration.schemaVersion);
            store.version = configuration.schemaVersion;
        }
        return new Realm(store);
    }

    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        return STORES.remove(path(configuration)) != null;
    }

    private static String path(RealmConfiguration configuration) {
        if (filesDir == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        return new File(filesDir, configuration.name).getAbsolutePath();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            // Unlike Realm, this does not roll back when execute throws: changes made before the
            // exception stay in the store.
            transaction.execute(this);
        }
    }

    /** Stores a copy of the object, replacing a stored one with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // Unlike Realm, this needs no open transaction and accepts a class without a primary key,
        // which just gets another copy added; the copy is shallow, so objects it refers to are
        // shared rather than copied.
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = read(key, object);
            store.objects.removeIf(o -> o.getClass() == object.getClass() && Objects.equals(read(key, o), id));
        }
        E copy = copy(object);
        if (copy instanceof RealmObject) {
            ((RealmObject) copy).owner = store.objects;
        }
        store.objects.add(copy);
        return copy;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        // findAll gives a snapshot list, not the live results Realm keeps up to date.
        return new RealmQuery<>(store.objects, type);
    }

    /** A detached copy that later changes to the store do not touch. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copy(object);
    }

    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    static final class Store {
        final List<RealmModel> objects = new ArrayList<>();
        final Map<String, Set<String>> schema = new HashMap<>();
        long version;

        Store(long version) {
            this.version = version;
        }
    }

    private static Set<String> fieldNames(Class<?> type) {
        Set<String> names = new LinkedHashSet<>();
        for (Field field : fields(type)) {
            names.add(field.getName());
        }
        return names;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Fields marked @Ignore are kept and copied here, while Realm leaves them out of
                // the schema and the stored object.
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy " + object.getClass(), e);
        }
    }
}
