/*
 * Checks the splash screen's consent dialog and countdown, and the main screen's key exchange with
 * the server that AppTestSupport starts. The consent choice is read back from the preference store
 * under "alarmShowed". Tests that model a later launch write that flag before building the splash.
 * The splash tests move the countdown by advancing the main looper's clock by hand. The
 * main-screen tests poll with waitFor instead, because the key exchange and API calls run on
 * network threads.
 */
package com.aldabex.smartelectric.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aldabex.domain.utils.PreferenceStore;

import app.user.api.BindingApi;
import callback.ResultCallback;
import com.aldabex.smartelectric.family.view.LunchActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    /**
     * getLatestDialog can return a dialog that has already been dismissed, so only one that is
     * still showing counts. Null means no consent dialog is up.
     */
    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstLaunchShowsConsentAndCancelFinishes() {
        ActivityController<LunchActivity> c = Robolectric.buildActivity(LunchActivity.class).setup();
        Dialog dialog = privacyDialog();
        assertNotNull(dialog);
        dialog.findViewById(com.aldabex.domain.R.id.txt_cancel).performClick();
        assertTrue(c.get().isFinishing());
        // Cancelling must finish the splash without storing consent and without starting the main
        // screen.
        assertFalse(PreferenceStore.getInstance().getBoolean("alarmShowed"));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void confirmStoresConsentAndCountsDownToMain() {
        ActivityController<LunchActivity> c = Robolectric.buildActivity(LunchActivity.class).setup();
        privacyDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        assertTrue(PreferenceStore.getInstance().getBoolean("alarmShowed"));
        TextView skip = c.get().findViewById(R.id.btn_skip);
        // After one second the skip button reads two seconds left, and nothing has been started
        // yet. Three more seconds end the countdown, which starts MainActivity and finishes the
        // splash.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("跳过(2)", skip.getText().toString());
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void laterLaunchSkipsTheDialogAndSkipEntersAtOnce() {
        PreferenceStore.getInstance().putBoolean("alarmShowed", true);
        ActivityController<LunchActivity> c = Robolectric.buildActivity(LunchActivity.class).setup();
        // When consent is already stored, no dialog appears. The skip button then starts the main
        // screen at once, without waiting for the countdown.
        assertNull(privacyDialog());
        c.get().findViewById(R.id.btn_skip).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void countdownGoesOnWhenTheSplashIsShownAgain() {
        PreferenceStore.getInstance().putBoolean("alarmShowed", true);
        ActivityController<LunchActivity> c = Robolectric.buildActivity(LunchActivity.class).setup();
        // While the splash is stopped, five seconds of looper time start nothing. After restart
        // and resume, four more seconds reach the main screen. The countdown is therefore held
        // while the splash is hidden and continues once it shows again.
        c.pause().stop();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        c.restart().resume();
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenExchangesKeyAndShowsLoginForm() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> c.get().findViewById(com.aldabex.smartelectric.family.module.user.R.id.login_tv_login) != null);
        // The agreed key is stored under "aes_key" as a 16-character string. The network hint
        // stays hidden when the exchange succeeds.
        assertEquals(16, PreferenceStore.getInstance().getString("aes_key").length());
        assertEquals(View.GONE, c.get().findViewById(R.id.network_status_hint).getVisibility());
        // the server reads a body encrypted with the agreed key: it finds the seeded user name
        int[] code = {0};
        BindingApi.getInstance(c.get()).checkUsername("demo", new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onError(int errorCode, String message) {
                code[0] = errorCode;
            }
        });
        // checkUsername reports here only through onError. waitFor polls until a non-zero code
        // arrives, and the test expects 19 for the seeded name "demo".
        waitFor(() -> code[0] != 0);
        assertEquals(19, code[0]);
    }

    @Test
    public void refusedKeyOffersRetryThatSucceedsOnceAccepted() {
        // While the server refuses key exchange, the main screen stores an empty key and shows its
        // retry button. After the exchange is reopened, one retry tap is enough to reach the login
        // form.
        server.setKeyExchangeOpen(false);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View retry = c.get().findViewById(com.aldabex.domain.R.id.status_retry);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("", PreferenceStore.getInstance().getString("aes_key"));
        server.setKeyExchangeOpen(true);
        retry.performClick();
        waitFor(() -> c.get().findViewById(com.aldabex.smartelectric.family.module.user.R.id.login_tv_login) != null);
    }
}
