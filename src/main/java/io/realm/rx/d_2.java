package io.realm.rx;

import io.reactivex.B_2;
import io.reactivex.K_2;
import io.reactivex.l_2;
import io.realm.C_2;
import io.realm.I_2;
import io.realm.P_2;
import io.realm.RealmQuery;
import io.realm.i_2;
import io.realm.j_2;

/**
 * Interface describing a Realm RxJava 2 interop layer.
 */
public interface d_2 {
    <E> B_2<a_2<P_2<E>>> a(i_2 realm, P_2<E> collection);

    <E> B_2<a_2<I_2<E>>> b(C_2 realm, I_2<E> collection);

    <E> K_2<RealmQuery<E>> c(C_2 realm, RealmQuery<E> query);

    /**
     * d and p pair a j_2 object with an i_2 realm, while k and o take a C_2 realm and a subtype of
     * io.realm.K_2.
     */
    B_2<b_2<j_2>> d(i_2 realm, j_2 object);

    <E> l_2<I_2<E>> e(C_2 realm, I_2<E> collection);

    <E> l_2<I_2<E>> f(i_2 realm, I_2<E> collection);

    <E> B_2<a_2<I_2<E>>> g(i_2 realm, I_2<E> collection);

    <E> K_2<RealmQuery<E>> h(i_2 realm, RealmQuery<E> query);

    <E> l_2<P_2<E>> i(C_2 realm, P_2<E> collection);

    <E> B_2<a_2<P_2<E>>> j(C_2 realm, P_2<E> collection);

    <E extends io.realm.K_2> l_2<E> k(C_2 realm, E object);

    /**
     * l and m each emit the same realm type they receive; they differ only in taking an i_2 or a
     * C_2.
     */
    l_2<i_2> l(i_2 realm);

    l_2<C_2> m(C_2 realm);

    <E> l_2<P_2<E>> n(i_2 realm, P_2<E> collection);

    <E extends io.realm.K_2> B_2<b_2<E>> o(C_2 realm, E object);

    l_2<j_2> p(i_2 realm, j_2 object);
}
