/*
 * Drives the registration, code-based password reset and password-change screens through their
 * forms against the test server held by AppTestSupport, and checks each outcome by logging in
 * again with loginCode. Each test gets a main screen first, builds the screen under test with
 * Robolectric, types into its fields with type and clicks its buttons. SMS codes are read back
 * from the server, not guessed. Refusals are checked through the latest toast, and success through
 * the screen finishing and the new password logging in.
 */
package com.aldabex.smartelectric.family.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.user.view.ChangePwdActivity;
import com.aldabex.smartelectric.family.module.user.view.RegisterActivity;
import com.aldabex.smartelectric.family.module.user.view.RetrievePasswordActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.billy.cc.core.component.CC;

import app.user.api.BindingApi;
import callback.ResultCallback;
import icons.ComponentType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppTestSupport {

    /** The server's answer to a login with these credentials: 0, or its refusal code. */
    static int loginCode(MainActivity main, String name, String password) {
        // A one-element array lets the anonymous callback write the answer. -2 means no answer
        // yet, so the wait ends on success (0) or on any error code other than -2.
        int[] code = {-2};
        BindingApi.getInstance(main).login(name, null, "0", CryptoUtils.encrypt(password, ""), new ResultCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo result) {
                code[0] = 0;
            }

            @Override
            public void onError(int errorCode, String message) {
                code[0] = errorCode;
            }
        });
        waitFor(() -> code[0] != -2);
        return code[0];
    }

    /**
     * Casts the found view to EditText, so the id must name an editable field of that activity.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registerChecksNameSendsCodeAndRegisters() {
        MainActivity main = openMain();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText name = a.findViewById(R.id.login_cet_username);
        name.setText("demo");
        // Calling the focus listener by hand with hasFocus false runs the check made when the user
        // leaves the field. The name demo, the seeded user, brings up the vs277 toast.
        name.getOnFocusChangeListener().onFocusChange(name, false);
        waitFor(() -> a.getString(R.string.vs277).equals(latestToast()));

        name.setText("alice1");
        // Seven digits are refused with input_correct_phone before any code is sent. The
        // eleven-digit number below makes the server store a code for it.
        type(a, R.id.et_phone, "1390000");
        a.findViewById(R.id.tv_reget).performClick();
        assertEquals(a.getString(R.string.input_correct_phone), latestToast());
        type(a, R.id.et_phone, "13900000001");
        a.findViewById(R.id.tv_reget).performClick();
        waitFor(() -> server.smsCode("13900000001") != null);
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_reget)).getText().toString().endsWith("秒后重发"));

        // The code is read from the server for the same number, so the typed code matches the one
        // that was sent.
        type(a, R.id.et_code, server.smsCode("13900000001"));
        // A five-character password is refused with vs146, while the six-character abc123 later
        // passes this check.
        type(a, R.id.login_cet_password, "abc12");
        type(a, R.id.login_cet_password_again, "abc12");
        a.findViewById(R.id.st_register).performClick();
        assertEquals(a.getString(R.string.vs146), latestToast());
        type(a, R.id.login_cet_password, "abc123");
        type(a, R.id.login_cet_password_again, "abc124");
        a.findViewById(R.id.st_register).performClick();
        assertEquals(a.getString(R.string.password_not_same), latestToast());
        type(a, R.id.login_cet_password_again, "abc123");
        a.findViewById(R.id.st_register).performClick();
        // Success shows only as the screen finishing. The login below proves the account exists
        // with the chosen password.
        waitFor(a::isFinishing);
        assertEquals(0, loginCode(main, "alice1", "abc123"));
    }

    @Test
    public void resetByCodeReplacesThePassword() {
        MainActivity main = openMain();
        RetrievePasswordActivity a = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(a, R.id.et_phone, "13800000000");
        a.findViewById(R.id.tv_getcode).performClick();
        waitFor(() -> server.smsCode("13800000000") != null);
        type(a, R.id.et_code, server.smsCode("13800000000"));
        type(a, R.id.login_cet_password, "newpass1");
        type(a, R.id.login_cet_password_again, "newpass1");
        a.findViewById(R.id.tv_commit).performClick();
        waitFor(a::isFinishing);
        assertEquals(0, loginCode(main, "demo", "newpass1"));
        // The old password now fails with code 3, the refusal this server gives for it.
        assertEquals(3, loginCode(main, "demo", "123456"));
    }

    @Test
    public void changePasswordSendsOldAndNew() {
        MainActivity main = LoginTest.loginDemo();
        CC.obtainBuilder(ComponentType.USER.name()).setActionName("userChangePwd").setContext(main).build().callAsync();
        // The action starts the screen from main. Peeking waits without consuming the intent, and
        // getNextStartedActivity then takes it, so the screen is built with the extras it was
        // started with.
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        type(a, R.id.edit_org_pwd, "123456");
        type(a, R.id.edit_new_pwd, "secret9");
        type(a, R.id.edit_re_pwd, "secret9");
        a.findViewById(R.id.txt_sure).performClick();
        waitFor(a::isFinishing);
        assertEquals(0, loginCode(main, "demo", "secret9"));
        // For the old password only a non-zero answer is required here, not a particular refusal
        // code.
        assertTrue(loginCode(main, "demo", "123456") != 0);
    }
}
