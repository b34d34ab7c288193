// Stand-in for Realm Java (its native library cannot load on the JVM): the untyped view a migration gets.
package io.realm;

public class DynamicRealm {
    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store.schema);
    }
}
