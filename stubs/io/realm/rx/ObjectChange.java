// Stand-in for Realm's Rx ObjectChange: an object together with the change set that produced it.
package io.realm.rx;

public class ObjectChange<E> {
}
