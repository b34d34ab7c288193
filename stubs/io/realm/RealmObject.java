// Stand-in for Realm Java (its native library cannot load on the JVM): base of stored objects.
package io.realm;

import java.util.List;

public abstract class RealmObject implements RealmModel {
    /** The stored list this object lives in, null while it is a plain (unmanaged) object. */
    transient List<RealmModel> owner;

    public void deleteFromRealm() {
        if (owner == null) {
            throw new IllegalStateException("object is not managed by a Realm");
        }
        owner.remove(this);
        owner = null;
    }
}
