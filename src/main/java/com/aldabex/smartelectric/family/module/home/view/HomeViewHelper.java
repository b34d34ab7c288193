/*
 * Hosts the home screen as a fragment with a left navigation drawer, an organisation-tree drawer
 * on the right in enterprise builds, a bottom navigation bar kept in step with a view pager, two
 * floating buttons and a message badge. initViews wires the views and listeners in a set order.
 * loadData then fetches the organisation tree (enterprise only), the header image and the badge
 * count, and starts a polling timer whose ticks reach loadVideoInfo through HomeHandler. Edits
 * made from the tree's long-press menu go to HomeApi and end in refreshEntOrgs, which reloads the
 * tree and reposts the chosen organisation on EventHub. The fields entId, entName and entPosition
 * carry that choice across reloads, and releaseResources cancels pendingCall and stops flushTimer.
 */
package com.aldabex.smartelectric.family.module.home.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import api.HomeApi;

import callback.ResultCallback;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.cc.core.component.CC;
import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeRefresh;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.SlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.ActivityController;
import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.EntOrgBean;
import com.aldabex.domain.bean.VideoInfo;
import com.aldabex.domain.bean.WxSubscribed;
import com.aldabex.domain.ent.BoSelection;
import com.aldabex.domain.ent.EventHub;
import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.utils.AgreementLinks;
import com.aldabex.domain.utils.AppContextHolder;
import com.aldabex.domain.utils.DebugUtils;
import com.aldabex.domain.utils.DisplayUtils;
import com.aldabex.domain.utils.HandlerTimer;
import com.aldabex.domain.utils.SnackbarUtils;
import com.aldabex.lib_image_loader.ImageLoader;
import com.aldabex.smartelectric.family.module.home.R;
import com.aldabex.smartelectric.family.module.home.databinding.ActivityMainNavigationBinding;
import com.aldabex.smartelectric.family.module.home.databinding.NavHeaderMainNavigationBinding;
import com.aldabex.smartelectric.family.module.home.tree.adapter.TreeNodeListAdapter;
import com.aldabex.smartelectric.family.module.home.utils.BadgeHelper;

import config.AppConfig;
import icons.ComponentType;

import app.drawer.ShadowDrawerListener;
import app.drawer.ShadowDrawerToggle;
import androidx.appcompat.app.ActionBarDrawerToggle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import router.Router;

import model.TreeNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;
import java.util.function.Consumer;

import retrofit2.Call;

import uk.co.markormesher.android_fab.FloatingActionButton;
import uk.co.markormesher.android_fab.SpeedDialMenuAdapter;

/**
 * The layout is reached through the binding field from BaseFragment, typed by the generic
 * argument.
 */
public class HomeViewHelper extends BaseFragment<ActivityMainNavigationBinding> {

    private static final Logger logger = LoggerFactory.getLogger(HomeViewHelper.class);
    /**
     * Message code sent by the timer task; HomeHandler ignores messages with any other what value.
     */
    private static final int FLUSH_WHAT = 0x1159;
    /**
     * Interval handed to HandlerTimer in startFlushTimer; each tick can start at most one badge
     * request.
     */
    private static final int FLUSH_INTERVAL_MS = 10000;
    /**
     * Static, so every instance shares the last account passed to newInstance. A home restored in a
     * new process, where newInstance has not run, takes the logged-in account in initViews.
     */
    private static AccountInfo accountInfo;

    /**
     * Created in setupDrawer. onConfigurationChanged dereferences it, so initViews must have run
     * before any configuration change reaches this fragment.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned only in enterprise builds. consumeBackPress checks isEnterprise before using it,
     * and the handlers that use it are registered only in that branch.
     */
    private SwipeConsumer rightDrawerWrapper;
    private HandlerTimer flushTimer;
    /**
     * Created in initViews and used by the timer task, so it must exist before loadData starts the
     * timer.
     */
    private Handler handler;
    private BadgeHelper badgeHelper;
    private TreeNodeListAdapter<EntOrgBean> treeAdapter;
    /**
     * Cleared by onPause and set back to true only by startFlushTimer. While it is false the timer
     * keeps running, but its ticks send no message.
     */
    private boolean flushEnabled = true;
    /**
     * Stays true for 2000 ms after the first exit press, and during that time a second press is
     * let through.
     */
    private boolean exitPending = false;

    private NavHeaderMainNavigationBinding navHeaderBinding;
    private ListView treeListView;
    private View emptyView;
    /**
     * Business of an organisation from the latest successful tree load, chosen with findAny.
     * addNode reads it, so adding a child node needs at least one non-empty load first.
     */
    private EntOrgBean.Business selectedBusiness;
    /**
     * A null entId means the user has made no explicit choice, so each reload falls back to the
     * first tree row. entPosition is the adapter row index and is adjusted when nodes are added or
     * deleted.
     */
    private String entId;
    private String entName;
    private int entPosition;

    /**
     * Only the most recent request is kept. Each new call overwrites the field, so
     * releaseResources cancels that one call and not earlier ones still in flight; the subscription
     * and organisation answers are dropped once the fragment is gone.
     */
    private Call<?> pendingCall;

    /**
     * The account goes into the static field, not into the Bundle, which stays empty.
     */
    public static HomeViewHelper newInstance(AccountInfo account) {
        HomeViewHelper.accountInfo = account;
        HomeViewHelper fragment = new HomeViewHelper();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // Both checks can apply, so an enterprise build in simplified mode goes through both sets
        // of removals.
        if (AppConfig.isSimplifiedMenu()) {
            binding.navView.getMenu().removeItem(R.id.me_disanfang);
            binding.navView.getMenu().removeItem(R.id.me_guanyu);
        }
        if (AppConfig.isEnterprise()) {
            binding.navView.getMenu().removeItem(R.id.me_disanfang);
            binding.navView.getMenu().removeItem(R.id.me_wenti);
            binding.navView.getMenu().removeItem(R.id.me_guanyu);
        } else {
            // Outside enterprise builds the member tab is dropped. HomePagerAdapter also adds the
            // third page only in enterprise builds, so bottom items and pages keep matching
            // indexes.
            binding.include.mainContent.bottomNavigationView.getMenu().removeItem(R.id.bottom_menu_member);
        }

        // This fallback asks the USER component's checkLoginStatus action for its currentUser
        // item. The next lines dereference the account, so the fallback must return one.
        if (accountInfo == null) {
            accountInfo = CC.obtainBuilder(ComponentType.USER.name()).setActionName("checkLoginStatus").build().call().getDataItem("currentUser");
        }
        // The drawer's first header view is bound here so its name, edit button and avatar can be
        // reached.
        navHeaderBinding = NavHeaderMainNavigationBinding.bind(binding.navView.getHeaderView(0));
        navHeaderBinding.userName.setText(accountInfo.getUserName());
        navHeaderBinding.userEdit.setOnClickListener(this::onUserEditClick);
        // The handler holds only a weak reference to this fragment, so timer messages queued after
        // the screen is gone do nothing.
        handler = new HomeHandler(this);
        registerBack();
        DisplayUtils.logDisplayInfo(requireActivity());
        // The order matters. setupRightDrawer creates treeAdapter, which refreshEntOrgs needs in
        // loadData, and initBadge creates badgeHelper before loadVideoInfo can set a count.
        setupDrawer();
        setupRightDrawer();
        initBadge();
        initViewPager();
        setupFabMenu();
        loadWxSubscribed();
        binding.include.userHeadimgSmall.setOnClickListener(this::onHeadImgSmallClick);
        binding.include.rring.setOnClickListener(this::onRringClick);
        binding.include.pointMore.setOnClickListener(this::onPointMoreClick);
    }

    @Override
    public void loadData() {
        // The tree is loaded only in enterprise builds, because treeAdapter exists only in those
        // builds.
        if (AppConfig.isEnterprise()) {
            refreshEntOrgs();
        }
        updateHeaderImage();
        loadVideoInfo();

        // Debug builds fetch the badge count once and never poll.
        if (DebugUtils.isApkInDebug()) {
            logger.warn("DEBUG环境 关闭 定时查询");
        } else {
            startFlushTimer();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void releaseResources() {
        // Only the most recent request is cancelled. The timer is stopped so no further messages
        // are queued.
        if (pendingCall != null) pendingCall.cancel();
        stopFlushTimer();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 屏幕旋转时，刷新抽屉栏
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
        // No method here sets the flag back on resume. Polling resumes only if startFlushTimer
        // runs again.
        flushEnabled = false;
    }

    /**
     * Returns true to consume the first press and shows a toast made of a string resource followed
     * by the variant label. A second press within 2000 ms returns false, so the caller can go on
     * with leaving; a press after the reset starts the cycle again.
     */
    public boolean handleExitPress() {
        if (exitPending) return false;
        exitPending = true;
        showToast(String.format("%s%s", getString(com.aldabex.domain.R.string.vs329), AppConfig.getVariant().getLabel()));
        // The no-argument Handler posts to the looper of the calling thread, which is the thread
        // that clears the flag.
        new Handler().postDelayed(this::resetExitFlag, 2000);
        return true;
    }

    private void resetExitFlag() {
        exitPending = false;
    }

    /**
     * Binds the toolbar's drawer indicator to the left drawer and sends drawer menu selections to
     * onNavItemSelected.
     */
    private void setupDrawer() {
        FragmentActivity activity = getActivity();

        // 把抽屉与Drawer绑定
        drawerToggle = new ShadowDrawerToggle(activity, binding.drawerLayout, binding.include.toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close, new ShadowDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }
        });

        drawerToggle.setDrawerIndicatorEnabled(true);
        // Registering the toggle as a drawer listener lets the indicator follow the drawer's slide
        // and open state.
        binding.drawerLayout.addDrawerListener(drawerToggle);
        binding.navView.setNavigationItemSelectedListener(this::onNavItemSelected);
    }

    /**
     * Builds the right-hand drawer at 80% of the screen width; for example, a 1080 px wide screen
     * gives (int)(1080 * 0.8) = 864 px. Outside enterprise builds the drawer is never built and
     * the organisation button is hidden.
     */
    private void setupRightDrawer() {
        if (AppConfig.isEnterprise()) {
            DisplayMetrics metrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            logger.info(String.format(Locale.getDefault(), "widthPixels = %d,heightPixels = %d", widthPixels, heightPixels));

            // Inflated with no parent, so the layout parameters are set explicitly on the next
            // line.
            View sideView = LayoutInflater.from(this.getContext()).inflate(R.layout.right_side_menu, null);
            //设置控件大小
            sideView.setLayoutParams(new ViewGroup.LayoutParams((int)(widthPixels *0.8), ViewGroup.LayoutParams.MATCH_PARENT));

            treeListView = sideView.findViewById(R.id.lv_tree_node);
            emptyView = sideView.findViewById(R.id.empty_layout);

            // Pull-to-refresh on the tree list reloads the organisations and ends the refresh with
            // true on success and false on error. Load-more is turned off, which leaves onLoadMore
            // empty.
            SmartSwipeRefresh swipeHelper = SmartSwipeRefresh.drawerMode(treeListView, false);
            swipeHelper.setDataLoader(new SmartSwipeRefresh.SmartSwipeRefreshDataLoader() {
                @Override
                public void onRefresh(SmartSwipeRefresh refresh) {
                    loadEntOrgs(list -> refresh.finished(true), s -> refresh.finished(false));
                }

                @Override
                public void onLoadMore(SmartSwipeRefresh refresh) {
                }
            }).disableLoadMore();
            // setupTreeList needs treeListView and emptyView, which are looked up just above.
            setupTreeList();

            // Wraps the main content host with a sliding consumer. The content moves half as far
            // as the drawer, the side view is attached on the right, and the drag edge is 20 dp
            // converted to pixels.
            rightDrawerWrapper = SmartSwipe.wrap(binding.include.mainContent.rightDrawerHost)
                    .addConsumer(new SlidingConsumer())
                    .setRelativeMoveFactor(0.5f)
                    .setRightDrawerView(sideView)
                    .setScrimColor(0x2f000000)
                    .setShadowColor(Integer.MIN_VALUE)
                    .setEdgeSize(SmartSwipe.dp2px(20, requireContext()))
                    .addListener(new SimpleSwipeListener() {
                        @Override
                        public void onStatusChanged(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int status) {
                            super.onStatusChanged(wrapper, consumer, status);
                        }

                        @Override
                        public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                            super.onSwipeOpened(wrapper, consumer, direction);
                        }
                    });
            // The organisation button opens the drawer that was just attached.
            binding.include.mainContent.fabEnt.setOnClickListener(this::onFabEntClick);
        } else {
            binding.include.mainContent.fabEnt.hide(true);
        }
    }

    /**
     * Passes to attachController an ActivityController whose callbacks act only on the floating
     * buttons, whatever their names say. showEmpty hides the add button, showError closes its
     * speed dial, showProgress shows it, hideProgress shows the organisation button in enterprise
     * builds, hideContent hides that button, attachFab installs the speed-dial adapter, and
     * isContentShown reports whether the speed dial is open.
     */
    private void setupFabMenu() {
        attachController(new ActivityController() {
            @Override
            public void showEmpty() {
                binding.include.mainContent.fabAdd.hide(false);
            }

            @Override
            public void showError() {
                binding.include.mainContent.fabAdd.closeSpeedDialMenu();
            }

            @Override
            public void showProgress() {
                binding.include.mainContent.fabAdd.show();
            }

            @Override
            public void hideProgress() {
                if (AppConfig.isEnterprise()) {
                    binding.include.mainContent.fabEnt.show();
                }
            }

            @Override
            public void hideContent() {
                binding.include.mainContent.fabEnt.hide(false);
            }

            @Override
            public void attachFab(SpeedDialMenuAdapter fabListener) {
                binding.include.mainContent.fabAdd.setSpeedDialMenuAdapter(fabListener);
            }

            @Override
            public boolean isContentShown() {
                return binding.include.mainContent.fabAdd.isSpeedDialMenuOpen();
            }
        });

        // These two listeners run the icon rotation and the organisation button changes each time
        // the speed dial opens or closes.
        binding.include.mainContent.fabAdd.setOnSpeedDialMenuCloseListener(this::onFabCloseAnimation);
        binding.include.mainContent.fabAdd.setOnSpeedDialMenuOpenListener(this::onFabOpenAnimation);
    }

    private void setupTreeList() {
        // Starts with an empty list; loadEntOrgs later fills it through replaceData.
        treeAdapter = new TreeNodeListAdapter<>(getContext(), treeListView, new ArrayList<>(), 10);
        treeAdapter.setListener(this::onTreeNodeSelected);
        treeListView.setOnItemLongClickListener(this::onTreeNodeLongClick);
        treeListView.setAdapter(treeAdapter);
        // The empty view shows while the adapter has no rows, which covers the time before the
        // first load.
        treeListView.setEmptyView(emptyView);
    }

    /**
     * Stops any running timer first, so calling this again never leaves two timers posting. It
     * also sets flushEnabled back to true.
     */
    private void startFlushTimer() {
        stopFlushTimer();
        flushEnabled = true;
        flushTimer = new HandlerTimer(FLUSH_INTERVAL_MS, new TimerTask() {
            @Override
            public void run() {
                // The tick only posts a message, so loadVideoInfo runs on the handler's thread and
                // not on the timer's.
                if (flushEnabled) {
                    logger.debug("FlushTimeTask run");
                    handler.sendEmptyMessage(FLUSH_WHAT);
                }
            }
        });
        flushTimer.start();
    }

    private void stopFlushTimer() {
        if (flushTimer != null) {
            flushTimer.stop();
            logger.info("timer is stop");
        }
    }

    /**
     * The answer is ignored on error. On success a snackbar with an action that opens the
     * subscribe screen is shown, but only when the account is not subscribed.
     */
    private void loadWxSubscribed() {
        //检查公众号订阅
        if (AppConfig.isWechatEnabled()) {
            pendingCall = HomeApi.getInstance(AppContextHolder.getContext()).getWxSubscribed(new ResultCallback<WxSubscribed>() {
                @Override
                public void onSuccess(WxSubscribed data) {
                    // isAdded guards the binding and getString calls against an answer that
                    // arrives after the fragment was detached.
                    if (isAdded() && data.notSubscribed()) {
                        SnackbarUtils.showMessageWithAction(binding.include.getRoot(), HomeViewHelper.this.getString(R.string.vs225), v -> Router.openWxSubscribe());
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                }
            });
        }
    }

    /**
     * Each drawer item opens its target screen. The method returns true for every id, including
     * ids it does not know, so the tapped item is shown as selected.
     */
    private boolean onNavItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.me_disanfang) {
            Router.openThirdParty();
        } else if (id == R.id.me_jisuanqi) {
            Router.openCalculator();
        } else if (id == R.id.me_kefu) {
            Router.openCustomerService(accountInfo.getUserName());
        } else if (id == R.id.me_wenti) {
            Router.openFaq();
        } else if (id == R.id.me_guanyu) {
            Router.openAbout();
        } else if (id == R.id.me_shezhi) {
            Router.openSettings(accountInfo.getUserName());
        } else if (id == R.id.me_privacy) {
            AgreementLinks.openPrivacyPolicy(HomeViewHelper.this.requireActivity());
        } else if (id == R.id.me_agreement) {
            AgreementLinks.openUserAgreement(HomeViewHelper.this.requireActivity());
        }
        return true;
    }

    /**
     * Closes the speed dial, then moves the pager to the page matching the tapped item. It returns
     * false, so the bar does not check the item itself; onPageSelected checks it once the page
     * changes.
     */
    private boolean onBottomNavSelected(MenuItem i) {
        binding.include.mainContent.fabAdd.closeSpeedDialMenu();

        int id = i.getItemId();
        if (id == R.id.bottom_menu_collector) {
            binding.include.mainContent.vpList.setCurrentItem(0);
        } else if (id == R.id.bottom_menu_scene) {
            binding.include.mainContent.vpList.setCurrentItem(1);
        } else if (id == R.id.bottom_menu_member) {
            binding.include.mainContent.vpList.setCurrentItem(2);
        }
        return false;
    }

    @SingleClick
    private void onClickHeadImg() {
        binding.drawerLayout.openDrawer(Gravity.START);
    }

    @SingleClick
    private void navToUserInfoActivity() {
        // On return the static account is replaced by the first item of the result, which must not
        // be empty, and both avatars are reloaded.
        Router.openUserInfo(new Router.ResultListener<AccountInfo>() {
            @Override
            public void onResult(List<AccountInfo> data) {
                logger.info(String.format("back from USER_INFO_ACTIVITY=%s", data.toString()));
                accountInfo = data.get(0);
                updateHeaderImage();
            }

            @Override
            public void onError(String msg) {
                logger.warn(msg);
            }
        });
    }

    @SingleClick
    private void onMessageBox() {
        Router.openMessageBox();
    }

    /**
     * Whether the add button is visible decides the direction. In enterprise builds the
     * organisation button follows the add button, and a snackbar reports the new state.
     */
    @SingleClick
    private void toggleFabVisible() {
        if (binding.include.mainContent.fabAdd.isShown()) {
            binding.include.mainContent.fabAdd.hide(false);
            if (AppConfig.isEnterprise()) {
                binding.include.mainContent.fabEnt.hide(false);
            }
            SnackbarUtils.showAlertMessage(binding.getRoot(), "按钮已隐藏", null);
        } else {
            binding.include.mainContent.fabAdd.show();
            if (AppConfig.isEnterprise()) {
                binding.include.mainContent.fabEnt.show();
            }
            SnackbarUtils.showMessage(binding.getRoot(), "按钮已显示");
        }
    }

    private void onHeadImgSmallClick(View view) {
        onClickHeadImg();
    }

    private void onRringClick(View view) {
        onMessageBox();
    }

    private void onPointMoreClick(View view) {
        toggleFabVisible();
    }

    // tree node list view long click
    private boolean onTreeNodeLongClick(AdapterView<?> parent, View view, int position, long id) {
        showTreeMenu(position, view);
        return true;
    }

    // tree node list view click
    private void onTreeNodeSelected(TreeNode node, int index) {
        entId = String.valueOf(node.getId());
        entName = node.getName();
        entPosition = index;
        EventHub.getInstance().post(new BoSelection(entId, entName));
        rightDrawerWrapper.smoothClose();
    }

    private void onUserEditClick(View view) {
        navToUserInfoActivity();
    }

    private void onFabEntClick(View view) {
        rightDrawerWrapper.smoothRightOpen();
    }

    /**
     * While the speed dial is open the organisation button is hidden, and fillAfter keeps the add
     * icon at its rotated end position.
     */
    private void onFabOpenAnimation(FloatingActionButton v) {
        binding.include.mainContent.fabEnt.hide(false);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim_forward);
        animation.setFillAfter(true);
        binding.include.mainContent.fabAdd.getIconWrapper().startAnimation(animation);
    }

    /**
     * The organisation button is shown again only in enterprise builds, and the reverse rotation
     * returns the icon to where it started.
     */
    private void onFabCloseAnimation(FloatingActionButton v) {
        if (AppConfig.isEnterprise()) {
            binding.include.mainContent.fabEnt.show();
        }

        Animation animationReverse = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim_reverse);
        animationReverse.setFillAfter(true);
        binding.include.mainContent.fabAdd.getIconWrapper().startAnimation(animationReverse);
    }

    /**
     * Reads the id and name of the node at the long-pressed row. Edit and add open showNodeDialog
     * in mode 0 and mode 1; delete calls the API at once without asking for confirmation.
     */
    private boolean onTreeMenuItemClick(int position, MenuItem item) {
        int itemId = item.getItemId();
        int nodeId = treeAdapter.getNodeId(position);
        String nodeName = treeAdapter.getNodeName(position);

        if (itemId == R.id.menu_tree_list_view_node_edit) {
            showNodeDialog(0, nodeId, nodeName, position);
        } else if (itemId == R.id.menu_tree_list_view_node_sub_level_add) {
            showNodeDialog(1, nodeId, nodeName, position);
        } else if (itemId == R.id.menu_tree_list_view_node_delete) {
            pendingCall = HomeApi.getInstance(AppContextHolder.getContext()).deleteNode(String.valueOf(nodeId), new ResultCallback<List<Void>>() {
                @Override
                public void onSuccess(List<Void> data) {
                    HomeViewHelper.this.showToast("节点删除成功！");
                    // A deleted row at or before the selected index shifts the selection up. For
                    // example, selected 5 with row 3 deleted gives 4. Deleting the selected row
                    // itself clears the stored selection, so the first node becomes the default.
                    if (entPosition == position) {
                        entId = null;
                        entName = null;
                    }
                    if (entPosition >= position) {
                        entPosition -= 1;//条目减少
                    }
                    refreshEntOrgs();
                }

                @Override
                public void onError(int errorCode, String message) {
                    String text = String.format("节点删除失败！%s", message);
                    HomeViewHelper.this.showToast(text);
                }
            });
        }
        return false;
    }

    /**
     * An empty name shows a toast and sends nothing. The dialog and which arguments are not used.
     */
    private void renameNode(TextView textName, int nodeId, DialogInterface dialog, int which) {
        String name = textName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showShortToast("节点名称不能为空！");
            return;
        }
        pendingCall = HomeApi.getInstance(AppContextHolder.getContext()).renameNode(String.valueOf(nodeId), name, new ResultCallback<List<Void>>() {
            @Override
            public void onSuccess(List<Void> data) {
                HomeViewHelper.this.showToast("节点修改成功！");
                refreshEntOrgs();
            }

            @Override
            public void onError(int errorCode, String message) {
                HomeViewHelper.this.showToast("节点修改失败！");
            }
        });
    }

    /**
     * After a successful add, the stored selection moves down one row only when it lies strictly
     * after the parent's row. For example, selected 5 with a child added under row 3 gives 6, and
     * selected 3 under parent 3 stays 3.
     */
    private void addNode(TextView textName, int nodeId, int position, DialogInterface dialog, int which) {
        String name = textName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showShortToast("节点名称不能为空！");
            return;
        }
        // selectedBusiness must already have been set by a tree load, because its id is read here.
        pendingCall = HomeApi.getInstance(AppContextHolder.getContext()).addNode(nodeId, selectedBusiness.getId(), name, new ResultCallback<List<Void>>() {
            @Override
            public void onSuccess(List<Void> data) {
                HomeViewHelper.this.showToast("节点添加成功！");
                if (entPosition > position) entPosition += 1;//条目增加
                refreshEntOrgs();
            }

            @Override
            public void onError(int errorCode, String message) {
                HomeViewHelper.this.showToast("节点添加失败！");
            }

        });
    }

    /**
     * Used as the cancel listener and only logs. The dialog's own button handling closes the
     * dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        logger.info(dialog + "|" + which);
    }

    /**
     * Returns without doing anything when there is no account. Otherwise it loads the same head
     * image as a circle into the small toolbar avatar and into the drawer header.
     */
    private void updateHeaderImage() {
        if (accountInfo == null) return;
        ImageLoader.getInstance().loadCircular(binding.include.userHeadimgSmall, accountInfo.getHeadImg());
        ImageLoader.getInstance().loadCircular(navHeaderBinding.userHeadimg, accountInfo.getHeadImg());
    }

    /**
     * The lambda captures the long-pressed row, so the chosen menu item acts on that row.
     */
    private void showTreeMenu(int position, View view) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_tree_list_view, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> onTreeMenuItemClick(position, item));
        popupMenu.show();
    }

    // mode 0: 修改名称, mode 1: 添加下级节点
    private void showNodeDialog(int mode, int nodeId, String name, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //设置dialog view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tree_node_add, null);
        TextView textName = view.findViewById(R.id.tv_node_add_name);
        if (mode == 0) {
            builder.setTitle("修改名称");
            textName.setText(name);
            builder.setPositiveButton("修改", (dialog, which) -> HomeViewHelper.this.renameNode(textName, nodeId, dialog, which));
        } else if (mode == 1) {
            builder.setTitle(String.format("上级机构名称：%s", name));
            textName.setText(null);
            builder.setPositiveButton("添加", (dialog, which) -> HomeViewHelper.this.addNode(textName, nodeId, position, dialog, which));
        }
        builder.setView(view);
        builder.setNegativeButton("取消", HomeViewHelper::dismissDialog);
        builder.show();
    }

    private void setBadgeCount(int count) {
        badgeHelper.setBadgeNumber(count);
    }

    /**
     * A success sets the badge to the returned count. Error code 12 resets the badge to 0, and any
     * other error leaves it as it was.
     */
    private void loadVideoInfo() {
        pendingCall = HomeApi.getInstance(AppContextHolder.getContext()).getVideoInfo(new ResultCallback<VideoInfo>() {
            @Override
            public void onSuccess(VideoInfo data) {
                setBadgeCount(data.getCount());
            }

            @Override
            public void onError(int errorCode, String message) {
                if (errorCode == 12) setBadgeCount(0);
            }
        });
    }

    private void refreshEntOrgs() {
        loadEntOrgs(null, null);
    }

    /**
     * Both callbacks are optional; refreshEntOrgs passes null for each, and pull-to-refresh passes
     * both.
     */
    private void loadEntOrgs(Consumer<List<EntOrgBean>> onLoaded, Consumer<String> onFailed) {
        pendingCall = HomeApi.getInstance(AppContextHolder.getContext()).getEntOrgs(new ResultCallback<List<EntOrgBean>>() {
            @Override
            public void onSuccess(List<EntOrgBean> data) {
                // A late answer would post this screen's organisation into the next home screen.
                if (!isAdded()) return;
                // An empty list leaves selectedBusiness as it was.
                data.stream().findAny().ifPresent(this::selectBusiness);

                // replaceData returns the first node, which becomes the default selection when the
                // user has not picked one.
                TreeNode first = treeAdapter.replaceData(data);
                // With a stored choice, its id and name are posted again and row entPosition is
                // highlighted. Otherwise the first node is posted and row 0 is highlighted.
                if (entId != null) {
                    EventHub.getInstance().post(new BoSelection(entId, entName));
                    treeAdapter.selectNode(entPosition);
                } else {
                    EventHub.getInstance().post(new BoSelection(String.valueOf(first.getId()), first.getName()));
                    treeAdapter.selectNode(0);
                }

                if (onLoaded != null) onLoaded.accept(data);
            }

            private void selectBusiness(EntOrgBean bean) {
                selectedBusiness = bean.getBusiness();
            }

            @Override
            public void onError(int errorCode, String t) {
                if (onFailed != null) onFailed.accept(t);
            }
        });
    }

    /**
     * The badge sits on the view that opens the message box and starts at zero until loadVideoInfo
     * answers.
     */
    private void initBadge() {
        badgeHelper = new BadgeHelper(getContext())
                .setBadgeType(1)
                .setBadgeOverlap(true, true);

        badgeHelper.bindToTargetView(binding.include.rring);
        badgeHelper.setBadgeNumber(0);
    }

    /**
     * Keeps the pager and the bottom bar in step: swiping checks the matching item, and tapping an
     * item moves the pager.
     */
    private void initViewPager() {
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), getContext());

        binding.include.mainContent.vpList.setAdapter(adapter);

        binding.include.mainContent.vpList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This relies on page indexes matching menu item indexes, which initViews and
                // HomePagerAdapter keep in step by removing the member tab and page together.
                binding.include.mainContent.bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }
        });

        binding.include.mainContent.bottomNavigationView.setOnNavigationItemSelectedListener(this::onBottomNavSelected);
    }


    /**
     * Closes, in this order, the left drawer, the right drawer in enterprise builds, and the speed
     * dial, and returns true after any of them. With none open and an empty back stack, the result
     * of handleExitPress is returned. With entries on the back stack, it also returns true.
     */
    @Override
    public boolean consumeBackPress() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            // 如果侧边菜单栏是开启状态，关闭侧边菜单栏
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else if (AppConfig.isEnterprise() && rightDrawerWrapper.isOpened()) {
            rightDrawerWrapper.smoothClose();
        } else if (binding.include.mainContent.fabAdd.isSpeedDialMenuOpen()) {
            binding.include.mainContent.fabAdd.closeSpeedDialMenu();
        } else if (getParentFragmentManager().getBackStackEntryCount() == 0) {
            // 触发按两次退出的逻辑
            return handleExitPress();
        }
        return true;
    }

    /**
     * The weak reference keeps queued messages from holding the fragment. Once the fragment has
     * been collected, messages are dropped.
     */
    public static class HomeHandler extends Handler {
        public WeakReference<HomeViewHelper> ref;

        public HomeHandler(HomeViewHelper fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeViewHelper fragment = ref.get();

            if (fragment != null && msg.what == FLUSH_WHAT) {
                fragment.loadVideoInfo();
            }

        }
    }

    // 底部导航ViewPager
    public static class HomePagerAdapter extends FragmentPagerAdapter {
        /**
         * Each page fragment is created here when the adapter is built: two pages, or three in
         * enterprise builds.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final Context context;

        @SuppressLint("WrongConstant")
        public HomePagerAdapter(FragmentManager fm, Context context) {
            // The behaviour flag is passed as a literal, so the lint warning about the constant is
            // suppressed.
            super(fm, 1);
            this.context = context;

            fragments.add(Router.newCollectorFragment());
            fragments.add(Router.newSceneFragment());
            if (AppConfig.isEnterprise()) {
                fragments.add(Router.newMemberFragment());
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past 2 fall back to PagerAdapter's default title, which is null.
            switch (position) {
                case 0:
                    return context.getString(R.string.vs5m);
                case 1:
                    return context.getString(R.string.fun_changjing);
                case 2:
                    return context.getString(R.string.vs7m);
            }

            return super.getPageTitle(position);
        }
    }

}
