// Stand-in for Realm's DynamicRealmObject: an object of a DynamicRealm, read by field name.
package io.realm;

public class DynamicRealmObject extends RealmObject {
}
