// Stand-in for Realm Java (its native library cannot load on the JVM): the classes of one store.
package io.realm;

import java.util.Map;
import java.util.Set;

public class RealmSchema {
    private final Map<String, Set<String>> classes;

    RealmSchema(Map<String, Set<String>> classes) {
        this.classes = classes;
    }

    /** The schema of a stored class, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        Set<String> fields = classes.get(className);
        return fields == null ? null : new RealmObjectSchema(fields);
    }
}
