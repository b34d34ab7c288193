/*
 * Robolectric tests that sign in as the demo user and then drive the home screen of MainActivity:
 * the drawer, the bottom pages, the bell badge, the FAB, the WeChat nag, back handling, late
 * box-list answers and the enterprise organisation tree. openHome writes the static
 * AppConfig.enterprise flag by reflection, logs in and waits for HomeViewHelper to resume. It
 * leaves the activity in the field main, which every helper reads. The helpers find fragments two
 * levels deep, collect snackbar texts from the window, lay out list views by hand so they have
 * rows, and catch the intents that drawer entries start. Several tests reach into singletons
 * (EventHub, HomeViewHelper, BaseApi) by reflection to set up or observe state.
 */
package com.aldabex.smartelectric.family.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.ent.BoSelection;
import com.aldabex.domain.ent.EventHub;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.collector.view.CollectorListFragment;
import com.aldabex.smartelectric.family.module.home.view.HomeViewHelper;
import com.aldabex.smartelectric.family.module.scene.view.SceneListFragment;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.aldabex.smartelectric.family.module.user.view.EntMemberFragment;
import com.aldabex.smartelectric.family.module.user.view.PerInfoActivity;
import com.aldabex.smartelectric.family.module.user.view.ThridBindActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.aldabex.smartelectric.family.view.preference.AboutActivity;
import com.aldabex.smartelectric.family.view.preference.PreferenceActivity;
import com.aldabex.smartelectric.family.wxapi.WXEntryActivity;
import com.aldabex.social.WeChatApiManager;
import com.billy.cc.core.component.CC;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.api.collector.CollectorRepository;
import config.AppConfig;
import icons.ComponentType;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;
import uk.co.markormesher.android_fab.FloatingActionButton;

/** The home screen: drawers, pages, message badge, FAB, organisation tree, WeChat nag and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {
    /**
     * The activity under test. openHome and the process-restart and WeChat tests replace it, and
     * page, view, snackbars and pick all look through it.
     */
    private MainActivity main;

    /** The snackbar queue is the library's singleton; one a past test left showing would hold back the next. */
    private void openHome(boolean enterprise) throws Exception {
        // enterprise is a private static field, so set(null, ...) writes it without an instance.
        // It is written before loginDemo so that the home screen built during the login sees the
        // chosen value; the collector-page and organisation-tree tests pass true.
        Field field = AppConfig.class.getDeclaredField("enterprise");
        field.setAccessible(true);
        field.set(null, enterprise);
        main = LoginTest.loginDemo();
        // page is called twice because the first lookup can still be null before the home fragment
        // is added. The wait ends only once that fragment is resumed.
        waitFor(() -> page(HomeViewHelper.class) != null && page(HomeViewHelper.class).isResumed());
    }

    /** The home fragment or one of its pages. */
    private <T extends Fragment> T page(Class<T> type) {
        // Searches the activity's fragments and, for each one, its direct children. Deeper levels
        // are not searched, and the first match in that order is returned.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // androidx only hands out a child fragment manager for an attached fragment, so a
            // fragment that is not yet added contributes an empty list instead of throwing.
            for (Fragment p : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (type.isInstance(p)) {
                    return type.cast(p);
                }
            }
        }
        // Returns null when nothing matches; callers wait on this result rather than assert it.
        return null;
    }

    private <T extends View> T view(int id) {
        // The result is cast to whatever view type the caller assigns it to, so a wrong id or type
        // fails only at that assignment.
        return main.findViewById(id);
    }

    /** The texts of the snackbars shown. */
    private List<String> snackbars() {
        // Idling one second of looper time first runs the posted show of any snackbar, so a
        // snackbar that was just requested is already in the view tree.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> texts = new ArrayList<>();
        // Only the activity's own window is walked, so a snackbar in another window would not be
        // collected.
        collect(main.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first walk that adds the text of every view carrying the Material snackbar text id.
     * The result keeps tree order and may hold one text more than once.
     */
    private static void collect(View v, List<String> texts) {
        if (v.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /** Picks a drawer entry and returns the screen it started. */
    private Intent pick(int id) {
        // Some entries start their screen from the activity and others from the application
        // context, so both shadows are watched.
        Application app = RuntimeEnvironment.getApplication();
        // Runs pending main-looper work before the entry is triggered.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Waits until either shadow has recorded a launch.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The activity's launch is taken first; otherwise the application's launch is taken.
        // Either way it is consumed, so the next pick starts from an empty record.
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void drawerShowsTheUserAndOpensTheScreensInTheBuild() throws Exception {
        openHome(false);
        assertEquals("demo", ((TextView) view(R.id.user_name)).getText().toString());
        // Each pick consumes one recorded launch, which lets the entries be checked one after
        // another without leftovers.
        assertEquals(ThridBindActivity.class.getName(), pick(R.id.me_disanfang).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), pick(R.id.me_guanyu).getComponent().getClassName());
        assertEquals(PreferenceActivity.class.getName(), pick(R.id.me_shezhi).getComponent().getClassName());
        // The privacy and agreement entries are checked by the data URI of the started intent
        // rather than by a component.
        assertEquals("https://company.example/privacy.html", pick(R.id.me_privacy).getDataString());
        assertEquals("https://company.example/agreement.html", pick(R.id.me_agreement).getDataString());
    }

    @Test
    public void headerEditOpensUserInfoAndTakesBackTheNewAvatar() throws Exception {
        openHome(false);
        ((NavigationView) view(R.id.nav_view)).getHeaderView(0).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The header click records its launch on the application. The test then builds the user
        // info screen itself from that intent.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<PerInfoActivity> controller = Robolectric.buildActivity(PerInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        PerInfoActivity info = controller.get();
        // Storage permissions are granted so that choosing a picture goes ahead instead of asking
        // for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(com.aldabex.smartelectric.family.module.user.R.id.img_head).performClick();
        // The head click shows a chooser dialog. Its picture button starts a picker, which is
        // recorded on the info screen's shadow.
        Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        chooser.findViewById(com.aldabex.smartelectric.family.module.user.R.id.btn_img).performClick();
        // An 8×8 PNG is written to the cache directory and returned as the picker's result, so the
        // screen has a real file to crop.
        File picture = new File(info.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the picked file makes the info screen start a crop request, which is read on
        // the next line.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // the crop app writes the cropped picture to the output it is given
        Intent crop = shadowOf(info).getNextStartedActivity();
        // The crop request's output extra is a URI; a 4×4 PNG is written there as the cropped
        // result before the crop is answered.
        try (OutputStream out = info.getContentResolver().openOutputStream(crop.getParcelableExtra("output"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        ImageView head = info.findViewById(com.aldabex.smartelectric.family.module.user.R.id.img_head);
        // Once the info screen has loaded the cropped file, its own head turns into a rounded
        // drawable.
        waitFor(() -> head.getDrawable() instanceof RoundedBitmapDrawable);
        ImageView header = view(R.id.user_headimg);
        // While the info screen is still alive, the home header lacks the new avatar.
        assertFalse(header.getDrawable() instanceof RoundedBitmapDrawable);
        // Only after the info screen is paused, stopped and destroyed are both the large and the
        // small home avatars expected to show the rounded picture.
        controller.pause().stop().destroy();
        waitFor(() -> header.getDrawable() instanceof RoundedBitmapDrawable
                && ((ImageView) view(R.id.user_headimg_small)).getDrawable() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void homeComesBackAfterTheProcessWasKilled() throws Exception {
        openHome(false);
        Bundle saved = new Bundle();
        // Saves the home activity's state the way the system would before the process dies.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, saved);
        // a new process starts without the account that newInstance kept
        Field account = HomeViewHelper.class.getDeclaredField("accountInfo");
        account.setAccessible(true);
        account.set(null, null);
        // A fresh MainActivity is set up from the saved bundle. The wait below checks that the
        // demo name comes back even though the static account was cleared.
        main = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        waitFor(() -> view(R.id.user_name) != null && ((TextView) view(R.id.user_name)).getText().toString().equals("demo"));
    }

    @Test
    public void bottomNavigationTurnsThePages() throws Exception {
        openHome(true);
        BottomNavigationView nav = view(R.id.bottomNavigationView);
        ViewPager pager = view(R.id.vp_list);
        // The collector page is the first page and is already resumed on arrival.
        assertTrue(page(CollectorListFragment.class).isResumed());
        // Selecting a bottom item turns the pager. The wait covers the page fragment being created
        // and resumed.
        nav.setSelectedItemId(R.id.bottom_menu_scene);
        waitFor(() -> page(SceneListFragment.class) != null && page(SceneListFragment.class).isResumed());
        assertTrue(nav.getMenu().findItem(R.id.bottom_menu_scene).isChecked());
        nav.setSelectedItemId(R.id.bottom_menu_member);
        waitFor(() -> page(EntMemberFragment.class) != null && page(EntMemberFragment.class).isResumed());
        // Turning the pager directly must also check the matching bottom item, so the link holds
        // in both directions.
        pager.setCurrentItem(0);
        assertTrue(nav.getMenu().findItem(R.id.bottom_menu_collector).isChecked());
    }

    @Test
    public void bellBadgeShowsTheVideoCount() throws Exception {
        openHome(false);
        // The badge is found by position: it is the second child of the bell icon's parent.
        ViewGroup bell = (ViewGroup) view(R.id.rring).getParent();
        TextView badge = (TextView) bell.getChildAt(1);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge text is the count itself, 2 for the demo data.
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void moreButtonHidesAndShowsTheFab() throws Exception {
        openHome(false);
        FloatingActionButton fab = view(R.id.fabAdd);
        // Each tap of the more button flips the FAB between GONE and VISIBLE and shows a snackbar
        // for the new state. snackbars() returns every snackbar text on screen, so the second
        // check can also see the first text.
        view(R.id.point_more).performClick();
        assertEquals(View.GONE, fab.getVisibility());
        assertTrue(snackbars().contains("按钮已隐藏"));
        view(R.id.point_more).performClick();
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertTrue(snackbars().contains("按钮已显示"));
    }

    @Test
    public void weChatNagShowsOnlyForUsersWithoutWeChat() throws Exception {
        openHome(false);
        String nag = main.getString(R.string.vs225);
        // The demo login shows the nag; snackbars() is polled until its text appears.
        waitFor(() -> snackbars().contains(nag));

        // a user signed in with WeChat follows the account already
        CC.obtainBuilder(ComponentType.USER.name()).setActionName("userLogOut").build().call();
        // A fresh main screen is opened after the log-out.
        main = openMain();
        // The response is built as the WeChat SDK hands it back, with the app's login state and a
        // code, and is fed to WXEntryActivity.onResp to sign in.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = WeChatApiManager.LOGIN_STATE;
        resp.code = "wechat-auth-code";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        // The bell badge being shown marks the WeChat user's home screen as ready before the nag
        // is checked.
        waitFor(() -> view(R.id.rring) != null && ((ViewGroup) view(R.id.rring).getParent()).getChildAt(1).isShown());
        assertFalse(snackbars().contains(nag));
    }

    /** Runs the frames of the drawer's slide. */
    private static void slide(DrawerLayout drawer) {
        // Forty steps of 20 ms give 800 ms of animation time. computeScroll advances the drawer's
        // settling on each step; without it the drawer would stay part-way through its slide.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void backClosesDrawerAndMenuThenExitsOnSecondPress() throws Exception {
        openHome(false);
        // The home fragment's root view is the DrawerLayout.
        DrawerLayout drawer = (DrawerLayout) page(HomeViewHelper.class).requireView();
        // The small avatar opens the start drawer.
        view(R.id.user_headimg_small).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The first back press closes the drawer instead of leaving the screen.
        main.onBackPressed();
        slide(drawer);
        // isDrawerVisible becomes false only when the slide has fully ended, which is why the
        // frames are run again.
        assertFalse(drawer.isDrawerVisible(Gravity.START));
        FloatingActionButton fab = view(R.id.fabAdd);
        // Clicking the FAB's icon opens its speed-dial menu.
        fab.getIconWrapper().performClick();
        assertTrue(fab.isSpeedDialMenuOpen());
        // Back closes that menu before doing anything else.
        main.onBackPressed();
        assertFalse(fab.isSpeedDialMenuOpen());
        // With nothing open, the first back press only shows the exit toast (the vs329 text
        // followed by the edition name) and keeps the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.vs329) + "家庭版", latestToast());
        assertFalse(main.isFinishing());
        // A second press right after that finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void boxListAnswersThatComeAfterTheHomeScreenClosedAreDropped() throws Exception {
        openHome(true);
        CollectorListFragment boxes = page(CollectorListFragment.class);
        // Waits for the first organisation to reach the pages before changing it.
        waitFor(() -> EventHub.getInstance().getSelection() != null);
        // an organisation picked (handed on at once, as the looper would) and a resume: two box lists
        // on their way when the screen closes
        Field selection = EventHub.class.getDeclaredField("selection");
        selection.setAccessible(true);
        ((MutableLiveData<BoSelection>) selection.get(EventHub.getInstance())).setValue(new BoSelection("2", "org2"));
        // loadData asks for another list, so two answers are pending.
        boxes.loadData();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The activity is torn down through Instrumentation while both requests are in flight.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnDestroy(main);
        // BaseApi's private retrofit field leads to the OkHttp client the repository uses; that
        // client's dispatcher counts calls that are running and queued.
        Field retrofit = BaseApi.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        Dispatcher http = ((OkHttpClient) ((Retrofit) retrofit.get(CollectorRepository.getInstance(main))).callFactory()).dispatcher();
        // Both answers have arrived once no call is running or queued.
        waitFor(() -> http.runningCallsCount() + http.queuedCallsCount() == 0);
        // Running the main looper delivers whatever the answers posted after the screen closed.
        shadowOf(Looper.getMainLooper()).idle();
        // The box list fragment must stay removed after those late answers.
        assertFalse(boxes.isAdded());
    }

    // ----- enterprise organisation tree -----

    private ListView tree() {
        // measure(0, 0) passes UNSPECIFIED specs. The fixed 256×1000 layout makes the list create
        // row views, but only for rows that fit.
        ListView list = view(R.id.lv_tree_node);
        list.measure(0, 0);
        list.layout(0, 0, 256, 1000);
        return list;
    }

    private List<String> rows() {
        List<String> names = new ArrayList<>();
        ListView list = tree();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Row names come from each row's tv_name, in screen order.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Long-presses a row and picks an entry of its menu; the rename and add entries open a dialog. */
    private void treeMenu(int position, int item) {
        ListView list = tree();
        // The long-click listener is called directly, with the position also passed as the id. The
        // row must already be laid out, which tree() does.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's item listener is called directly with the chosen entry.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private void answerDialog(String name) {
        // The latest alert dialog is the one that the rename or add entry opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.tv_node_add_name)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the dialog posted after the positive click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(latestToast()));
        // The toast record is cleared after a match, so the next wait cannot be satisfied by this
        // same toast.
        ShadowToast.reset();
    }

    @Test
    public void orgTreeSelectsRenamesAddsAndDeletesNodes() throws Exception {
        openHome(true);
        waitFor(() -> EventHub.getInstance().getSelection() != null);
        // On arrival the first node, id 1, is selected.
        assertEquals("1", EventHub.getInstance().getSelection().getBoId());
        // The enterprise FAB opens the right-side panel that holds the tree.
        view(R.id.fabEnt).performClick();
        View side = view(R.id.right_side);
        assertEquals(View.VISIBLE, side.getVisibility());
        // The tree loads asynchronously; two rows are expected.
        waitFor(() -> rows().size() == 2);
        assertEquals(List.of("示例企业", "运维部"), rows());

        // tapping a node hands it to the pages and closes the drawer
        ListView list = tree();
        // Tapping row 1 selects the second node.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("运维部", EventHub.getInstance().getSelection().getBoName());
        // The panel closes after a pick.
        assertEquals(View.GONE, side.getVisibility());

        // Renames row 1. Both the toast and the renamed row follow the server's answer.
        treeMenu(1, R.id.menu_tree_list_view_node_edit);
        answerDialog("运维一部");
        waitForToast("节点修改成功！");
        waitFor(() -> rows().contains("运维一部"));

        treeMenu(1, R.id.menu_tree_list_view_node_sub_level_add);
        answerDialog("班组");
        waitForToast("节点添加成功！");
        // The new sub-level node appears directly below its parent.
        waitFor(() -> rows().equals(List.of("示例企业", "运维一部", "班组")));

        // The new leaf at row 2 has no children, so deleting it succeeds.
        treeMenu(2, R.id.menu_tree_list_view_node_delete);
        waitForToast("节点删除成功！");
        waitFor(() -> rows().equals(List.of("示例企业", "运维一部")));

        // deleting the picked node hands the first node to the pages
        treeMenu(1, R.id.menu_tree_list_view_node_delete);
        waitFor(() -> rows().equals(List.of("示例企业")));
        // With the picked node gone, the selection falls back to id 1.
        waitFor(() -> "1".equals(EventHub.getInstance().getSelection().getBoId()));
    }

    @Test
    public void orgTreeRefusesEmptyNamesAndDeletingANodeWithChildren() throws Exception {
        openHome(true);
        view(R.id.fabEnt).performClick();
        // Back hides the side panel.
        main.onBackPressed();
        assertEquals(View.GONE, view(R.id.right_side).getVisibility());
        view(R.id.fabEnt).performClick();
        waitFor(() -> rows().size() == 2);
        treeMenu(0, R.id.menu_tree_list_view_node_edit);
        answerDialog("");
        // The empty name is refused with a toast right after the positive click, so no wait is
        // needed.
        assertEquals("节点名称不能为空！", latestToast());
        // The root still has a child, so its delete is refused and both rows remain.
        treeMenu(0, R.id.menu_tree_list_view_node_delete);
        waitForToast("节点删除失败！请先删除下级机构");
        assertEquals(List.of("示例企业", "运维部"), rows());
    }
}
