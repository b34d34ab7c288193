// Stand-in for Realm Java (its native library cannot load on the JVM): a query over one class.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final List<RealmModel> objects;
    private final Class<E> type;

    RealmQuery(List<RealmModel> objects, Class<E> type) {
        this.objects = objects;
        this.type = type;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmModel object : objects) {
            if (type.isInstance(object)) {
                found.add(type.cast(object));
            }
        }
        return new RealmResults<>(found);
    }
}
