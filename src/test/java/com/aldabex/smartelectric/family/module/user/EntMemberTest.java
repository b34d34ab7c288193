/*
 * Exercises the member page of the home screen in enterprise mode: listing an organisation's
 * members, adding one, deleting one, and the per-member action sheet. Setup sets AppConfig's
 * private static enterprise flag by reflection, logs the seeded user in, switches the bottom
 * navigation to the member tab and keeps that page's fragment in members. The helpers find rows in
 * the page's RecyclerView, forcing a layout pass so that child views exist. Each action is checked
 * by toasts, row counts or the started screen.
 */
package com.aldabex.smartelectric.family.module.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.home.view.HomeViewHelper;
import com.aldabex.smartelectric.family.module.user.view.EntFunctionActivity;
import com.aldabex.smartelectric.family.module.user.view.EntMemberAddActivity;
import com.aldabex.smartelectric.family.module.user.view.EntMemberFragment;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import config.AppConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import uk.co.markormesher.android_fab.FloatingActionButton;

/** Enterprise members: the member page of the home screen, adding members and the member action sheet. */
@RunWith(RobolectricTestRunner.class)
public class EntMemberTest extends AppTestSupport {
    private MainActivity main;
    private EntMemberFragment members;

    @Before
    public void openMemberPage() throws Exception {
        // The flag is set through reflection before the login, so the home screen that the login
        // opens is built with it.
        Field enterprise = AppConfig.class.getDeclaredField("enterprise");
        enterprise.setAccessible(true);
        enterprise.set(null, true);
        main = LoginTest.loginDemo();
        waitFor(() -> main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.bottomNavigationView) != null);
        BottomNavigationView nav = main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.bottomNavigationView);
        nav.setSelectedItemId(com.aldabex.smartelectric.family.module.home.R.id.bottom_menu_member);
        // The page fragment appears only after the tab switch, so the wait needs it both present
        // and resumed before its view is used.
        waitFor(() -> memberPage() != null && memberPage().isResumed());
        members = memberPage();
    }

    /**
     * Looks one level inside each HomeViewHelper fragment for the member page, and returns null
     * until that child fragment has been added.
     */
    private EntMemberFragment memberPage() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeViewHelper) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof EntMemberFragment) {
                        return (EntMemberFragment) page;
                    }
                }
            }
        }
        return null;
    }

    private RecyclerView list() {
        return members.requireView().findViewById(R.id.recycler_view);
    }

    /**
     * Only rows that are laid out as child views are searched, so waitForRows must run first.
     * Returns null when no bound row shows that name.
     */
    private TextView row(String name) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_name);
            if (text.getText().toString().equals(name)) {
                return text;
            }
        }
        return null;
    }

    private void waitForRows(int count) {
        waitFor(() -> {
            // Each round, the list is measured and laid out by hand at 320 by 2000 pixels. Without
            // a layout pass the RecyclerView creates no child views, even when its adapter has
            // items.
            list().measure(0, 0);
            list().layout(0, 0, 320, 2000);
            // Both counts must match: the adapter count shows the data arrived, and the child
            // count shows the rows were bound to views.
            return list().getAdapter().getItemCount() == count && list().getChildCount() == count;
        });
    }

    private void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void listsTheOrganisationsMembersAddsAndDeletesOne() throws Exception {
        // the first organisation of the tree is selected and its member listed
        waitForRows(1);
        assertEquals("示例企业", ((TextView) members.requireView().findViewById(R.id.tv_ent_name)).getText().toString());

        // the add menu of the page opens the add screen for that organisation
        FloatingActionButton fab = main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.fabAdd);
        fab.getIconWrapper().performClick();
        View addItem = null;
        for (View v : fab.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(main.getString(R.string.fab_add_member))) {
                addItem = v;
            }
        }
        addItem.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // lastBoID carries the selected organisation's id, 1 for the first organisation in the
        // test data.
        assertEquals("1", intent.getStringExtra("lastBoID"));
        EntMemberAddActivity add = Robolectric.buildActivity(EntMemberAddActivity.class, intent).setup().get();
        type(add.getWindow().getDecorView(), R.id.edit_name, "worker01");
        type(add.getWindow().getDecorView(), R.id.edit_pwd, "abc123");
        type(add.getWindow().getDecorView(), R.id.edit_re_pwd, "abc123");
        // A five-digit phone is refused with input_correct_phone and the screen stays open. The
        // eleven-digit number is then accepted.
        type(add.getWindow().getDecorView(), R.id.edit_phone, "12345");
        add.findViewById(R.id.st_wancheng).performClick();
        assertEquals(add.getString(R.string.input_correct_phone), latestToast());
        type(add.getWindow().getDecorView(), R.id.edit_phone, "13900000001");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        add.findViewById(R.id.st_wancheng).performClick();
        waitFor(add::isFinishing);

        // pulling the list down reloads it with the new member
        SwipeRefreshLayout refresh = members.requireView().findViewById(R.id.refreshlayout);
        // The refresh listener is private, so it is read by reflection and called directly, as a
        // pull-down gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitForRows(2);

        // delete mode shows each row's remove button; confirming the dialog removes the member
        members.requireView().findViewById(R.id.img_remove).performClick();
        // Switching to delete mode rebinds the rows, so they are laid out again before the remove
        // button is looked up.
        waitForRows(2);
        ((View) row("worker01").getParent()).findViewById(R.id.img_item_remove).performClick();
        // txt_ok is the confirm button of the shared dialog layout from the domain module.
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitForRows(1);
        assertEquals(main.getString(R.string.deleteuser_succe), latestToast());
    }

    @Test
    public void memberSheetResetsPasswordPhoneRolesAndPasswords() {
        waitForRows(1);
        ((View) row("demo").getParent()).performClick();
        EntFunctionActivity sheet = Robolectric.buildActivity(EntFunctionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        String done = sheet.getString(R.string.operator_sucess);

        // reset the password: both entries must agree
        sheet.findViewById(R.id.button1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.getWindow().getDecorView(), R.id.edit_value1, "654321");
        type(dialog.getWindow().getDecorView(), R.id.edit_value2, "654320");
        dialog.findViewById(R.id.btn_wancheng).performClick();
        // Mismatched entries are refused at once with password_not_same, and the dialog stays open
        // for a second try.
        assertEquals(sheet.getString(R.string.password_not_same), latestToast());
        type(dialog.getWindow().getDecorView(), R.id.edit_value2, "654321");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.findViewById(R.id.btn_wancheng).performClick();
        waitFor(() -> done.equals(latestToast()));

        // change the phone: an invalid number is refused, a valid one saved
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The toast history is cleared before each following step. Otherwise the success toast of
        // the previous step would satisfy the next wait at once.
        ShadowToast.reset();
        sheet.findViewById(R.id.button3).performClick();
        dialog = ShadowDialog.getLatestDialog();
        type(dialog.getWindow().getDecorView(), R.id.edit_value2, "123");
        dialog.findViewById(R.id.btn_wancheng).performClick();
        assertEquals(sheet.getString(R.string.input_correct_phone), latestToast());
        type(dialog.getWindow().getDecorView(), R.id.edit_value2, "13900000002");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.findViewById(R.id.btn_wancheng).performClick();
        waitFor(() -> done.equals(latestToast()));

        // authorities and the remote-operation password
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowToast.reset();
        sheet.findViewById(R.id.button2).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The authorities dialog is confirmed unchanged, as it opens.
        dialog.findViewById(R.id.btn_wancheng).performClick();
        waitFor(() -> done.equals(latestToast()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowToast.reset();
        sheet.findViewById(R.id.button4).performClick();
        Dialog remote = ShadowDialog.getLatestDialog();
        // The reset link turning invisible is taken as the sign that the dialog has finished
        // loading, before the password is typed.
        waitFor(() -> remote.findViewById(R.id.txt_reset_pwd).getVisibility() == View.INVISIBLE);
        type(remote.getWindow().getDecorView(), R.id.edit_value_pwd, "8888");
        remote.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> done.equals(latestToast()));
    }
}
