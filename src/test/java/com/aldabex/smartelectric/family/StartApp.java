/*
 * Drives the app from the splash screen to the login form as a user would and writes each screen
 * it reaches as a PNG. It relies on the servers and cleared singletons that AppTestSupport sets up
 * before each test. It accepts the consent dialog and moves the main looper's clock past the
 * splash countdown. It then builds the main activity from the intent the splash started and waits
 * for the key exchange to bring up the login form. save draws from each window's decor view, so an
 * activity must be set up and laid out before it is saved.
 */
package com.aldabex.smartelectric.family;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.aldabex.smartelectric.family.view.LunchActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: runs the app from its launcher activity against the stand-in server and saves
 * a PNG of each screen it reaches under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        LunchActivity splash = Robolectric.buildActivity(LunchActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        save("1-splash-consent", splash, consent);
        consent.findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        // One second of looper time catches the countdown partway through. Three more seconds take
        // it to its end, by which point the splash has asked for the main screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save("2-splash-countdown", splash, null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Robolectric records a started activity but never launches it, so the main activity is
        // built by hand from this intent. getNextStartedActivity also removes the intent from the
        // shadow's queue.
        Intent main = shadowOf(splash).getNextStartedActivity();
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitFor(() -> mainActivity.findViewById(com.aldabex.smartelectric.family.module.user.R.id.login_tv_login) != null);
        save("3-main-login", mainActivity, null);
    }

    /** Draws the activity's window, and the dialog's window over its bottom edge when one shows. */
    static void save(String name, Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the decor view that setup laid out. A zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Alpha 0x80 black dims the screen behind the dialog. The translate centres the dialog
            // horizontally and aligns its bottom edge with the screen's bottom edge. For example,
            // a 1080-wide root and a 900-wide dialog give an x offset of 90.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, root.getHeight() - top.getHeight());
            top.draw(canvas);
        }
        // The shots.dir system property can redirect the output. mkdirs creates the folder when it
        // is missing and does nothing when it already exists.
        File dir = new File(System.getProperty("shots.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
