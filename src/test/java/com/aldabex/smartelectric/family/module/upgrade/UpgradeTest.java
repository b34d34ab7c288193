/*
 * Robolectric tests for two upgrade flows: a box's firmware upgrade from its menu, and the app's
 * own update started from the settings. openMenu logs in once per test instance, finds the box row
 * in the resumed box list and builds its menu, reading a private field by reflection to tell when
 * the upgrade info has loaded. answerUpgrade answers the firmware offer, and reopenedMenu reloads
 * the box list before opening the menu again, so the next check sees the server's new state.
 * checkVersion reaches the update screen through the settings. The download test then plays the
 * system's part itself: it fetches the file, marks it done and broadcasts the completion.
 */
package com.aldabex.smartelectric.family.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.collector.view.CollectorListFragment;
import com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity;
import com.aldabex.smartelectric.family.module.home.view.HomeViewHelper;
import com.aldabex.smartelectric.family.module.upgrade.view.AppUpgradeActivity;
import com.aldabex.smartelectric.family.module.upgrade.view.CollectorUpgradeActivity;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.aldabex.smartelectric.family.view.preference.PreferenceActivity;
import com.billy.cc.core.component.CC;

import java.io.File;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import icons.ComponentType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Box firmware upgrades from the box menu and the app's own update from the settings. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest extends AppTestSupport {
    private static final int BOX_NAME = com.aldabex.smartelectric.family.module.collector.R.id.txt_device_name;
    private static final int UPGRADE_ENTRY = com.aldabex.smartelectric.family.module.collector.R.id.txt_upgrade;
    /**
     * JUnit makes a new instance for each test, so main starts out null and openMenu logs in once
     * per test.
     */
    private MainActivity main;

    /**
     * Searches only the child fragments of a HomeViewHelper and returns the resumed
     * CollectorListFragment. It returns null until that page is up, which keeps row() returning
     * null while the test waits.
     */
    private CollectorListFragment page() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment p : f instanceof HomeViewHelper ? f.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (p instanceof CollectorListFragment && p.isResumed()) {
                    return (CollectorListFragment) p;
                }
            }
        }
        return null;
    }

    private View row(String name) {
        RecyclerView list = page() == null ? null
                : page().requireView().findViewById(com.aldabex.smartelectric.family.module.collector.R.id.box_recycler_view);
        // The null check in the condition also covers the case where page() found nothing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // measure(0, 0) gives both sides UNSPECIFIED mode, and the 2000 px layout makes the
            // rows exist before they are read.
            list.measure(0, 0);
            list.layout(0, 0, 320, 2000);
            TextView text = list.getChildAt(i).findViewById(BOX_NAME);
            // The name has to match exactly, not just be contained in the row's text.
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The menu of the demo user's box "家庭电箱" (firmware 2.3, offered 2.5), with the upgrade info loaded if asked. */
    private CollectorMenuActivity openMenu(boolean withInfo) throws Exception {
        if (main == null) {
            main = LoginTest.loginDemo();
        }
        waitFor(() -> row("家庭电箱") != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row("家庭电箱").performClick();
        CollectorMenuActivity menu = Robolectric.buildActivity(CollectorMenuActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // upgradeInfo is private to the menu. With withInfo false the condition is true at once,
        // so the menu is returned without waiting.
        Field info = CollectorMenuActivity.class.getDeclaredField("upgradeInfo");
        info.setAccessible(true);
        waitFor(() -> !withInfo || get(info, menu) != null);
        return menu;
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            // Turns the checked exception into an unchecked one so get() can be called inside the
            // wait's lambda.
            throw new AssertionError(e);
        }
    }

    /** The screen a CC call opened, built. */
    private static <T extends Activity> T started(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Reads the application's shadow rather than main's, because activities started through CC
        // are recorded there.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the box's upgrade screen from its menu and answers with that button. */
    private void answerUpgrade(int button, String toast) throws Exception {
        openMenu(true).findViewById(UPGRADE_ENTRY).performClick();
        CollectorUpgradeActivity upgrade = started(CollectorUpgradeActivity.class);
        View root = upgrade.getWindow().getDecorView();
        // The tip joins the box name, its current version, the offered version and the release
        // notes into one text.
        assertEquals("电箱“家庭电箱”当前版本 V2.3，可升级到 V2.5。\n优化漏电检测，修复断网后重连慢的问题", text(root, R.id.tv_tip));
        assertEquals("发布日期：2026-11-20", text(root, R.id.tv_time));
        upgrade.findViewById(button).performClick();
        // The upgrade screen finishes itself after any answer, and its outcome shows only as a
        // toast.
        waitFor(upgrade::isFinishing);
        assertEquals(toast, latestToast());
    }

    @Test
    public void boxIsUpgradedToTheOfferedFirmware() throws Exception {
        answerUpgrade(R.id.btn_ok, "电箱固件已升级");
        CollectorMenuActivity menu = reopenedMenu();
        menu.findViewById(UPGRADE_ENTRY).performClick();
        // After the upgrade the box reports the offered version as its current one.
        assertEquals("电箱已是最新版本:2.5", latestToast());
    }

    @Test
    public void ignoredFirmwareIsNoLongerOffered() throws Exception {
        answerUpgrade(R.id.btn_ignore, "已忽略此版本");
        CollectorMenuActivity menu = reopenedMenu();
        menu.findViewById(UPGRADE_ENTRY).performClick();
        // Once the version is ignored the box still runs 2.3, and the menu no longer offers an
        // upgrade.
        assertEquals("电箱已是最新版本:2.3", latestToast());
    }

    /** The box's menu again, after the box list was reloaded from the server. */
    private CollectorMenuActivity reopenedMenu() throws Exception {
        // SwipeRefreshLayout keeps its listener in the private mListener field. Calling onRefresh
        // directly runs the same reload as a pull, without simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        View refresh = page().requireView().findViewById(com.aldabex.smartelectric.family.module.collector.R.id.refreshlayout);
        RecyclerView list = page().requireView().findViewById(com.aldabex.smartelectric.family.module.collector.R.id.box_recycler_view);
        boolean[] reloaded = {false};
        // onChanged fires on notifyDataSetChanged, so the flag is set only when the reloaded list
        // has reached the adapter.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> reloaded[0] && row("家庭电箱") != null);
        // Clears earlier toasts so the toast read after the next click can only come from the
        // reopened menu.
        ShadowToast.reset();
        // The upgrade info is not awaited here; each test reads only the toast that the click
        // produces.
        return openMenu(false);
    }

    /** Settings -> check version: the update screen with the manual flag. */
    private AppUpgradeActivity checkVersion() {
        // Logs in anew, since the settings screen is reached from a freshly started main screen.
        main = LoginTest.loginDemo();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The CC call gets main as its context, so the settings screen is recorded on main's
        // shadow.
        CC.obtainBuilder(ComponentType.LOGIN.name()).setActionName("AppSettingsActivity").setContext(main).build().callAsync();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(com.aldabex.smartelectric.family.R.id.frame);
        // The preference is found by its key string and clicked the way a user would.
        fragment.findPreference(settings.getString(com.aldabex.smartelectric.family.R.string.prefkey_check_version)).performClick();
        return started(AppUpgradeActivity.class);
    }

    @Test
    public void appUpdateIsDownloadedFromTheServerAndHandedToTheInstaller() throws Exception {
        AppUpgradeActivity update = checkVersion();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("发现新版本：1.1.0", text(dialog, com.aldabex.domain.R.id.txt_tip_title));
        assertEquals("1.新增电箱分享\n2.修复已知问题", text(dialog, com.aldabex.domain.R.id.txt_tip_desc));
        // the system's download ids start at 1, Robolectric's at 0: an earlier download takes id 0
        DownloadManager manager = (DownloadManager) update.getSystemService(Context.DOWNLOAD_SERVICE);
        // This extra request takes Robolectric's id 0, so the app's own download gets id 1, as it
        // would on a device; that is why two requests are counted below.
        manager.enqueue(new DownloadManager.Request(Uri.parse(server.baseUrl())));
        dialog.findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        // not on Wi-Fi here: the app asks before using mobile data
        Dialog mobile = ShadowDialog.getLatestDialog();
        assertEquals(update.getString(R.string.vs273), text(mobile.getWindow().getDecorView(), com.aldabex.domain.R.id.txt_tip_desc));
        mobile.findViewById(com.aldabex.domain.R.id.txt_ok).performClick();

        // the system's download manager fetches the file from the server into the app's download folder
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(2, downloads.getRequestCount());
        // The app stores its download id under "download_id"; -1 would mean it stored none, and
        // then no request would be found.
        long id = PreferenceStore.getInstance().getLong("download_id", -1L);
        DownloadManager.Request request = downloads.getRequest(id);
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        assertEquals(server.baseUrl() + "files/app/smartelectric-1.1.0.apk", shadow.getUri().toString());
        // The shadow download manager transfers nothing, so the test fetches the file from the
        // test server and writes it to the destination the app chose.
        File apk = new File(shadow.getDestination().getPath());
        byte[] bytes;
        try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
            bytes = in.readAllBytes();
        }
        Files.write(apk.toPath(), bytes);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the progress dialog (Robolectric's download cursor reads sizes only as long, the app reads int)
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.progress_percent).isShown());
        // Marking the request successful and broadcasting its id plays the system's part when a
        // download completes.
        shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        update.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Delivers the broadcast, which starts the installer and closes the update screen.
        ShadowLooper.idleMainLooper();

        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's file provider rather than a file path.
        assertEquals("com.aldabex.smartelectric.family.provider", install.getData().getAuthority());
        assertEquals("/downloads/smartelectric-1.1.0.apk", install.getData().getPath());
        assertTrue(update.isFinishing());
    }

    @Test
    public void upToDateAppSaysSoOnlyWhenAskedByTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The version code is raised to 2 and the package reinstalled, so the check finds nothing
        // newer and reports that the app is up to date.
        info.setLongVersionCode(2);
        shadowOf(app.getPackageManager()).installPackage(info);
        AppUpgradeActivity update = checkVersion();
        waitFor(update::isFinishing);
        assertEquals("已是最新版本", latestToast());

        // the silent check (the flag false) just closes
        ShadowToast.reset();
        // The false parameter is the flag for a check the user did not ask for; that screen closes
        // without a toast.
        CC.obtainBuilder(ComponentType.UPGRADE.name()).setActionName("UpgradeAppActivity").setParamWithNoKey(false)
                .build().callAsync();
        AppUpgradeActivity silent = started(AppUpgradeActivity.class);
        waitFor(silent::isFinishing);
        // Toasts were cleared above, so a null here means the silent check showed none.
        assertNull(latestToast());
    }
}
