/*
 * Keeps the signed-in account in local storage through one shared AccountInfoRealm, and sends the
 * server requests for verification codes, phone and username checks, registration, login and
 * password changes through BindingApi. init must run before clearAccounts, getCurrentAccount or
 * saveAccount, because it creates the shared store those methods dereference; the request methods
 * need only a Context. Each request method wraps the caller's small callback interface in a
 * ResultCallback, passes the payload or the error description through, and returns the Call that
 * BindingApi gives back. The storage methods open the store, do one operation and close it again.
 */
package com.aldabex.smartelectric.family.module.user.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.user.api.BindingApi;

import callback.ResultCallback;

import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.realm.AccountInfoRealm;
import com.aldabex.domain.utils.DebugUtils;
import com.aldabex.domain.utils.InputValidator;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class AccountManager {
    /**
     * Shared store for saved accounts; it is null until init runs and is never reset afterwards.
     */
    @SuppressLint("StaticFieldLeak")
    private static AccountInfoRealm accountInfoRealm;
    /**
     * Returned by getLogger; checkPhone's success path logs through it.
     */
    private static final Logger LOG = LoggerFactory.getLogger(AccountManager.class);

    public static Logger getLogger(){
        return LOG;
    }
    /**
     * Calling this before init throws a NullPointerException, because the field is still null
     * then.
     */
    public static void clearAccounts() {
        accountInfoRealm.deleteRealm();
    }

    /**
     * Returns the first account that loadAccounts yields, or null when the list is null or empty
     * or when anything throws. An exception is printed and swallowed, so callers cannot tell an
     * empty store from a failure.
     */
    public static AccountInfo getCurrentAccount() {
        try {
            accountInfoRealm.open();
            List<AccountInfo> accountList = accountInfoRealm.loadAccounts();
            AccountInfo accounts = null;
            if (accountList != null && accountList.size() > 0) {
                // Only index 0 is read, so any further saved accounts are ignored here.
                accounts = accountList.get(0);
            }
            accountInfoRealm.close();
            return accounts;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * onError receives only the server's description, because sendCode drops the numeric code.
     */
    public interface SendCodeCallback {
        void onError(String msg);
        void onSuccess();
    }

    public static Call<?> sendCode(Context context, String phone, SendCodeCallback callback) {
        var bindingApi = BindingApi.getInstance(context);
        return bindingApi.sendCode(phone, new ResultCallback<>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess();
            }
            @Override
            public void onError(int code, String desc) {
                callback.onError(desc);
            }
        });
    }

    /**
     * Realm.init runs on every call, but the store is created only on the first one, so repeated
     * calls keep the same AccountInfoRealm.
     */
    public static void init(Context context) {
        Realm.init(context);
        if (accountInfoRealm == null) {
            accountInfoRealm = AccountInfoRealm.getInstance();
        }
    }

    public interface PhoneCheckCallback {
        void onRegistered();
        void onError(String msg);
        void onUnregistered();
    }

    /**
     * The answer arrives through onError: code 7 goes to onRegistered, code 8 to onUnregistered,
     * and any other code to onError with the description. A plain success only writes a debug log
     * and calls none of the callback's methods.
     */
    public static Call<?> checkPhone(Context context, String phone, PhoneCheckCallback callback) {
        return BindingApi.getInstance(context).isPhoneRegister(phone, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                getLogger().debug("isPhoneRegister() SUCCESS");
            }
            @Override
            public void onError(int code, String desc) {
                switch (code) {
                    case 7:
                        callback.onRegistered();
                        break;
                    case 8:
                        callback.onUnregistered();
                        break;
                    default:
                        callback.onError(desc);
                }
            }
        });
    }
    public interface RegisterCallback {
        void onSuccess();
        void onFailure(String msg);
    }

    public static Call<?> register(Context context,
                                   String phone,
                                   String password,
                                   String captcha,
                                   String username,
                                   RegisterCallback callback) {
        // BindingApi.register takes the password first and the phone second, so this argument
        // order differs from the method's own parameters; keep the order in step when editing
        // either side.
        return BindingApi.getInstance(context).register(password, phone, username, captcha,new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailure(desc);
            }
        });
    }
    public interface ResetPasswordCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    public static Call<?> resetPassword(Context context, String phone, String newPassword, String captcha,ResetPasswordCallback callback) {
        return BindingApi.getInstance(context).resetPassword(phone, newPassword, captcha, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailure(desc);
            }
        });
    }

    /**
     * Unlike getCurrentAccount, this method has no catch, so an exception from open or saveAccount
     * reaches the caller.
     */
    public static void saveAccount(AccountInfo accountInfo) {
        accountInfoRealm.open();
        accountInfoRealm.saveAccount(accountInfo);
        accountInfoRealm.close();

    }
    public interface LoginCallback {
        void onFailure(String msg);

        void onSuccess(AccountInfo accountInfo);
    }
    /**
     * loginType may hold either a phone number or a user name; whichever field it does not fill is
     * sent as null.
     */
    @Deprecated
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static Call<?> login(Context context, String loginType, String password, LoginCallback callback) {
        String phone = null;
        String username = null;
        // A phone number goes in the phone field, anything else is taken as a user name
        if (InputValidator.isPhoneNumber(loginType)) {
            phone = loginType;
        } else {
            username = loginType;
        }
        DebugUtils debugUtils = DebugUtils.getInstance();
        // Formatting with Locale.ROOT and %d yields plain ASCII digits on every device locale, so
        // 12345 is sent as "12345".
        long ts = debugUtils.getTime();
        return BindingApi.getInstance(context).login(username, phone, String.format(Locale.ROOT, "%d", ts), password, new ResultCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailure(desc);
            }
        });
    }
    /**
     * Sends the user name and password as given, without the phone check or timestamp that login
     * adds. The returned AccountInfo goes straight to the callback and is not saved here.
     */
    public static Call<?> loginByAccount(Context context, String username, String password, LoginCallback callback) {
        return BindingApi.getInstance(context).loginByAccount(username, password, new ResultCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo data) {
                callback.onSuccess(data);
            }
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(desc);
            }
        });
    }
    public interface ChangePasswordCallback {
        void onSuccess();
        void onFailure(String msg);
    }

    public static Call<?> changePassword(Context context, String userName, String newPassword,ChangePasswordCallback callback) {
        return BindingApi.getInstance(context).changePassword( userName, newPassword, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailure(desc);
            }
        });
    }
    public interface UsernameCheckCallback {
        void onUserExists();
        void onFailure(String msg);
        void onUserNotExists();
    }

    /**
     * As in checkPhone, the result comes through error codes: 13 goes to onUserNotExists, 19 to
     * onUserExists, and any other code to onFailure. A success response is ignored entirely, with
     * no log and no callback.
     */
    public static Call<?> checkUsername(Context context, String idOrPhone, UsernameCheckCallback callback) {
        return BindingApi.getInstance(context).checkUsername(idOrPhone, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }
            @Override
            public void onError(int code, String desc) {
                switch (code) {
                    case 13:
                        callback.onUserNotExists();
                        break;
                    case 19:
                        callback.onUserExists();
                        break;
                    default:
                        callback.onFailure(desc);
                }
            }
        });
    }
}
