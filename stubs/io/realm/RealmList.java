// Stand-in for Realm's RealmList (Realm's native library cannot load on the JVM): a list of managed objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
