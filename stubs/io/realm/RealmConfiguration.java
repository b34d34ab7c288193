// Stand-in for Realm Java (its native library cannot load on the JVM): which store to open and how.
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final List<Class<?>> classes;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        classes = builder.classes;
        migration = builder.migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private final List<Class<?>> classes = new ArrayList<>();
        private RealmMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder modules(Object module) {
            // Each call adds to the classes, whereas Realm's modules replaces the module set.
            classes.addAll(Arrays.asList(module.getClass().getAnnotation(RealmModule.class).classes()));
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
