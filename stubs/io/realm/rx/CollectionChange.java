// Stand-in for Realm's Rx CollectionChange: a collection together with the change set that produced it.
package io.realm.rx;

public class CollectionChange<E> {
}
