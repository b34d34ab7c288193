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
public interface RxObservableFactory {
    <E> Observable<CollectionChange<RealmResults<E>>> changesetsFrom(DynamicRealm realm, RealmResults<E> collection);

    <E> Observable<CollectionChange<RealmList<E>>> changesetsFrom(Realm realm, RealmList<E> collection);

    <E> Single<RealmQuery<E>> from(Realm realm, RealmQuery<E> query);

    /**
     * The DynamicRealmObject overloads pair it with a DynamicRealm realm, while the object overloads for a Realm realm take
     * a subtype of io.realm.RealmModel.
     */
    Observable<ObjectChange<DynamicRealmObject>> changesetsFrom(DynamicRealm realm, DynamicRealmObject object);

    <E> Flowable<RealmList<E>> from(Realm realm, RealmList<E> collection);

    <E> Flowable<RealmList<E>> from(DynamicRealm realm, RealmList<E> collection);

    <E> Observable<CollectionChange<RealmList<E>>> changesetsFrom(DynamicRealm realm, RealmList<E> collection);

    <E> Single<RealmQuery<E>> from(DynamicRealm realm, RealmQuery<E> query);

    <E> Flowable<RealmResults<E>> from(Realm realm, RealmResults<E> collection);

    <E> Observable<CollectionChange<RealmResults<E>>> changesetsFrom(Realm realm, RealmResults<E> collection);

    <E extends io.realm.RealmModel> Flowable<E> from(Realm realm, E object);

    /**
     * The realm overloads each emit the same realm type they receive; they differ only in taking a DynamicRealm or a
     * Realm.
     */
    Flowable<DynamicRealm> from(DynamicRealm realm);

    Flowable<Realm> from(Realm realm);

    <E> Flowable<RealmResults<E>> from(DynamicRealm realm, RealmResults<E> collection);

    <E extends io.realm.RealmModel> Observable<ObjectChange<E>> changesetsFrom(Realm realm, E object);

    Flowable<DynamicRealmObject> from(DynamicRealm realm, DynamicRealmObject object);
}
