/*
 * Provides a shared screen setup for activities. On create it registers the activity in a global
 * stack and, when a toolbar layout is set, wraps the content frame in a vertical container with
 * the toolbar inflated on top. The subclass layout is inflated under it, then the action bar,
 * title, back navigation and status-bar tint are set up. Subclass hooks run in a fixed order:
 * getLayoutId, getTitleText, showsBackNavigation, initWidgets, the optional onExtraInit, then
 * initData, with onReleaseResources on destroy. The status-bar and original toolbar heights are
 * recorded once, so subclasses can switch between immersive and opaque toolbar heights.
 */
package com.aldabex.domain.library.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aldabex.domain.R;
import com.aldabex.domain.frame.event.InputMethodUtils;
import com.aldabex.domain.frame.os.ActivityStack;
import com.aldabex.domain.frame.os.StatusBarHelper;
import com.aldabex.domain.library.utils.LocaleHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;
import java.util.Objects;

/**
 * @deprecated 已弃用的基础Activity
 */
@Deprecated
public abstract class AbstractBaseCoreActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 当前界面的根布局
     */
    public View contentRoot;
    /**
     * 状态栏辅助工具
     */
    public StatusBarHelper statusBar;
    /**
     * Toolbar布局的根容器，如果不使用工具栏，则为空
     */
    private LinearLayout contentContainer;
    /**
     * xml中的标题文本对象
     */
    private TextView titleView;
    /**
     * Declared but never assigned or read in this class.
     */
    private TextView subtitleView;
    /**
     * 状态栏高度
     */
    private int statusBarHeight;
    /**
     * 工具栏高度
     */
    private int toolbarHeight;
    /**
     * 所使用的工具栏对象
     */
    private Toolbar toolbar;

    /**
     * 点击事件，默认不处理
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * @description 左上角的返回按钮在点击事件触发时进行的操作
     */
    private void onNavigationClick(View view) {
        // Back-arrow taps reuse the normal back handling, so closing behaves the same as the
        // system back key.
        onBackPressed();
    }


    /**
     * 安卓O需要createLocalizedContext方法修改语言
     */
    private Context wrapBaseContext(Context base) {
        // Below Android O the base context is attached unchanged, and the locale is not applied
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return createLocalizedContext(base);
        }
        return base;
    }

    /**
     * 将工具栏高度设置为状态栏高度与工具栏高度之和
     */
    private void adjustToolbarHeight() {
        // For example, a 24px status bar plus a 56px toolbar gives 80px, so the toolbar reaches
        // under a transparent status bar. toolbarHeight must be read before this runs, so it keeps
        // the original height.
        toolbar.getLayoutParams().height = statusBarHeight + toolbarHeight;
    }


    /**
     * 设置语言 通过修改configuration方式
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private Context createLocalizedContext(Context context) {
        // The Configuration is taken from the passed context's resources, changed to the stored
        // locale, and then used to build a new context.
        Resources resources = context.getResources();
        Locale targetLocale = LocaleHelper.getLocale(context);
        // If no locale is stored, the context is returned as is, so the system language stays in
        // effect.
        if (targetLocale == null) {
            return context;
        }
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(targetLocale);
        configuration.setLocales(new LocaleList(targetLocale));
        return context.createConfigurationContext(configuration);
    }


    /**
     * @description 初始化页面工作
     */
    private void initPage() {
        // 将当前Activity加入栈
        ActivityStack.getInstance().addActivity(this);
        // A resource id of 0 means there is no toolbar wrapper. setContentView then falls back to
        // the plain framework call, so the subclass layout must provide the toolbar and title ids
        // itself.
        if (getToolbarLayoutRes() != 0) {
            // 将基本的ToolBar布局加入
            addToolbarLayout();
        }
        // 设置自定义布局
        setContentView(getLayoutId());
        // 当前界面中的根布局
        contentRoot = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The flag is cleared first, and the immersive branch below decides its final value.
        if (contentRoot != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            contentRoot.setFitsSystemWindows(false);
        }
        // 获取Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws NullPointerException if no action bar was set up, so the layout in use must
        // contain R.id.toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        // 主界面是否要把左侧后退、上一级角标不显示
        if (showsBackNavigation()) {
            (getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            (getSupportActionBar()).setDisplayShowHomeEnabled(true);
            (getSupportActionBar())
                    .setHomeAsUpIndicator(R.drawable.base_nav_back_icon);
        }
        // 设置标题文字样式
        titleView = toolbar.findViewById(R.id.nav_toolbar_title);
        // The title text comes from the subclass, and taps on it are sent to onClick, which does
        // nothing unless overridden.
        titleView.setText(getTitleText());
        titleView.setOnClickListener(this);
        // 返回按钮点击事件
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // 设置Toolbar的背景
        toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));
        // 初始化状态栏对象
        initStatusBar();
        // 状态栏高度
        statusBarHeight = statusBar.getConfig().getStatusBarHeight();
        // 工具栏高度
        toolbarHeight = toolbar.getLayoutParams().height;
        // 是否使用沉浸式模式
        if (isImmersiveEnabled() && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 状态栏透明化
            statusBar.setStatusBarTintColor(Color.parseColor("#00000000"));
            // No system-window padding here; the toolbar grows by the status-bar height instead.
            contentRoot.setFitsSystemWindows(false);
            // 调整工具栏高度
            adjustToolbarHeight();
        } else {
            // The non-immersive path keeps a fixed colored status bar and lets the root view pad
            // itself below the system bars.
            statusBar.setStatusBarTintColor(Color.parseColor("#20b0fc"));
            // 调整内边距
            contentRoot.setFitsSystemWindows(true);
        }
        // 业务初始化和其他内容
        initWidgets();
        // 额外的初始化
        if (hasExtraInit()) {
            // Runs after initWidgets and before initData, so extra setup can use views that are
            // already bound.
            onExtraInit();
        }
        // 数据初始化
        initData();
    }

    /**
     * @description 状态栏辅助工具类实例化和相关设置
     */
    private void initStatusBar() {
        // The helper is created only after the layout is in place, and its status-bar height is
        // read right after this call.
        statusBar = new StatusBarHelper(this);
        statusBar.setStatusBarTintEnabled(true);
        statusBar.setNavigationBarTintEnabled(true);
    }

    /**
     * @description 取消计时
     */
    public void onPauseTracking() {
        // 友盟统计
        MobclickAgent.onPause(this);
    }

    /**
     * @description 开始计时
     */
    public void onResumeTracking() {
        // 友盟统计
        MobclickAgent.onResume(this);
    }

    /**
     * @description 隐藏系统UI
     */
    public void hideSystemUi() {
        // API 16 is the branch point: older versions use the window fullscreen flag, newer ones
        // the decor view's system UI visibility.
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * @description 根据参数切换ActionBar的显示状态
     */
    public void setHomeUpEnabled(boolean enabled) {
        // Shows or hides the whole action bar, and does nothing when there is none.
        if (getSupportActionBar() != null) {
            if (enabled) {
                (getSupportActionBar()).show();
            } else {
                (getSupportActionBar()).hide();
            }
        }
    }

    /**
     * @description 根据参数切换SupportActionBar的显示状态
     */
    public void setBackIndicatorEnabled(boolean enabled) {
        // Same show/hide logic as setHomeUpEnabled.
        if (getSupportActionBar() != null) {
            if (enabled) {
                (getSupportActionBar()).show();
            } else {
                (getSupportActionBar()).hide();
            }
        }
    }

    /**
     * @description 修改语言
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // Locale wrapping has to happen here, before the activity's resources are created from the
        // base context.
        super.attachBaseContext(wrapBaseContext(newBase));
    }


    /**
     * @return resources
     * @description 将资源配置重置为默认值
     */
    @Override
    public Resources getResources() {
        // Each call overwrites the returned Resources' configuration with a freshly defaulted
        // Configuration and keeps the current display metrics.
        Resources resources = super.getResources();
        Configuration configurationNew = new Configuration();
        configurationNew.setToDefaults();
        resources.updateConfiguration(configurationNew, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * @description 修改语言
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On Android O and above the stored locale is applied again after any configuration
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocaleHelper.applyLocale(this);
        }
    }

    /**
     * @description Activity入口方法
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and before any content is set,
        // or the request fails.
        supportRequestWindowFeature(1);
        super.onCreate(savedInstanceState);
        initPage();
    }

    /**
     * @description Activity销毁
     */
    @Override
    public void onDestroy() {
        // Subclass cleanup runs before the activity is removed from the global stack.
        super.onDestroy();
        onReleaseResources();
        ActivityStack.getInstance().removeActivity(this);
    }

    /**
     * @description Activity暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        // Closes the soft keyboard for this window before analytics timing is paused.
        InputMethodUtils.hideSoftInput(this, getWindow().getDecorView());
        onPauseTracking();
    }

    /**
     * @description Activity恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        onResumeTracking();
    }

    /**
     * @description 默认的工具栏布局文件，可以被覆用
     */
    public int getToolbarLayoutRes() {
        // Subclasses can return 0 to skip the toolbar wrapper entirely.
        return R.layout.navigation_toolbar;
    }

    /**
     * @description 获取状态栏高度
     */
    public int getStatusBarHeight() {
        return this.statusBarHeight;
    }

    /**
     * @description 获取工具栏对象
     */
    public Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * @description 获取原始定义的工具栏高度
     */
    public int getToolbarHeight() {
        return this.toolbarHeight;
    }

    /**
     * @description 布局文件载入
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflating into contentContainer requires addToolbarLayout to have run first; initPage
        // calls them in that order.
        if (getToolbarLayoutRes() == 0) {
            super.setContentView(layoutResID);
        } else {
            LayoutInflater.from(this).inflate(layoutResID, contentContainer, true);
        }
    }

    /**
     * @description 获取标题栏实例
     */
    public TextView getTitleView() {
        return this.titleView;
    }

    /**
     * @description 添加Toolbar布局
     */
    public void addToolbarLayout() {
        // Everything already in the content frame is removed, so the new vertical container
        // becomes its only child and contentRoot later points to it.
        ViewGroup frameLayout = findViewById(android.R.id.content);
        frameLayout.removeAllViews();
        // 创建垂直的根容器
        contentContainer = new LinearLayout(this);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        frameLayout.addView(contentContainer);
        // 加入工具栏布局
        LayoutInflater.from(this).inflate(getToolbarLayoutRes(), contentContainer, true);
    }

    /**
     * @description 实现类中必须重写以实现资源文件
     */
    public abstract int getLayoutId();

    /**
     * @description 实现类中必须重写以实现导航栏标题
     */
    public abstract String getTitleText();

    /**
     * @description 实现类中必须重写以控制是否显示左边的上一级角标
     */
    public abstract boolean showsBackNavigation();

    /**
     * @description 实现类中必须重写以实现主标题实例初始化工作和各类必须的业务初始化工作
     */
    public abstract void initWidgets();

    /**
     * @description 是否执行额外的初始化
     */
    public boolean hasExtraInit() {
        return false;
    }

    /**
     * @description 实现类中可以重写以实现其他的特殊初始化工作
     */
    public void onExtraInit() {

    }

    /**
     * @description 是否使用沉浸式状态栏
     */
    public boolean isImmersiveEnabled() {
        return false;
    }

    /**
     * @description 实现类中必须重写以实现具体的页面数据初始化业务
     */
    public abstract void initData();

    /**
     * @description 实现类中必须重写以清理资源
     */
    public abstract void onReleaseResources();

}
