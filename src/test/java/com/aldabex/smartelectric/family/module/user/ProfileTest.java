/*
 * Tests the personal-info screen's edits of nickname, phone and head image, with the head image
 * taken from both the gallery and the camera, and also the bind and push-setting screens.
 * openFromUser opens each screen through a USER component action and builds the activity it
 * started. edit plays the edit screen that the info screen starts and hands its result back. The
 * test itself plays the outside apps: it takes the started intent, writes the picture the gallery,
 * camera or crop would produce, and feeds the result back with receiveResult.
 */
package com.aldabex.smartelectric.family.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;
import com.aldabex.smartelectric.family.module.user.view.PerInfoActivity;
import com.aldabex.smartelectric.family.module.user.view.PerInfoSetActivity;
import com.aldabex.smartelectric.family.module.user.view.ThridBindActivity;
import com.aldabex.smartelectric.family.module.user.view.ThridPushActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.billy.cc.core.component.CC;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import icons.ComponentType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestSupport {

    /** Calls a USER action that opens a screen, and builds the screen it started. */
    static <T extends Activity> T openFromUser(MainActivity main, String action, Class<T> type) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        CC.obtainBuilder(ComponentType.USER.name()).setActionName(action).setContext(main).build().callAsync();
        // The action starts its screen asynchronously. The intent is peeked until it is present,
        // then consumed so that the next call sees only its own.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Types a value into the edit screen the personal info screen opened and returns its result there. */
    /** What a crop app does: writes the cropped picture to the output that it is given. */
    private static void writeCrop(PerInfoActivity info, Intent crop) throws Exception {
        // The crop request names its output Uri in the output extra, and a 4 by 4 PNG is written
        // there.
        try (OutputStream out = info.getContentResolver().openOutputStream(crop.getParcelableExtra("output"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void edit(PerInfoActivity info, String value) {
        // Consuming the intent that the info screen started also gives the request to match when
        // the result is delivered.
        Intent request = shadowOf(info).getNextStartedActivity();
        PerInfoSetActivity set = Robolectric.buildActivity(PerInfoSetActivity.class, request).setup().get();
        ((EditText) set.findViewById(R.id.edit_chang_val)).setText(value);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        set.findViewById(R.id.text_save).performClick();
        // Saving must finish the edit screen at once. Its result intent then goes back to the info
        // screen with RESULT_OK, as if the edit screen had returned.
        assertTrue(set.isFinishing());
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, shadowOf(set).getResultIntent());
    }

    @Test
    public void personalInfoEditsNicknamePhoneAndHeadImage() throws Exception {
        MainActivity main = LoginTest.loginDemo();
        PerInfoActivity info = openFromUser(main, "PerInfoActivity", PerInfoActivity.class);
        assertEquals("demo", ((TextView) info.findViewById(R.id.txt_username)).getText().toString());
        // The iv_qcode image already has a drawable when the screen opens.
        assertNotNull(((ImageView) info.findViewById(R.id.iv_qcode)).getDrawable());

        info.findViewById(R.id.ll_nickname).performClick();
        edit(info, "小明");
        TextView nickname = info.findViewById(R.id.txt_nickname);
        waitFor(() -> "小明".equals(nickname.getText().toString()));
        // The edit is saved to the current account as well as shown on the screen.
        assertEquals("小明", AccountManager.getCurrentAccount().getNickName());

        info.findViewById(R.id.ll_phone).performClick();
        edit(info, "13900000009");
        TextView phone = info.findViewById(R.id.txt_phone);
        waitFor(() -> "13900000009".equals(phone.getText().toString()));
        assertEquals("13900000009", AccountManager.getCurrentAccount().getPhone());

        // Storage permissions are granted up front, so the head-image chooser does not stop to ask
        // for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.img_head).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.btn_img).performClick();
        // The picture file is written before the gallery result is delivered, since the app reads
        // it after receiving the result.
        File picture = new File(info.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The gallery result carries a file Uri for the prepared picture, and the app answers it
        // by starting a crop request.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        writeCrop(info, crop);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitFor(() -> AccountManager.getCurrentAccount().getHeadImg() != null);
        // The cropped picture is uploaded, and the account's head image becomes a URL under the
        // server's files/ path.
        assertTrue(AccountManager.getCurrentAccount().getHeadImg().startsWith(server.baseUrl() + "files/"));
        ImageView head = info.findViewById(R.id.img_head);
        // A RoundedBitmapDrawable on the head view shows that the uploaded picture was loaded and
        // rounded.
        waitFor(() -> head.getDrawable() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void headImageFromTheCameraIsCroppedUploadedAndShown() throws Exception {
        MainActivity main = LoginTest.loginDemo();
        PerInfoActivity info = openFromUser(main, "PerInfoActivity", PerInfoActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.img_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        Intent camera = shadowOf(info).getNextStartedActivity();
        Uri picture = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is given a content Uri to write to, and the test writes an 8 by 8 PNG there
        // as the camera would.
        assertEquals("content", picture.getScheme());
        try (OutputStream out = info.getContentResolver().openOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera returns no data intent, so the picture is expected at the Uri given in
        // EXTRA_OUTPUT.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // the crop reads the camera's content address and is written to its own output
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals(picture, crop.getData());
        writeCrop(info, crop);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitFor(() -> AccountManager.getCurrentAccount().getHeadImg() != null);
        ImageView head = info.findViewById(R.id.img_head);
        waitFor(() -> head.getDrawable() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void bindScreenCopiesAccountNameAndPushSettingsAreSaved() {
        MainActivity main = LoginTest.loginDemo();
        ThridBindActivity bind = openFromUser(main, "ThridBindActivity", ThridBindActivity.class);
        bind.findViewById(R.id.stv_commit).performClick();
        ClipboardManager clipboard = (ClipboardManager) bind.getSystemService(Context.CLIPBOARD_SERVICE);
        // The commit button copies the vs221 text to the clipboard, shows vs223 and launches
        // another app by package name.
        assertEquals(bind.getString(R.string.vs221), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(bind.getString(R.string.vs223), latestToast());
        assertEquals("com.tencent.mm", shadowOf(bind).getNextStartedActivity().getComponent().getPackageName());

        ThridPushActivity push = openFromUser(main, "ThridPushActivity", ThridPushActivity.class);
        CheckBox second = push.findViewById(R.id.id_checkbox_2);
        // The second checkbox starts out checked once the saved settings have loaded.
        waitFor(second::isChecked);
        push.findViewById(R.id.ll_cb_2).performClick();
        push.findViewById(R.id.st_save).performClick();
        waitFor(push::isFinishing);
        ThridPushActivity again = openFromUser(main, "ThridPushActivity", ThridPushActivity.class);
        CheckBox first = again.findViewById(R.id.id_checkbox_1);
        // Reopening the screen reads the saved choice back. After the second row was clicked and
        // saved, the first box is checked and the second is not.
        waitFor(first::isChecked);
        assertFalse(((CheckBox) again.findViewById(R.id.id_checkbox_2)).isChecked());
    }
}
