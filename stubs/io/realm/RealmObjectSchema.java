// Stand-in for Realm Java (its native library cannot load on the JVM): the field names stored for one class.
package io.realm;

import java.util.Set;

public class RealmObjectSchema {
    private final Set<String> fields;

    RealmObjectSchema(Set<String> fields) {
        this.fields = fields;
    }

    public Set<String> getFieldNames() {
        return fields;
    }

    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        if (!fields.add(name)) {
            throw new IllegalArgumentException("Field already exists: " + name);
        }
        return this;
    }
}
