package com.aldabex.domain.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.annotations.RealmModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one Realm opened by open(). saveAccount, loadAccounts, removeAccount and close all need
 * open() first, since realm stays null until then.
 */
public class AccountInfoRealm {
    private static final Logger LOG = LoggerFactory.getLogger(AccountInfoRealm.class);

    private static AccountInfoRealm instance;

    private final RealmConfiguration configuration;

    private Realm realm;

    private AccountInfoRealm() {
        // Schema upgrades go through migrateSchema.
        configuration = new RealmConfiguration.Builder()
                .p("account_info.realm")
                .t(1L)
                .o(new AccountInfoModule())
                .n((realm, oldVersion, newVersion) -> migrateSchema(realm, oldVersion, newVersion))
                .c();
    }

    /**
     * Created on first call and reused afterwards.
     */
    public static AccountInfoRealm getInstance() {
        if (instance == null) {
            instance = new AccountInfoRealm();
        }
        return instance;
    }

    private static void upsertAccountRecord(AccountInfo accountInfo, Realm realm) {
        realm.c2(accountInfo);
    }

    private static void migrateSchema(DynamicRealm realm, long oldVersion, long newVersion) {
        LOG.T("oldVersion " + oldVersion);
        LOG.T("newVersion " + newVersion);
        // Only a step up from version 0 adds fields. The two REQUIRED ones match the primitive
        // boolean and int fields in AccountInfo.
        if (oldVersion == 0) {
            RealmObjectSchema accountSchema = realm.Q()
                    .g("AccountInfo");
            // If the old schema has no AccountInfo class, nothing is added.
            if (accountSchema != null) {
                LOG.T(Arrays.toString(accountSchema.p()
                        .toArray()));
                accountSchema.c("access_token", String.class);
                accountSchema.c("refresh_token", String.class);
                accountSchema.c("expired", Boolean.class, FieldAttribute.REQUIRED);
                accountSchema.c("scope", String.class);
                accountSchema.c("token_type", String.class);
                accountSchema.c("expires_in", Integer.class, FieldAttribute.REQUIRED);
                accountSchema.c("headImg", String.class);
                accountSchema.c("nickName", String.class);
                accountSchema.c("phone", String.class);
                accountSchema.c("timeMills", String.class);
                accountSchema.c("wechatUnionID", String.class);
                accountSchema.c("qqUnionID", String.class);
                accountSchema.c("id", String.class);
            }
        }
    }

    private static void deleteAccountRecord(AccountInfo accountInfo, Realm realm) {
        accountInfo.k0();
    }

    public void saveAccount(AccountInfo accountInfo) {
        realm.K1(realm1 -> AccountInfoRealm.upsertAccountRecord(accountInfo, realm1));
    }

    public void close() {
        realm.close();
    }

    public void deleteRealm() {
        Realm.B(configuration);
    }

    public List<AccountInfo> loadAccounts() {
        List<AccountInfo> list = new ArrayList<>();
        RealmResults<AccountInfo> users = realm.k2(AccountInfo.class)
                .V();
        for (int i = 0; i < users.size(); i++) {
            // A null entry throws instead of being skipped. With no records, an empty list is
            // returned.
            list.add(realm.K0(Objects.requireNonNull(users.get(i))));
        }
        return list;
    }

    public void open() {
        realm = Realm.U1(configuration);
    }

    public void removeAccount(AccountInfo accountInfo) {
        realm.K1(realm1 -> AccountInfoRealm.deleteAccountRecord(accountInfo, realm1));
    }

    /**
     * Names AccountInfo as the only class in this module.
     */
    @RealmModule(classes = AccountInfo.class)
    public static class AccountInfoModule {
        private AccountInfoModule() {
        }
    }
}
