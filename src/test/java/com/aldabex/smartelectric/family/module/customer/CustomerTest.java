/*
 * Drives the customer-service screens under Robolectric after a demo login. Each test opens a
 * screen from the home drawer with fromDrawer. It then follows every activity that screen starts
 * by reading the recorded start intent and building that activity by hand with the same intent.
 * rows and collect flatten a laid-out RecyclerView into one string per child, so assertions can
 * compare list contents as text. side compares bubble and avatar positions in a chat row, and
 * press feeds raw touch events to the record button. The inherited waitFor and latestToast come
 * from AppTestSupport.
 */
package com.aldabex.smartelectric.family.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.customer.view.AddTopicActivity;
import com.aldabex.smartelectric.family.module.customer.view.CustomerServiceActivity;
import com.aldabex.smartelectric.family.module.customer.view.CustomerServiceChartActivity;
import com.aldabex.smartelectric.family.module.customer.view.VideoActivity;
import com.aldabex.smartelectric.family.module.customer.view.VideoListActivity;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.CustomerApi;
import audio.AudioRecorder;
import callback.ResultCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Customer service from the home drawer: topics, chat with the service's stored answers, voice clips, videos. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest extends AppTestSupport {
    /**
     * Drawer menu id shared by the two tests that open CustomerServiceActivity, as fromDrawer
     * asserts.
     */
    private static final int ME_KEFU = com.aldabex.smartelectric.family.module.home.R.id.me_kefu;

    /** Logs in and picks the home drawer's entry; returns the screen it opened. */
    private static <T extends Activity> T fromDrawer(int entry, Class<T> type) {
        MainActivity main = LoginTest.loginDemo();
        int navId = com.aldabex.smartelectric.family.module.home.R.id.nav_view;
        // The drawer view may be absent right after login, so the test waits for it and then idles
        // the main looper for a second to run pending posted work before acting on the menu.
        waitFor(() -> main.findViewById(navId) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((NavigationView) main.findViewById(navId)).getMenu().performIdentifierAction(entry, 0);
        Application app = RuntimeEnvironment.getApplication();
        // The drawer starts the screen through the application context, so the start is recorded
        // on the application's shadow; peek leaves it queued until getNextStartedActivity takes
        // it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails here, before any building, if the drawer entry opened a different screen than the
        // caller expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent passes its extras on, and setup drives create, start
        // and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The rows of a list, each the texts of its text views joined by "|". */
    private static List<String> rows(RecyclerView list) {
        // RecyclerView only creates child views during layout, so the list is measured and laid
        // out by hand. The height is capped at 4000 px, so rows past that never become children
        // and are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 320, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            collect(list.getChildAt(i), text);
            rows.add(text.toString());
        }
        return rows;
    }

    /**
     * Walks depth first, appending a view's own text before its children's and skipping empty
     * texts so no doubled separators appear. For example, a row with the title 电箱离线 followed by
     * one more text yields "电箱离线|…". EditText and buttons count too, since they are TextViews.
     */
    private static void collect(View v, StringBuilder text) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            text.append(text.length() > 0 ? "|" : "").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }

    private static Intent next(Activity from, Class<?> type) {
        // Reads from the given activity's shadow, so the start must have gone through that
        // activity; consuming the intent means the next call sees the following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView chatList(Activity chat) {
        return chat.findViewById(R.id.list_chart);
    }

    @Test
    public void postedTopicIsListedAndItsChatGetsTheStoredAnswers() {
        CustomerServiceActivity topics = fromDrawer(ME_KEFU, CustomerServiceActivity.class);
        // The topic list starts empty and the screen reports it with this toast.
        waitFor(() -> "暂无数据".equals(latestToast()));
        topics.findViewById(R.id.iv_send_wenti).performClick();
        Intent addIntent = next(topics, AddTopicActivity.class);
        AddTopicActivity add = Robolectric.buildActivity(AddTopicActivity.class, addIntent).setup().get();
        // an empty title is refused and the button stays usable for the retry
        ((EditText) add.findViewById(R.id.et_new_context)).setText("车库电箱从昨天起一直离线");
        // Only the content field is filled at this point, so the commit is expected to fail with
        // vs192.
        add.findViewById(R.id.stv_commit).performClick();
        assertEquals(add.getString(R.string.vs192), latestToast());
        assertTrue(add.findViewById(R.id.stv_commit).isEnabled());
        ((EditText) add.findViewById(R.id.et_new_topic)).setText("电箱离线");
        add.findViewById(R.id.stv_commit).performClick();
        waitFor(add::isFinishing);
        // AddTopicActivity was built by hand rather than started for result by the list screen, so
        // its result is delivered manually with the original request intent; the wait below then
        // expects the new topic in the list.
        shadowOf(topics).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        RecyclerView list = topics.findViewById(R.id.list_tiwen);
        // The title is the row's first text view, hence the check for the title followed by the
        // separator.
        waitFor(() -> rows(list).size() == 1 && rows(list).get(0).startsWith("电箱离线|"));

        list.getChildAt(0).performClick();
        CustomerServiceChartActivity chat = Robolectric.buildActivity(CustomerServiceChartActivity.class,
                next(topics, CustomerServiceChartActivity.class)).setup().get();
        // The chat screen receives the topic from the row's intent and shows it with the 问题：
        // prefix.
        assertEquals("问题：电箱离线", ((TextView) chat.findViewById(R.id.tv_topic)).getText().toString());
        // A new topic's chat opens with one stored answer matched to it.
        waitFor(() -> rows(chatList(chat)).size() == 1 && rows(chatList(chat)).get(0).contains("电箱离线时请先检查"));
        // nothing typed: nothing sent
        chat.findViewById(R.id.tv_commit).performClick();
        assertEquals(chat.getString(R.string.vs207), latestToast());
        ((EditText) chat.findViewById(R.id.ce_context)).setText("WiFi 换了怎么重新配网");
        chat.findViewById(R.id.tv_commit).performClick();
        // One row for the user's message and one for the service's reply to it, after the first
        // answer.
        waitFor(() -> rows(chatList(chat)).size() == 3);
        List<String> rows = rows(chatList(chat));
        // The message body is the last text view in the user's row.
        assertTrue(rows.get(1).endsWith("|WiFi 换了怎么重新配网"));
        assertTrue(rows.get(2).contains("蓝牙电箱打开手机蓝牙"));
        // The input is cleared once a message is sent, so a second tap would hit the vs207
        // empty-input check again.
        assertEquals("", ((EditText) chat.findViewById(R.id.ce_context)).getText().toString());
        // the user's message sits left of its avatar, the service's right of it
        assertTrue(side(chatList(chat).getChildAt(1)) < 0);
        assertTrue(side(chatList(chat).getChildAt(2)) > 0);
    }

    /** Where a chat row's bubble is against its avatar: negative left of it, positive right of it. */
    private static int side(View row) {
        // Valid only after rows has laid the list out, as it has just before each call. Without
        // layout both lefts would be zero and the result zero.
        return row.findViewById(R.id.tvContent).getLeft() - row.findViewById(R.id.ivAvatar).getLeft();
    }

    @Test
    public void heldRecordButtonSendsTheClipAndAShortPressSendsNothing() throws Exception {
        CustomerServiceActivity topics = fromDrawer(ME_KEFU, CustomerServiceActivity.class);
        // Creates the topic through the API instead of the add screen. onSuccess reloads the list,
        // and onError does nothing, so a failed request leaves the wait below unsatisfied.
        CustomerApi.getInstance(topics).addTopic("跳闸", "厨房插座经常跳闸", new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                topics.refreshData();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        RecyclerView list = topics.findViewById(R.id.list_tiwen);
        waitFor(() -> rows(list).size() == 1);
        list.getChildAt(0).performClick();
        CustomerServiceChartActivity chat = Robolectric.buildActivity(CustomerServiceChartActivity.class,
                next(topics, CustomerServiceChartActivity.class)).setup().get();
        // Granting RECORD_AUDIO before switching to voice input lets recording start without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.btn_voice).performClick();
        View button = chat.findViewById(R.id.Main_btnRecord);
        // The record button only becomes visible once the voice toggle has taken effect.
        waitFor(() -> button.getVisibility() == View.VISIBLE);

        // released right after the long press: too short, discarded
        press(button, MotionEvent.ACTION_DOWN);
        // Holding for a second lets the long press register and the recorder panel show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        // The recorder's file path is read while recording, because releasing a too-short clip
        // clears it and deletes the file, as the next asserts check.
        String clip = AudioRecorder.getInstance(chat.getExternalFilesDir(null) + "/recorder.example/.VoiceCache").getCurrentFilePath();
        press(button, MotionEvent.ACTION_UP);
        assertEquals(chat.getString(R.string.customer_record_too_short), ((TextView) panel.findViewById(R.id.recorder_dialog_label)).getText().toString());
        assertNull(AudioRecorder.getInstance(chat.getExternalFilesDir(null) + "/recorder.example/.VoiceCache").getCurrentFilePath());
        assertFalse(new java.io.File(clip).exists());

        // held over a second: the clip is uploaded and sent with its length
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        press(button, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clip = AudioRecorder.getInstance(chat.getExternalFilesDir(null) + "/recorder.example/.VoiceCache").getCurrentFilePath();
        // Writes eight bytes at the recorder's path, so a non-empty file exists there when the
        // clip is released.
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        TextView seconds = ShadowDialog.getLatestDialog().findViewById(R.id.recorder_dialog_time_tv);
        // The panel's time label counts whole seconds and starts with "1 " once one second has
        // passed.
        waitFor(() -> seconds.getText().toString().startsWith("1 "));
        press(button, MotionEvent.ACTION_UP);
        // The sent voice row ends with its length in seconds followed by a double quote, here 1".
        waitFor(() -> rows(chatList(chat)).size() == 1 && rows(chatList(chat)).get(0).endsWith("|1\""));
    }

    private static void press(View button, int action) {
        long now = SystemClock.uptimeMillis();
        // Down and up share the same down and event time; (10, 10) lies inside the button and the
        // meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        button.dispatchTouchEvent(event);
        // Events from obtain are pooled, so each is recycled after dispatch.
        event.recycle();
    }

    @Test
    public void faqListsTheVideosAndPlaysTheOneTapped() {
        VideoListActivity videos = fromDrawer(com.aldabex.smartelectric.family.module.home.R.id.me_wenti, VideoListActivity.class);
        RecyclerView list = videos.findViewById(R.id.recycler_view);
        // The video list loads two entries.
        waitFor(() -> rows(list).size() == 2);
        // The first row joins its title, date and description texts in view order.
        assertEquals("电箱安装|2026-11-01|电箱的安装与接线", rows(list).get(0));
        list.getChildAt(1).performClick();
        Intent intent = next(videos, VideoActivity.class);
        // The tapped second row passes its video address to the player under the "videoUrl" extra.
        assertEquals("https://company.example/video/switch.mp4", intent.getStringExtra("videoUrl"));
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The cancel image finishes the player.
        player.findViewById(R.id.img_cancel).performClick();
        assertTrue(player.isFinishing());
    }
}
