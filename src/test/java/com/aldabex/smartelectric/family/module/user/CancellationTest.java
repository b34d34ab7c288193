/*
 * Walks an account-cancellation request through its life: it is submitted with an SMS code and the
 * password, shown as pending on the next opening, withdrawn, and then the empty form is found
 * again. Every opening goes through ProfileTest.openFromUser. The same AccountCancellationActivity
 * shows either the form or the submitted state, depending on what it loads.
 */
package com.aldabex.smartelectric.family.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.user.view.AccountCancellationActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CancellationTest extends AppTestSupport {

    @Test
    public void requestIsSubmittedThenShownAndWithdrawn() {
        MainActivity main = LoginTest.loginDemo();
        AccountCancellationActivity step1 = ProfileTest.openFromUser(main, "AccountCancellation", AccountCancellationActivity.class);
        EditText phone = step1.findViewById(R.id.edit_unsubscribe_phone);
        // The phone is filled in from the logged-in account, 13800000000 for demo, and is locked
        // against editing.
        waitFor(() -> "13800000000".equals(phone.getText().toString()));
        assertFalse(phone.isEnabled());
        step1.findViewById(R.id.get_code).performClick();
        waitFor(() -> server.smsCode("13800000000") != null);
        EditText pwd = step1.findViewById(R.id.edit_unsubscribe_pwd);
        EditText code = step1.findViewById(R.id.edit_unsubscribe_code);
        code.setText(server.smsCode("13800000000"));
        // the fields are checked as the user leaves them; a wrong password is refused also when
        // the code was checked after it
        pwd.setText("654321");
        pwd.requestFocus();
        code.requestFocus();
        pwd.requestFocus();
        step1.findViewById(R.id.st_finish).performClick();
        assertEquals(step1.getString(R.string.hint_input), latestToast());
        // Two seconds pass, so any delayed finish after the refusal would have run before the
        // check that the screen stays open.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(step1.isFinishing());
        pwd.setText("123456");
        // Focus moves away from the password and back again, so the corrected value is checked
        // before submitting.
        code.requestFocus();
        pwd.requestFocus();
        step1.findViewById(R.id.st_finish).performClick();
        waitFor(step1::isFinishing);

        AccountCancellationActivity step2 = ProfileTest.openFromUser(main, "AccountCancellation", AccountCancellationActivity.class);
        TextView submitted = step2.findViewById(R.id.unsubscribe_txt);
        // A submitted request replaces the form with its status text, and the password row is
        // hidden.
        waitFor(() -> submitted.getText().toString().startsWith("已于"));
        assertEquals(View.GONE, step2.findViewById(R.id.ll_pwd).getVisibility());
        step2.findViewById(R.id.st_finish).performClick();
        waitFor(step2::isFinishing);

        AccountCancellationActivity again = ProfileTest.openFromUser(main, "AccountCancellation", AccountCancellationActivity.class);
        EditText phoneAgain = again.findViewById(R.id.edit_unsubscribe_phone);
        // After withdrawal the form is back: the phone is filled in again and the password row is
        // visible.
        waitFor(() -> !phoneAgain.getText().toString().isEmpty());
        assertTrue(again.findViewById(R.id.ll_pwd).isShown());
    }
}
