/*
 * Drives the social sign-in paths under Robolectric. A WeChat auth reply is handed straight to
 * WXEntryActivity. A QQ login is started from the main screen's login form and answered through
 * the activity-result shadow. The third-party binding screen is checked as it lists and unbinds
 * the QQ account. Each sign-in waits with waitFor until AccountManager reports a current account
 * before reading its user name. The binding test reuses qqLogin, so it starts already signed in
 * through QQ.
 */
package com.aldabex.smartelectric.family.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;
import com.aldabex.smartelectric.family.module.user.view.ThridBindActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.aldabex.smartelectric.family.wxapi.WXEntryActivity;
import com.aldabex.social.WeChatApiManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest extends AppTestSupport {

    @Test
    public void weChatReplyLogsTheUserIn() {
        openMain();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = WeChatApiManager.LOGIN_STATE;
        resp.code = "wechat-auth-code";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        entry.onResp(resp);
        // The entry activity must already be finishing right after onResp returns; the account
        // itself is checked separately, with waitFor.
        assertTrue(entry.isFinishing());
        waitFor(() -> AccountManager.getCurrentAccount() != null);
        String name = AccountManager.getCurrentAccount().getUserName();
        // The user name is checked only by its wx prefix and its total length of 30 characters,
        // not by its exact value.
        assertTrue(name.startsWith("wx"));
        assertEquals(30, name.length());
    }

    @Test
    public void qqAnswerLogsTheUserIn() {
        qqLogin();
    }

    /** Signs in with QQ from the login form and returns the main screen. */
    private static MainActivity qqLogin() {
        MainActivity main = openMain();
        ((CheckBox) main.findViewById(R.id.checkBox)).setChecked(true);
        main.findViewById(R.id.iv_qq_login).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(Tencent.ACTION_LOGIN, request.getAction());
        // Answers that request as an OK result carrying an openid and an access token, the way the
        // QQ login screen would return them.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("openid", "qq-open-id-1").putExtra("access_token", "qq-token"));
        waitFor(() -> AccountManager.getCurrentAccount() != null);
        String name = AccountManager.getCurrentAccount().getUserName();
        assertTrue(name.startsWith("qq"));
        assertEquals(38, name.length());
        // The main screen is returned so the binding test can open further screens from the same
        // signed-in session.
        return main;
    }

    @Test
    public void bindingRowsShowTheAccountAndUnbindQq() {
        MainActivity main = qqLogin();
        ThridBindActivity bind = ProfileTest.openFromUser(main, "ThridBindActivity", ThridBindActivity.class);
        // Right after a QQ login, the QQ row reads bound and the WeChat row reads unbound.
        assertEquals(bind.getString(R.string.mine_isbound), ((TextView) bind.findViewById(R.id.tv_qq)).getText().toString());
        assertEquals(bind.getString(R.string.mine_unbound), ((TextView) bind.findViewById(R.id.tv_wx)).getText().toString());
        // Clicking the QQ row must show a confirm dialog with the vs169 tip. Its OK button makes
        // the screen finish and leaves a vs174 toast.
        bind.findViewById(R.id.ll_qq).performClick();
        assertEquals(bind.getString(R.string.vs169),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_tip_desc)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        waitFor(bind::isFinishing);
        assertEquals(bind.getString(R.string.vs174), latestToast());

        // A fresh binding screen is opened, because the first one has finished, to check that the
        // QQ row now reads unbound.
        ThridBindActivity again = ProfileTest.openFromUser(main, "ThridBindActivity", ThridBindActivity.class);
        assertEquals(bind.getString(R.string.mine_unbound), ((TextView) again.findViewById(R.id.tv_qq)).getText().toString());
    }
}
