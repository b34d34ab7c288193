// Stand-in for Realm Java (its native library cannot load on the JVM): marker of storable classes.
package io.realm;

public interface RealmModel {
}
