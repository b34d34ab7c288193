package com.aldabex.smartelectric.family;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.test.platform.app.InstrumentationRegistry;

import com.aldabex.domain.ent.BoSelection;
import com.aldabex.domain.ent.EventHub;
import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.smartelectric.family.common.service.MainAesKeyService;
import com.aldabex.smartelectric.family.view.main.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import hotspot.HotspotBox;
import icons.CookieSource;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import server.PowerManagerServer;

/**
 * Starts the stand-in server and the simulated hotspot box for each test, points the app's server
 * and box address settings at them, and clears the process-wide singletons a previous test's
 * application left behind (the API services among them hold that application as their context).
 */
public abstract class AppTestSupport {
    protected PowerManagerServer server;
    protected HotspotBox box;
    /** The activities this test created, destroyed after it so their timers and observers stop. */
    private final List<Activity> activities = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        ShadowLog.stream = System.out;
        for (String name : new String[]{"com.aldabex.domain.utils.PreferenceStore", "api.ApiClient",
                "app.user.api.BindingApi", "app.scene.api.SceneService", "app.api.collector.CollectorRepository",
                "app.upgrade.CollectorUpgradeService", "app.switches.SwitchRepository", "api.ReportLogApi", "api.ShareApi",
                "api.CurveApi", "api.ReportClient", "api.EnergyApi", "api.CustomerApi", "api.HomeApi",
                "com.aldabex.smartelectric.family.module.timer.api.TimerApi", "com.aldabex.domain.realm.AccountInfoRealm",
                "com.aldabex.smartelectric.family.module.user.utils.AccountManager:accountInfoRealm",
                "com.aldabex.social.SocialLoginManager", "com.aldabex.domain.aop.SingleClickAspect:INSTANCE:lastTag",
                "com.google.android.material.snackbar.SnackbarManager:snackbarManager"}) {
            String[] parts = name.split(":");
            Class<?> type = Class.forName(parts[0]);
            Field field = type.getDeclaredField(parts.length > 1 ? parts[1] : "instance");
            field.setAccessible(true);
            Object owner = null;
            if (parts.length > 2) {
                owner = field.get(null);
                field = type.getDeclaredField(parts[2]);
                field.setAccessible(true);
            }
            field.set(owner, null);
        }
        // FileProvider keeps the storage paths of the test that first used it; each test has its own.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        Field selection = EventHub.class.getDeclaredField("selection");
        selection.setAccessible(true);
        selection.set(EventHub.getInstance(), new MutableLiveData<BoSelection>());
        CookieSource.cookie = null;
        MainApplication.setAppReady(false);
        // The system binds services; here the key service is created and handed to bindService.
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        MainAesKeyService service = Robolectric.setupService(MainAesKeyService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MainAesKeyService.class),
                new ComponentName(app, MainAesKeyService.class), service.onBind(null));
        server = PowerManagerServer.start();
        PreferenceStore.getInstance().putString(AppConfig.SERVER_ADDRESS_KEY, server.baseUrl());
        box = HotspotBox.start();
        PreferenceStore.getInstance().putString(AppConfig.BOX_ADDRESS_KEY, box.address());
    }

    @After
    public void stopServer() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof LifecycleOwner)) {
                continue;
            }
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                instrumentation.callActivityOnPause(activity);
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                instrumentation.callActivityOnStop(activity);
            }
            instrumentation.callActivityOnDestroy(activity);
        }
        server.stop();
        box.stop();
    }

    /** The text of the latest toast; the app's toasts carry a custom view with one text. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast);
    }

    /** The texts of the toasts this test has shown, oldest first. */
    protected static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(text(toast));
        }
        return texts;
    }

    /** The text of a toast with the app's view; "" for one without it. */
    private static String text(Toast toast) {
        View text = toast.getView() == null ? null : toast.getView().findViewById(com.aldabex.domain.R.id.custom_toast_text_des);
        return text == null ? "" : ((TextView) text).getText().toString();
    }

    /** MainActivity after its key exchange, showing the login form. */
    protected static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(com.aldabex.smartelectric.family.module.user.R.id.login_tv_login) != null);
        return main;
    }

    /** Runs the main looper until the condition holds, while the network threads work. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached in time; toasts shown: " + toasts(), condition.getAsBoolean());
    }
}
