/*
 * Process-wide holder for a dedicated Realm file that stores AccountInfo records. The constructor
 * only builds the configuration, so open() must run before saveAccount, loadAccounts,
 * removeAccount or close, since they all use the realm field it sets. Writes run inside
 * executeTransaction through the private static helpers, and reads return detached copies.
 */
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

public class AccountInfoRealm {
    private static final Logger LOG = LoggerFactory.getLogger(AccountInfoRealm.class);

    /**
     * Created lazily by getInstance and reused on every later call.
     */
    private static AccountInfoRealm instance;

    private final RealmConfiguration configuration;

    /**
     * Null until open() is called; close() releases it but leaves the reference set.
     */
    private Realm realm;

    private AccountInfoRealm() {
        // The module limits this file's schema to AccountInfo, and schema version 1 makes Realm
        // run migrateSchema for files still at version 0.
        configuration = new RealmConfiguration.Builder()
                .name("account_info.realm")
                .schemaVersion(1L)
                .modules(new AccountInfoModule())
                .migration((realm, oldVersion, newVersion) -> migrateSchema(realm, oldVersion, newVersion))
                .build();
    }

    public static AccountInfoRealm getInstance() {
        if (instance == null) {
            instance = new AccountInfoRealm();
        }
        return instance;
    }

    private static void upsertAccountRecord(AccountInfo accountInfo, Realm realm) {
        // Inserts a new row, or overwrites the row with the same userName primary key.
        realm.copyToRealmOrUpdate(accountInfo);
    }

    private static void migrateSchema(DynamicRealm realm, long oldVersion, long newVersion) {
        LOG.info("oldVersion " + oldVersion);
        LOG.info("newVersion " + newVersion);
        // Only the step from version 0 exists: it adds every AccountInfo field except userName to
        // an existing schema. The expired and expires_in fields are marked REQUIRED to match the
        // primitive boolean and int fields.
        if (oldVersion == 0) {
            RealmObjectSchema accountSchema = realm.getSchema()
                    .get("AccountInfo");
            if (accountSchema != null) {
                LOG.info(Arrays.toString(accountSchema.getFieldNames()
                        .toArray()));
                accountSchema.addField("access_token", String.class);
                accountSchema.addField("refresh_token", String.class);
                accountSchema.addField("expired", Boolean.class, FieldAttribute.REQUIRED);
                accountSchema.addField("scope", String.class);
                accountSchema.addField("token_type", String.class);
                accountSchema.addField("expires_in", Integer.class, FieldAttribute.REQUIRED);
                accountSchema.addField("headImg", String.class);
                accountSchema.addField("nickName", String.class);
                accountSchema.addField("phone", String.class);
                accountSchema.addField("timeMills", String.class);
                accountSchema.addField("weChatUnionId", String.class);
                accountSchema.addField("qqUnionId", String.class);
                accountSchema.addField("id", String.class);
            }
        }
    }

    private static void deleteAccountRecord(AccountInfo accountInfo, Realm realm) {
        // Deleting needs a managed object, so the argument is first upserted by primary key and
        // the managed copy that is returned is then deleted.
        realm.copyToRealmOrUpdate(accountInfo).deleteFromRealm();
    }

    public void saveAccount(AccountInfo accountInfo) {
        realm.executeTransaction(realm1 -> AccountInfoRealm.upsertAccountRecord(accountInfo, realm1));
    }

    public void close() {
        realm.close();
    }

    public void deleteRealm() {
        // Removes the files for this configuration; Realm throws if an instance for it is still
        // open, so call close() first.
        Realm.deleteRealm(configuration);
    }

    public List<AccountInfo> loadAccounts() {
        List<AccountInfo> list = new ArrayList<>();
        RealmResults<AccountInfo> users = realm.where(AccountInfo.class)
                .findAll();
        for (int i = 0; i < users.size(); i++) {
            // copyFromRealm returns unmanaged copies, so the list stays usable after close().
            list.add(realm.copyFromRealm(Objects.requireNonNull(users.get(i))));
        }
        return list;
    }

    public void open() {
        realm = Realm.getInstance(configuration);
    }

    public void removeAccount(AccountInfo accountInfo) {
        realm.executeTransaction(realm1 -> AccountInfoRealm.deleteAccountRecord(accountInfo, realm1));
    }

    @RealmModule(classes = AccountInfo.class)
    public static class AccountInfoModule {
        private AccountInfoModule() {
        }
    }
}
