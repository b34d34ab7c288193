package io.realm.rx;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Interface describing a Realm RxJava 2 interop layer.
 */
public interface d_2 {
    <E> Observable<CollectionChange<RealmResults<E>>> a(DynamicRealm realm, RealmResults<E> collection);

    <E> Observable<CollectionChange<RealmList<E>>> b(Realm realm, RealmList<E> collection);

    <E> Single<RealmQuery<E>> c(Realm realm, RealmQuery<E> query);

    /**
     * d and p pair a DynamicRealmObject object with a DynamicRealm realm, while k and o take a Realm realm and a subtype of
     * io.realm.RealmModel.
     */
    Observable<ObjectChange<DynamicRealmObject>> d(DynamicRealm realm, DynamicRealmObject object);

    <E> Flowable<RealmList<E>> e(Realm realm, RealmList<E> collection);

    <E> Flowable<RealmList<E>> f(DynamicRealm realm, RealmList<E> collection);

    <E> Observable<CollectionChange<RealmList<E>>> g(DynamicRealm realm, RealmList<E> collection);

    <E> Single<RealmQuery<E>> h(DynamicRealm realm, RealmQuery<E> query);

    <E> Flowable<RealmResults<E>> i(Realm realm, RealmResults<E> collection);

    <E> Observable<CollectionChange<RealmResults<E>>> j(Realm realm, RealmResults<E> collection);

    <E extends io.realm.RealmModel> Flowable<E> k(Realm realm, E object);

    /**
     * l and m each emit the same realm type they receive; they differ only in taking a DynamicRealm or a
     * Realm.
     */
    Flowable<DynamicRealm> l(DynamicRealm realm);

    Flowable<Realm> m(Realm realm);

    <E> Flowable<RealmResults<E>> n(DynamicRealm realm, RealmResults<E> collection);

    <E extends io.realm.RealmModel> Observable<ObjectChange<E>> o(Realm realm, E object);

    Flowable<DynamicRealmObject> p(DynamicRealm realm, DynamicRealmObject object);
}
