/*
 * Covers login through the main screen's form, logout from the settings screen, the reaction to a
 * session the server no longer knows, the debug server-address dialog and the form's refusals.
 * typeLogin fills the form and submits it. loginDemo builds on it to give other test classes a
 * logged-in main screen. Results are read from AccountManager's current account, the stored access
 * token, and the preference keys remember_me and remember_me_pwd.
 */
package com.aldabex.smartelectric.family.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.domain.utils.RememberMeStore;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.user.debug.HiddenDialogActivity;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;
import com.aldabex.smartelectric.family.view.NoAuthActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.aldabex.smartelectric.family.view.preference.PreferenceActivity;
import com.billy.cc.core.component.CC;

import java.util.concurrent.TimeUnit;

import app.user.api.BindingApi;
import config.AppConfig;
import icons.ComponentType;
import server.PowerManagerServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /**
     * consent sets the agreement checkbox. When it is false, the form refuses with vs271f, as the
     * last test shows.
     */
    static void typeLogin(MainActivity main, String name, String password, boolean consent) {
        ((EditText) main.findViewById(R.id.login_cet_username)).setText(name);
        ((EditText) main.findViewById(R.id.login_cet_password)).setText(password);
        ((CheckBox) main.findViewById(R.id.checkBox)).setChecked(consent);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(R.id.login_tv_login).performClick();
    }

    /** Logs the seeded user in through the login form. */
    public static MainActivity loginDemo() {
        MainActivity main = openMain();
        typeLogin(main, "demo", "123456", true);
        // A non-empty access token marks the finished login. The request answers later than the
        // click, so returning right after typeLogin would be too early.
        waitFor(() -> !RememberMeStore.getAccessToken().isEmpty());
        return main;
    }

    @Test
    public void loginKeepsAccountTokenAndRemembersName() {
        MainActivity main = openMain();
        typeLogin(main, "demo", "123456", true);
        waitFor(() -> AccountManager.getCurrentAccount() != null);
        assertEquals("demo", AccountManager.getCurrentAccount().getUserName());
        assertEquals("演示用户", AccountManager.getCurrentAccount().getNickName());
        // The token is kept both on the account and in RememberMeStore, and the two must agree.
        assertEquals(AccountManager.getCurrentAccount().getAccess_token(), RememberMeStore.getAccessToken());
        assertEquals("demo", PreferenceStore.getInstance().getString("remember_me"));
        // With consent given, both the name and the password are remembered for the next opening
        // of the form.
        assertEquals("123456", PreferenceStore.getInstance().getString("remember_me_pwd"));
        // MainActivity reloads the user and turns to the account's home screen
        waitFor(() -> {
            TextView name = main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.user_name);
            return name != null && name.getText().toString().equals("demo");
        });
    }

    @Test
    public void logoutClearsTheAccountAndShowsTheLoginFormAgain() {
        MainActivity main = loginDemo();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        CC.obtainBuilder(ComponentType.LOGIN.name()).setActionName("AppSettingsActivity").setContext(main).build().callAsync();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // the settings are rebuilt as after a rotation
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().recreate().get();
        settings.findViewById(com.aldabex.smartelectric.family.R.id.tv_exit).performClick();
        // Confirming the dialog logs out at once: the account is cleared and the remembered name
        // emptied before the restart intent is read.
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        assertNull(AccountManager.getCurrentAccount());
        assertEquals("", PreferenceStore.getInstance().getString("remember_me"));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The restarted main screen shows the login form, so the login button can be found again.
        waitFor(() -> again.findViewById(R.id.login_tv_login) != null);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsSendsTheUserOffline() throws Exception {
        MainActivity main = loginDemo();
        // A fresh server replaces the old one, and its address is stored under SERVER_ADDRESS_KEY.
        // The app's next request therefore reaches a server that has not seen the current session.
        server.stop();
        server = PowerManagerServer.start();
        PreferenceStore.getInstance().putString(AppConfig.SERVER_ADDRESS_KEY, server.baseUrl());
        // The login is sent with no callback. The app's reaction to the server's answer is seen
        // only as an activity started from the application context.
        BindingApi.getInstance(main).login("demo", null, "0", CryptoUtils.encrypt("123456", ""), null);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null);
        Intent offline = app.getNextStartedActivity();
        assertEquals(NoAuthActivity.class.getName(), offline.getComponent().getClassName());
        NoAuthActivity screen = Robolectric.buildActivity(NoAuthActivity.class, offline).setup().get();
        // Confirming the offline screen clears the account and returns to MainActivity.
        screen.findViewById(com.aldabex.smartelectric.family.R.id.btn_ok).performClick();
        assertNull(AccountManager.getCurrentAccount());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void debugServerSwitchSavesAndResetsTheAddress() {
        // The app must report itself as debuggable for the long press on the hidden button to open
        // the server dialog.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity main = openMain();
        main.findViewById(R.id.hidden_btn).performLongClick();
        HiddenDialogActivity dialog = Robolectric.buildActivity(HiddenDialogActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText address = dialog.findViewById(R.id.current_ip);
        assertEquals(server.baseUrl(), address.getText().toString());
        address.setText("http://localhost:8080");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("http://localhost:8080/", AppConfig.getInstance().getBaseUrl());
        // A second dialog built without an intent is enough for the reset, which restores the
        // address from the server_address string resource.
        HiddenDialogActivity reset = Robolectric.buildActivity(HiddenDialogActivity.class).setup().get();
        reset.findViewById(R.id.btn_reset).performClick();
        assertEquals(main.getString(com.aldabex.smartelectric.family.R.string.server_address), AppConfig.getInstance().getBaseUrl());
    }

    @Test
    public void loginRefusesEmptyFieldsMissingConsentAndWrongPassword() {
        MainActivity main = openMain();
        typeLogin(main, "demo", "", true);
        assertEquals(main.getString(R.string.name_password_cannot_empty), latestToast());
        typeLogin(main, "demo", "123456", false);
        assertEquals(main.getString(com.aldabex.social.R.string.vs271f), latestToast());
        typeLogin(main, "demo", "654321", true);
        // A wrong password reaches the server, and the server's error message is shown as the
        // toast.
        waitFor(() -> "用户名或密码错误".equals(latestToast()));
        assertNull(AccountManager.getCurrentAccount());
        // the typed name and password are filled in next time
        MainActivity next = openMain();
        assertEquals("demo", ((EditText) next.findViewById(R.id.login_cet_username)).getText().toString());
        assertEquals("654321", ((EditText) next.findViewById(R.id.login_cet_password)).getText().toString());
    }
}
