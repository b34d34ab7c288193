/*
 * Takes a logged-in user from the home page's box list to the BluFi screen of the garage box, then
 * checks its command buttons, message log and Wi-Fi settings form. openDevice logs in through
 * LoginTest, finds the box row by its name, and builds each next screen from the intent the
 * previous one started, because Robolectric records started activities but does not launch them.
 * The device screen reports each step as a row in its log RecyclerView, so tapAndWait and
 * waitForLog poll that list's texts. sendStation builds the settings form, fills it in, confirms
 * it and hands its result intent back to the device screen.
 */
package com.aldabex.smartelectric.family.module.bulfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.bulfi.view.BlufiActivity;
import com.aldabex.smartelectric.family.module.bulfi.view.BlufiListActivity;
import com.aldabex.smartelectric.family.module.bulfi.view.ConfigureOptionActivity;
import com.aldabex.smartelectric.family.module.collector.view.CollectorListFragment;
import com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity;
import com.aldabex.smartelectric.family.module.home.view.HomeViewHelper;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.aldabex.smartelectric.family.view.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Wi-Fi setting of a Bluetooth ("WIFI.A") box: the BluFi device scan, the link and the Wi-Fi settings sent. */
@RunWith(RobolectricTestRunner.class)
public class BlufiTest extends AppTestSupport {

    /** The texts of a list's rows. */
    private static List<String> rows(RecyclerView list) {
        // A RecyclerView creates no child rows until it is measured and laid out. A fixed
        // 320-pixel width and a height of up to 6000 make it bind the rows that fit, so
        // getChildCount reflects the loaded items.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 320, 6000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is expected to hold a text1 TextView; a row without one would throw here.
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.text1)).getText().toString());
        }
        return rows;
    }

    /**
     * Only a resumed CollectorListFragment inside the HomeViewHelper counts, so this returns null
     * until the collector page is actually showing. Callers poll it with waitFor.
     */
    private static CollectorListFragment page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeViewHelper) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (p instanceof CollectorListFragment && p.isResumed()) {
                        return (CollectorListFragment) p;
                    }
                }
            }
        }
        return null;
    }

    /** Home page -> the Bluetooth box's menu -> Wi-Fi setting -> the scan -> the device found: its screen. */
    private static BlufiActivity openDevice() {
        MainActivity main = LoginTest.loginDemo();
        waitFor(() -> page(main) != null);
        RecyclerView boxes = page(main).requireView().findViewById(com.aldabex.smartelectric.family.module.collector.R.id.box_recycler_view);
        View[] garage = new View[1];
        // The box rows arrive from the server, so the lookup runs again on every poll. measure(0,
        // 0) passes UNSPECIFIED specs, and the 2000-high layout then binds the rows.
        waitFor(() -> {
            boxes.measure(0, 0);
            boxes.layout(0, 0, 320, 2000);
            for (int i = 0; i < boxes.getChildCount(); i++) {
                TextView name = boxes.getChildAt(i).findViewById(com.aldabex.smartelectric.family.module.collector.R.id.txt_device_name);
                if (name != null && name.getText().toString().equals("车库电箱")) {
                    garage[0] = boxes.getChildAt(i);
                }
            }
            return garage[0] != null;
        });
        // Lets a second of delayed main-thread work run before the row is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        garage[0].performClick();
        CollectorMenuActivity menu = Robolectric.buildActivity(CollectorMenuActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        menu.findViewById(com.aldabex.smartelectric.family.module.collector.R.id.txt_wifi_set).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The Wi-Fi entry's start is looked for on the application's shadow rather than the
        // menu's, and polled because it may follow background work.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        BlufiListActivity scan = Robolectric.buildActivity(BlufiListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView found = scan.findViewById(R.id.recycler_view);
        // The scan must settle on exactly one device, named BLUFI_DEVICE. Tapping its row starts
        // BlufiActivity.
        waitFor(() -> rows(found).size() == 1);
        assertEquals("BLUFI_DEVICE", rows(found).get(0));
        found.getChildAt(0).performClick();
        Intent intent = shadowOf(scan).getNextStartedActivity();
        assertEquals(BlufiActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BlufiActivity.class, intent).setup().get();
    }

    /** Taps a button of the device screen and waits for the message log to show the text. */
    private static void tapAndWait(BlufiActivity blufi, int button, String text) {
        blufi.findViewById(button).performClick();
        waitForLog(blufi, text);
    }

    private static void waitForLog(BlufiActivity blufi, String text) {
        RecyclerView log = blufi.findViewById(R.id.recycler_view);
        // The match uses contains, so a log row can hold more than the awaited text. The
        // multi-line status rows rely on this.
        waitFor(() -> rows(log).stream().anyMatch(r -> r.contains(text)));
    }

    /** Opens the settings form from the device screen. */
    private static ConfigureOptionActivity openSettings(BlufiActivity blufi) {
        blufi.findViewById(R.id.blufi_configure).performClick();
        Intent intent = shadowOf(blufi).getNextStartedActivity();
        return Robolectric.buildActivity(ConfigureOptionActivity.class, intent).setup().get();
    }

    /** Fills the station form, confirms and hands the result back to the device screen. */
    private static void sendStation(BlufiActivity blufi, String ssid, String password) {
        ConfigureOptionActivity settings = openSettings(blufi);
        ((EditText) settings.findViewById(R.id.station_ssid)).setText(ssid);
        ((EditText) settings.findViewById(R.id.station_wifi_password)).setText(password);
        settings.findViewById(R.id.confirm).performClick();
        // Confirm finishes the form only when its checks pass. receiveResult then delivers the
        // form's result intent to the device screen's onActivityResult, which Robolectric would
        // not do on its own.
        assertTrue(settings.isFinishing());
        shadowOf(blufi).receiveResult(settings.getIntent(), Activity.RESULT_OK,
                shadowOf(settings).getResultIntent());
    }

    @Test
    public void boxJoinsTheWifiPickedFromItsScan() {
        BlufiActivity blufi = openDevice();
        // Configure stays disabled until a link exists. The buttons are tapped in order: connect,
        // security negotiation, version, and status, which reports no Wi-Fi yet.
        assertFalse(blufi.findViewById(R.id.blufi_configure).isEnabled());
        tapAndWait(blufi, R.id.blufi_connect, "设备已就绪");
        tapAndWait(blufi, R.id.blufi_security, "安全协商成功");
        tapAndWait(blufi, R.id.blufi_version, "设备版本：1.3");
        tapAndWait(blufi, R.id.blufi_device_status, "连接 WiFi (Station)\n未连接 WiFi");
        blufi.findViewById(R.id.blufi_custom).performClick();
        // The custom button opens an AlertDialog with a text field. Its positive button sends the
        // typed text, and the log echoes it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("ping");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForLog(blufi, "已发送自定义数据：ping");
        // After the box's own network scan, the settings form offers the found names as
        // suggestions in its SSID field. This form is closed unused, and sendStation opens a fresh
        // one to send the settings.
        tapAndWait(blufi, R.id.blufi_device_scan, "设备扫描到 3 个 WiFi\nAldabex-Home  -48 dBm");
        ConfigureOptionActivity settings = openSettings(blufi);
        TextView ssid = settings.findViewById(R.id.station_ssid);
        assertEquals("Aldabex-Home", ((android.widget.AutoCompleteTextView) ssid).getAdapter().getItem(0));
        settings.finish();
        sendStation(blufi, "Aldabex-Home", "12345678");
        RecyclerView log = blufi.findViewById(R.id.recycler_view);
        // The last log row holds the status the box reports after the settings arrive. With this
        // password it names the network the box joined, and an earlier row confirms the settings
        // were sent.
        waitFor(() -> rows(log).get(rows(log).size() - 1).equals("连接 WiFi (Station)\n已连接 WiFi：Aldabex-Home"));
        assertTrue(rows(log).contains("WiFi 设置已发送"));
        // Disconnecting logs its message and enables the connect button again.
        tapAndWait(blufi, R.id.blufi_disconnect, "连接已断开");
        assertTrue(blufi.findViewById(R.id.blufi_connect).isEnabled());
    }

    @Test
    public void settingsAreCheckedAndAWrongPasswordLeavesTheBoxOffline() {
        BlufiActivity blufi = openDevice();
        tapAndWait(blufi, R.id.blufi_connect, "设备已就绪");
        // no network name; a soft AP key under 8 characters: refused in the form
        ConfigureOptionActivity settings = openSettings(blufi);
        settings.findViewById(R.id.confirm).performClick();
        assertNotNull(((EditText) settings.findViewById(R.id.station_ssid)).getError());
        ((Spinner) settings.findViewById(R.id.device_mode_sp)).setSelection(1);
        ((Spinner) settings.findViewById(R.id.softap_security_sp)).setSelection(3);
        ((EditText) settings.findViewById(R.id.softap_password)).setText("1234");
        settings.findViewById(R.id.confirm).performClick();
        assertEquals("热点密码至少 8 位", ((EditText) settings.findViewById(R.id.softap_password)).getError().toString());
        assertFalse(settings.isFinishing());
        // a wrong Wi-Fi password: the settings arrive, the box stays off the network
        sendStation(blufi, "Aldabex-Office", "12345678");
        RecyclerView log = blufi.findViewById(R.id.recycler_view);
        // The status row arrives once the box replies, so the last row is polled until it reports
        // that no Wi-Fi is connected.
        waitFor(() -> rows(log).get(rows(log).size() - 1).equals("连接 WiFi (Station)\n未连接 WiFi"));
    }
}
