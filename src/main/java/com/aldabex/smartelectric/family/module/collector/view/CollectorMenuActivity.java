/*
 * Shows the menu screen for one electric box, which arrives as a Parcelable intent extra, and
 * turns each menu tap into a request to another app component. initViews reads the box and sets
 * icons, enabled states and visibility from its flags: logic, shared, connection type, owner and
 * version. It then gives every entry a click method. Each click method calls a @SingleClick
 * wrapper, which joins a static part built in the class's static initializer with the current
 * activity and passes it, with a cached annotation, to SingleClickAspect. The static handler then
 * sends the box under the key "CollectorBean" through a CC call. Upgrade info is loaded in
 * refreshData and read in onUpgrade, and removing a box goes through a confirm dialog to
 * CollectorApi.
 */
package com.aldabex.smartelectric.family.module.collector.view;

import config.AppConfig;
import icons.ComponentType;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.CollectorUpgradeInfo;
import com.aldabex.domain.utils.DrawableUtils;
import com.aldabex.domain.utils.HeightAnimationUtils;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.domain.widget.dialog.TipDialog;
import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.databinding.ActivityCollectorMenuBinding;
import com.aldabex.smartelectric.family.module.collector.utils.CollectorApi;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * 电箱主菜单
 */
public class CollectorMenuActivity extends BaseActivity<ActivityCollectorMenuBinding> {
    /**
     * Static, so one logger serves both the instance methods and the static handlers, which reach
     * the activity only through their parameter.
     */
    private static final Logger logger = LoggerFactory.getLogger(CollectorMenuActivity.class);
    /**
     * Assigned only in initViews, from the extra "collectorBean". It is sent onward under the
     * capitalised key "CollectorBean", so the two keys must not be confused when changing either
     * side.
     */
    private CollectorBean collectorBean;
    //升级信息
    private CollectorUpgradeInfo upgradeInfo;


    //subView 是否已展开
    private boolean subViewExpanded = false;

    /**
     * Steps run in a fixed order: online icon, logic-box rules, Wi-Fi entry, shared-box rules,
     * code and owner labels, upgrade graying, restricted-mode hiding, then listeners. A later step
     * overwrites an earlier one on the same view. For a box that is both logic and shared, the
     * logic step makes imgEdit visible and the shared step then hides it again.
     */
    @Override
    public void initViews() {
        // Only the icon check just below tests this for null. Every later step dereferences it
        // directly, so the activity needs the extra to be present.
        this.collectorBean = getIntent().getParcelableExtra("collectorBean");
        Drawable offlineDrawable = ContextCompat.getDrawable( this,R.drawable.ebox_offline);
        Drawable onlineDrawable = ContextCompat.getDrawable( this,R.drawable.ebox_online);
        // A missing box and an offline box both get the offline icon. Both drawables are loaded
        // first, and only one of them is used.
        if (collectorBean != null && collectorBean.isOnline()) {
            this.binding.ivOnline.setImageDrawable(onlineDrawable);
        } else {
            this.binding.ivOnline.setImageDrawable(offlineDrawable);
        }
        //虚电箱显示编辑，禁用定时和专业
        if (this.collectorBean.isLogic()) {
            this.binding.imgEdit.setVisibility(View.VISIBLE);
            // setEnabled alone does not change how an entry looks, so each disabled entry also
            // gets gray text and a gray top icon. The drawable sits in the top slot of
            // setCompoundDrawablesWithIntrinsicBounds and keeps its own intrinsic size.
            this.binding.txtDingshi.setEnabled(false);
            this.binding.txtDingshi.setTextColor(ContextCompat.getColor( this, R.color.gray));
            // A null theme makes ResourcesCompat load the drawable without applying any theme
            // attributes.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.collector_dskg_gray, null);
            this.binding.txtDingshi.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            // With txtZhuanye disabled, onZhuanye never runs for a logic box, so subViewExpanded
            // stays false and subView keeps its layout state.
            this.binding.txtZhuanye.setEnabled(false);
            this.binding.txtZhuanye.setTextColor(ContextCompat.getColor( this, R.color.gray));
            Drawable zhuanye = ResourcesCompat.getDrawable(getResources(), R.drawable.collector_zhuanye_gray, null);
            this.binding.txtZhuanye.setCompoundDrawablesWithIntrinsicBounds(null, zhuanye, null, null);

        } else {
            // INVISIBLE keeps the edit icon's space in the row, unlike the GONE used for imgRemove
            // further down.
            this.binding.imgEdit.setVisibility(View.INVISIBLE);
        }
        //wifi连接才显示wifi设置
        if (this.collectorBean.getIoType().equals("WIFI")) {
            // The comparison is exact and case-sensitive. "WIFI" and "WIFI.A" get different labels
            // here, and onWifiSet sends them to different components. Any other value leaves
            // txtWifiSet at whatever visibility the layout gives it.
            this.binding.txtWifiSet.setVisibility(View.VISIBLE);
            this.binding.txtWifiSet.setText(R.string.fun_wifi_set);
        } else if (this.collectorBean.getIoType().equals("WIFI.A")) {
            this.binding.txtWifiSet.setVisibility(View.VISIBLE);
            this.binding.txtWifiSet.setText(R.string.fun_mi_wifi_set);
        }

        // This block runs after the logic and Wi-Fi blocks, so it wins wherever it touches the
        // same view. It never touches txtWifiSet, so a shared box keeps Wi-Fi setup.
        if (this.collectorBean.isBeShared()) {
            //被分享的设备，不显示编辑
            this.binding.imgEdit.setVisibility(View.INVISIBLE);
            //去掉定时
            this.binding.txtDingshi.setEnabled(false);
            this.binding.txtDingshi.setTextColor(ContextCompat.getColor( this, R.color.gray));
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.collector_dskg_gray, null);
            this.binding.txtDingshi.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            //去掉分享
            this.binding.txtShare.setEnabled(false);
            this.binding.txtShare.setTextColor(ContextCompat.getColor( this, R.color.gray));
            Drawable fxdrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.collector_wdfx_gray, null);
            this.binding.txtShare.setCompoundDrawablesWithIntrinsicBounds(null, fxdrawable, null, null);

            //去掉升级
            this.binding.txtUpgrade.setEnabled(false);
            // Disabling txtUpgrade also means singleClickUpgrade cannot run for a shared box. The
            // gray styling is applied again below when there is no newer version, and doing it
            // twice gives the same look.
            this.binding.txtUpgrade.setTextColor(ContextCompat.getColor( this, R.color.gray));
            Drawable upgradeDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.collector_upgrade_gray, null);
            this.binding.txtUpgrade.setCompoundDrawablesWithIntrinsicBounds(null, upgradeDrawable, null, null);

            //去掉安全设置
            this.binding.txtAnquanSz.setEnabled(false);
            this.binding.txtAnquanSz.setTextColor(ContextCompat.getColor( this, R.color.gray));
            Drawable anquanSz = ResourcesCompat.getDrawable(getResources(), R.drawable.collector_aqxx, null);
            // getDrawable may return null. requireNonNull throws NullPointerException at this
            // point when the resource cannot be loaded. These three entries reuse their normal
            // icons through DrawableUtils.tint instead of separate _gray resources.
            anquanSz = DrawableUtils.tint(this, Objects.requireNonNull(anquanSz));
            this.binding.txtAnquanSz.setCompoundDrawablesWithIntrinsicBounds(null, anquanSz, null, null);
            //去掉电箱属性
            this.binding.txtDianxiangSz.setEnabled(false);
            // Like the other two entries below the security settings entry, this one is disabled
            // and grayed but reuses its normal icon, tinted.
            this.binding.txtDianxiangSz.setTextColor(ContextCompat.getColor( this, R.color.gray));
            Drawable dxSz = ResourcesCompat.getDrawable(getResources(), R.drawable.collector_dxxl, null);
            dxSz = DrawableUtils.tint(this, Objects.requireNonNull(dxSz));
            this.binding.txtDianxiangSz.setCompoundDrawablesWithIntrinsicBounds(null, dxSz, null, null);
            //去掉线路维护
            this.binding.txtXianluWh.setEnabled(false);
            this.binding.txtXianluWh.setTextColor(ContextCompat.getColor( this, R.color.gray));
            Drawable xlwh = ResourcesCompat.getDrawable(getResources(), R.drawable.collector_xlwh, null);
            xlwh = DrawableUtils.tint(this, Objects.requireNonNull(xlwh));
            this.binding.txtXianluWh.setCompoundDrawablesWithIntrinsicBounds(null, xlwh, null, null);
        }

        //显示电箱编码
        this.binding.collectorName.setText(String.format("%s%s", getString(R.string.vs2), collectorBean.getCode()));
        //显示分享，主用户
        if (collectorBean.getOwnerUser() != null) {
            // When the box has an owner user, the tip shows that user's name followed by the vs3
            // string. The remove button is taken out of the layout (GONE), so onRemove cannot be
            // reached for such a box.
            this.binding.txtShareTip.setText(String.format("%s%s", collectorBean.getOwnerUser().getUsername(), getString(R.string.vs3)));
            this.binding.imgRemove.setVisibility(View.GONE);
        } else {
            // With no owner user, the tip keeps its space but shows nothing.
            this.binding.txtShareTip.setVisibility(View.INVISIBLE);
        }
        //没有新版本时置灰升级
        if (!hasNewVersion()) {
            // The upgrade entry is only grayed here, not disabled. A tap therefore still reaches
            // onUpgrade, which then checks the version itself and does not start an upgrade.
            this.binding.txtUpgrade.setTextColor(ContextCompat.getColor( this, R.color.gray));
            Drawable upgradeDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.collector_upgrade_gray, null);
            this.binding.txtUpgrade.setCompoundDrawablesWithIntrinsicBounds(null, upgradeDrawable, null, null);
        }

        // In restricted mode, txtDianqi and txtShare are hidden but keep their space. Their
        // listeners are still set below, but an invisible view gets no taps.
        if (AppConfig.isRestricted()) {
            this.binding.txtDianqi.setVisibility(View.INVISIBLE);
            this.binding.txtShare.setVisibility(View.INVISIBLE);
        }

        // Each listener forwards to a @SingleClick wrapper such as singleClickEdit or singleClickKongzhi. The wrapper routes
        // the click through SingleClickAspect before the static handler with the matching name.
        this.binding.imgCancel.setOnClickListener(this::onCancelClick);
        this.binding.imgEdit.setOnClickListener(this::onEditClick);
        this.binding.imgRemove.setOnClickListener(this::onRemoveClick);

        // setOnClickListener makes each view clickable but does not re-enable the entries disabled
        // above. A disabled view ignores taps, so those entries stay inert even though they have a
        // listener.
        this.binding.txtKongzhi.setOnClickListener(this::onKongzhiClick);
        this.binding.txtShishi.setOnClickListener(this::onShishiClick);
        this.binding.txtBaobiao.setOnClickListener(this::onBaoBiaoClick);
        this.binding.txtDingshi.setOnClickListener(this::onDingshiClick);
        this.binding.txtJieneng.setOnClickListener(this::onJienengClick);
        this.binding.txtAnquan.setOnClickListener(this::onAnQuanRiZhiClick);
        this.binding.txtUpgrade.setOnClickListener(this::onUpgradeClick);
        this.binding.txtZhuanye.setOnClickListener(this::onZhuanyeClick);
        this.binding.txtQuxian.setOnClickListener(this::onQuxianClick);
        this.binding.txtAnquanSz.setOnClickListener(this::onAnquanSzClick);
        this.binding.txtDianxiangSz.setOnClickListener(this::onDianxiangSzClick);
        this.binding.txtXianluWh.setOnClickListener(this::onXianluWhClick);
        this.binding.txtDianlu.setOnClickListener(this::onDianluClick);
        this.binding.txtDianbiao.setOnClickListener(this::onDianbiaoClick);
        this.binding.txtDianqi.setOnClickListener(this::onDianqiClick);
        this.binding.txtShare.setOnClickListener(this::onShareClick);
        this.binding.txtWifiSet.setOnClickListener(this::onWifiSetClick);
        // txtTestAop leads only to testAop, which writes one log line.
        this.binding.txtTestAop.setOnClickListener(this::onTestAopClick);
    }

    /**
     * 是否存在新版本
     */
    private boolean hasNewVersion() {
        // Each version is packed as major*256+minor and the two sums are compared. Current 1.5
        // gives 261 and new 1.6 gives 262, so the result is true; new 2.0 gives 512 against 511
        // for 1.255. This matches major-then-minor order only while minor values stay below 256.
        // Equal versions give false.
        return (collectorBean.getVerMajorNew() * 256 + collectorBean.getVerMinorNew()) > (collectorBean.getVerMajor() * 256 + collectorBean.getVerMinor());
    }

    @Override
    public void refreshData() {
        // On every resume, so a name changed in the box's attributes shows on return.
        this.binding.txtBoxName.setText(String.format(getResources().getString(R.string.vs56), collectorBean.getDeviceName()));
        //非被分享的设备且有新版本时，取升级信息
        if (!collectorBean.isBeShared() && hasNewVersion()) {
            // The request is asynchronous and every call starts a new one. Until
            // onUpgradeInfoLoaded succeeds, upgradeInfo keeps its previous value, which is null on
            // the first pass, and onUpgrade sends whatever value it finds.
            loadUpgradeInfo();
        }
    }


    @Override
    public void releaseResources() {
    }

    /**
     * Closes the menu directly. Unlike every other entry, it does not go through a single-click
     * wrapper.
     */
    private void onCancelClick(View view) {
        this.finish();
    }

    /**
     * The View argument is dropped, so every handler acts only on the activity's state, mainly
     * collectorBean.
     */
    private void onEditClick(View view) {
        this.singleClickEdit();
    }

    /**
     * Static handler reached through singleClickEdit. It reads the box from the activity parameter instead of
     * an instance field. The result is delivered to onEditCallback.
     */
    public static final void onEdit(CollectorMenuActivity activity, JoinPoint joinPoint) {
        //添加虚电箱
        HashMap<String, Object> param = new HashMap();
        // The current box goes to the Attr component's addLogicCollector action. imgEdit is
        // visible only for logic boxes that are not shared, so only such boxes get here.
        param.put("CollectorBean", activity.collectorBean);
        // callAsyncCallbackOnMainThread returns a call id at once. onEditCallback receives the
        // result later on the main thread.
        String callId =
            CC.obtainBuilder(ComponentType.Attr.name()).setActionName("addLogicCollector")
                .setParams(param).build()
                .callAsyncCallbackOnMainThread(CollectorMenuActivity::onEditCallback);

        // The call id is only logged. Nothing here waits for the edit to finish or refreshes the
        // menu.
        logger.info("onEdit() callId:" + callId);
    }

    /**
     * Only logs the outcome. The catch keeps any exception raised while reading the result from
     * escaping the callback.
     */
    private static void onEditCallback(CC cc, CCResult result) {
        try {
            if (result.isSuccess()) {
                logger.info("edit logic isSuccess");
            } else {
                logger.warn("edit logic fail");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reachable only for a box without an owner user, because imgRemove is GONE otherwise.
     */
    private void onRemoveClick(View view) {
        this.singleClickRemove();
    }

    /**
     * Leads to onKongzhi, which sends the box to the SWITCH component's RemoteControlActivity
     * action.
     */
    private void onKongzhiClick(View view) {
        this.singleClickKongzhi();
    }

    private void onShishiClick(View view) {
        this.singleClickShishi();
    }

    private void onBaoBiaoClick(View view) {
        this.singleClickBaoBiao();
    }

    /**
     * txtDingshi is disabled for logic boxes and shared boxes, so this runs only for boxes that
     * are neither.
     */
    private void onDingshiClick(View view) {
        this.singleClickDingshi();
    }

    private void onJienengClick(View view) {
        this.singleClickJieneng();
    }

    private void onAnQuanRiZhiClick(View view) {
        this.singleClickAnQuanRiZhi();
    }

    /**
     * Reached even when there is no newer version, because in that case the entry is only grayed.
     */
    private void onUpgradeClick(View view) {
        this.singleClickUpgrade();
    }

    /**
     * Leads to onZhuanye, which expands or collapses subView inside this screen. No other
     * component is called.
     */
    private void onZhuanyeClick(View view) {
        this.singleClickZhuanye();
    }

    private void onQuxianClick(View view) {
        this.singleClickQuxian();
    }

    /**
     * Serves txtAnquanSz, which leads through singleClickAnquan to onAnquan and the SWITCH
     * component's SafetyThresholdActivity action. Shared boxes cannot reach it.
     */
    private void onAnquanSzClick(View view) {
        this.singleClickAnquan();
    }

    /**
     * txtDianxiangSz leads to onDianxiang and the Attr component's CollectorAttr action. It is
     * disabled for shared boxes.
     */
    private void onDianxiangSzClick(View view) {
        this.singleClickDianxiang();
    }

    /**
     * txtXianluWh leads to onXianlu and the SWITCH component's MaintainActivity action. It is
     * disabled for shared boxes.
     */
    private void onXianluWhClick(View view) {
        this.singleClickXianlu();
    }

    private void onDianluClick(View view) {
        this.singleClickDianlu();
    }

    private void onDianbiaoClick(View view) {
        this.singleClickDianbiao();
    }

    /**
     * txtDianqi only opens a tip dialog in onDianqi, and it is hidden in restricted mode.
     */
    private void onDianqiClick(View view) {
        this.singleClickDianqi();
    }

    /**
     * The share entry is disabled for shared boxes and hidden in restricted mode, so only an owned
     * box in unrestricted mode reaches it.
     */
    private void onShareClick(View view) {
        this.singleClickShare();
    }

    /**
     * txtWifiSet is made visible in initViews only for the WIFI and WIFI.A types that onWifiSet
     * handles.
     */
    private void onWifiSetClick(View view) {
        this.singleClickWifiSet();
    }


    private void onTestAopClick(View view) {
        this.singleClickTestAop();
    }

    /**
     * onRemove uses this dialog for logic boxes, and confirming resets the box by its collectorID.
     * The title and description match the disable dialog, so the two dialogs differ only in the
     * action run on confirm.
     */
    public void showResetDialog() {
        EnsureDialog ensureDialog = new EnsureDialog( this, false);
        ensureDialog.setTitle(getResources().getString(R.string.vs231))
            .useRedOkButton()
            .setDescription(getResources().getString(R.string.delete_device))
            .setListener(new EnsureDialog.EnsureDialogCallback() {
                @Override
                public void onConfirm() {
                    // The confirm callback goes through the static resetCollectorAction and passes
                    // the outer activity explicitly.
                    resetCollectorAction( CollectorMenuActivity.this);
                }

                @Override
                public void onCancel() {
                }
            })
            .show();
    }

    /**
     * onRemove uses this dialog for boxes that are not logic boxes, and confirming disables the
     * box by its bocID and code.
     */
    public void showDisableDialog() {
        EnsureDialog ensureDialog = new EnsureDialog( this, false);
        ensureDialog.setTitle(getResources().getString(R.string.vs231))
            .useRedOkButton()
            .setDescription(getResources().getString(R.string.delete_device))
            .setListener(new EnsureDialog.EnsureDialogCallback() {
                @Override
                public void onConfirm() {
                    disableCollectorAction( CollectorMenuActivity.this);
                }

                @Override
                public void onCancel() {
                }
            })
            .show();
    }

    /**
     * On success it shows the vs66 text and finishes the activity. On failure it shows the message
     * from CollectorApi and keeps the menu open, so the user can retry from the same dialog.
     */
    private void disableCollector() {
        CollectorApi.disableCollector(collectorBean.getBocID(), collectorBean.getCode(), new CollectorApi.CollectorCallback<Void>() {
            @Override
            public void onSuccess2(List<Void> dataList) {
                CollectorMenuActivity.this.showToast(getString(R.string.vs66));

                CollectorMenuActivity.this.finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                CollectorMenuActivity.this.showShortToast(errorMessage);
            }
        });
    }

    /**
     * Handles success and failure like disableCollector. Only the API call differs, and it
     * identifies the box by collectorID alone.
     */
    private void resetCollector() {
        CollectorApi.resetCollector(collectorBean.getCollectorID(), new CollectorApi.CollectorCallback<Void>() {
            @Override
            public void onSuccess2(List<Void> dataList) {
                CollectorMenuActivity.this.showToast(getString(R.string.vs66));

                CollectorMenuActivity.this.finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                CollectorMenuActivity.this.showShortToast(errorMessage);
            }

        });
    }

    @Override
    public void cleanUp() {

    }

    /**
     * Only delegates. No code in this class starts an activity for a result, so no request code is
     * handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the box to the CollectorInfo component's ReportFormActivity action. callAsync does not
     * wait for a result, and only the returned call id is logged. Most handlers below follow this
     * same pattern.
     */
    public static final void onBaoBiao(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.CollectorInfo.name())
                .setActionName("ReportFormActivity")
                .setParams(param)
                .build()
                .callAsync();

        logger.info("onBaoBiao() " + callId);
    }

    /**
     * Real-time entry: the SWITCH component's RealTimeSituationActivity action, fire-and-forget
     * like onBaoBiao.
     */
    public static final void onShishi(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("RealTimeSituationActivity")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onShishi() " + callId);
    }

    /**
     * Sends the box to the Share component's ShareListActivity action.
     */
    public static final void onShare(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.Share.name())
                .setActionName("ShareListActivity")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onShare() " + callId);
    }

    /**
     * Sends the box to the Energy component's WattHourMeterActivity action. onJieneng uses the
     * same component with a different action.
     */
    public static final void onDianbiao(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.Energy.name())
                .setActionName("WattHourMeterActivity")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onDianbiao() " + callId);
    }

    /**
     * "WIFI" goes to the Attr component's ApSetActivity and "WIFI.A" to the Blufi component's
     * BlufiActivity. Any other type does nothing.
     */
    public static final void onWifiSet(CollectorMenuActivity activity, JoinPoint joinPoint) {
        //WIFI 与 WIFI.A 连接分别进入不同的配网界面
        boolean isWifi = activity.collectorBean.getIoType().equals("WIFI");
        if (isWifi) {
            Map<String, Object> param = new HashMap();
            param.put("CollectorBean", activity.collectorBean);
            String callId =
                CC.obtainBuilder(ComponentType.Attr.name())
                    .setActionName("ApSetActivity")
                    .setParams(param)
                    .build()
                    .callAsync();

            logger.info("onWifiSet() " + callId);
        } else if (activity.collectorBean.getIoType().equals("WIFI.A")) {
            Map<String, Object> param = new HashMap();
            param.put("CollectorBean", activity.collectorBean);
            String callId =
                CC.obtainBuilder(ComponentType.Blufi.name())
                    .setActionName("BlufiActivity")
                    .setParams(param)
                    .build()
                    .callAsync();

            // The log tag onMiWifiSet differs from the method name, which helps tell the two
            // branches apart in the logs.
            logger.info("onMiWifiSet() " + callId);
        }
    }

    /**
     * Asks the UPGRADE component's UpgradeCollectorGet action for upgrade info. The reply arrives
     * in onUpgradeInfoLoaded on the main thread, the same thread on which onUpgrade reads
     * upgradeInfo.
     */
    private void loadUpgradeInfo() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("CollectorBean", collectorBean);
        CC.obtainBuilder(ComponentType.UPGRADE.name())
            .setActionName("UpgradeCollectorGet")
            .setParams(param)
            .build()
            .callAsyncCallbackOnMainThread(this::onUpgradeInfoLoaded);

    }

    private void onUpgradeInfoLoaded(CC cc, CCResult result) {
        try {
            if (result.isSuccess()) {
                // Expects the item under "CollectorUpgradeInfo". An item of another type makes the
                // cast throw ClassCastException, which the catch below absorbs, leaving
                // upgradeInfo unchanged. A failed result also leaves it unchanged.
                this.upgradeInfo = (CollectorUpgradeInfo) result.getDataItem("CollectorUpgradeInfo");
            } else {
                logger.error(result.getErrorMessage());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Static bridge used by the disable dialog's confirm callback. It takes the activity
     * explicitly and calls its private disableCollector.
     */
    public static void disableCollectorAction(CollectorMenuActivity collectorMenuActivity) {
        collectorMenuActivity.disableCollector();
    }

    /**
     * Static bridge used by the reset dialog's confirm callback. It calls the private
     * resetCollector on the given activity.
     */
    public static void resetCollectorAction(CollectorMenuActivity collectorMenuActivity) {
        collectorMenuActivity.resetCollector();
    }


    /**
     * Built once in initPointcuts and shared by every instance. Each tap pairs it with the current
     * activity in makeJP to form a new join point.
     */
    private static JoinPoint.StaticPart onKongzhiPointcut;
    private static Annotation onKongzhiAnnotation; // 注解对象缓存

    /**
     * Each tap creates a new join point, argument array and invoker. Only the static part and the
     * annotation are reused across taps.
     */
    @SingleClick
    private void singleClickKongzhi() {
        try {
            // The activity is passed as both the executing object and the target of the join
            // point.
            JoinPoint joinPoint = Factory.makeJP(onKongzhiPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            // The array holds the activity, then the join point, in the same order as the
            // parameters of onKongzhi and every other static handler.
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuKongzhiInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onKongzhiAnnotation;
            if (annotation == null) {
                // The string must equal this method's own name. Renaming singleClickKongzhi without changing it
                // makes getDeclaredMethod throw NoSuchMethodException on the first click, and that
                // exception is rethrown unchecked.
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickKongzhi");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onKongzhiAnnotation = annotation; // 缓存注解对象
            }
            // The annotation passed here is read from this method. Any attribute set on the
            // @SingleClick above therefore reaches the aspect.
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            // The catch covers checked exceptions from the reflective lookup as well as anything
            // the aspect throws. sneakyThrow rethrows them unchanged without this method declaring
            // them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the box to the SWITCH component's RemoteControlActivity action.
     */
    public static final void onKongzhi(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("RemoteControlActivity")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onKongzhi() " + callId);
    }

    private static JoinPoint.StaticPart onShishiPointcut;
    private static Annotation onShishiAnnotation; // 注解对象缓存

    /**
     * Click entry for onShishi. The name string below must stay "singleClickShishi".
     */
    @SingleClick
    private void singleClickShishi() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onShishiPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuShishiInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onShishiAnnotation;
            if (annotation == null) {
                // Reflection runs only on the first tap. The cache field is static, so once any
                // instance has done the lookup, later instances skip it as well.
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickShishi");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onShishiAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onBaoBiaoPointcut;
    private static Annotation onBaoBiaoAnnotation; // 注解对象缓存

    /**
     * Click entry for onBaoBiao. The name string below must stay "singleClickBaoBiao".
     */
    @SingleClick
    private void singleClickBaoBiao() {
        try {
            // onBaoBiaoPointcut is set before this can run, because the static initializer
            // finishes before any instance method of the class is called.
            JoinPoint joinPoint = Factory.makeJP(onBaoBiaoPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuBaoBiaoInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onBaoBiaoAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickBaoBiao");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onBaoBiaoAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onDingshiPointcut;
    private static Annotation onDingshiAnnotation; // 注解对象缓存

    /**
     * Reached only for boxes that are neither logic nor shared, since txtDingshi is disabled for
     * both.
     */
    @SingleClick
    private void singleClickDingshi() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDingshiPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuDingshiInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onDingshiAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickDingshi");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onDingshiAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the box to the Timer component's TimerTaskActivity action.
     */
    public static final void onDingshi(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.Timer.name())
                .setActionName("TimerTaskActivity")
                .setParams(param)
                .build()
                .callAsync();

        logger.info("onDingshi() " + callId);
    }

    private static JoinPoint.StaticPart onJienengPointcut;
    private static Annotation onJienengAnnotation; // 注解对象缓存

    /**
     * Click entry for onJieneng. The name string below must stay "singleClickJieneng".
     */
    @SingleClick
    private void singleClickJieneng() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onJienengPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            // Every wrapper has this same shape. Only the static part, the invoker class, the
            // cache field and the method-name string change, and a new wrapper must change all
            // four together.
            ProceedingJoinPoint invocation = new CollectorMenuJienengInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onJienengAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickJieneng");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onJienengAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the box to the Energy component's EnergySavingActivity action.
     */
    public static final void onJieneng(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.Energy.name())
                .setActionName("EnergySavingActivity")
                .setParams(param)
                .build()
                .callAsync();

        logger.info("onJieneng() " + callId);
    }

    private static JoinPoint.StaticPart onUpgradePointcut;
    private static Annotation onUpgradeAnnotation; // 注解对象缓存

    /**
     * Click entry for onUpgrade. It is not reachable for shared boxes because txtUpgrade is
     * disabled for them.
     */
    @SingleClick
    private void singleClickUpgrade() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onUpgradePointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuUpgradeInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onUpgradeAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickUpgrade");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onUpgradeAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void onUpgrade(CollectorMenuActivity activity, JoinPoint joinPoint) {
        // The version is checked again here because a box without a newer version keeps a
        // clickable, only grayed, upgrade entry.
        if (activity.hasNewVersion()) {
            Map<String, Object> param = new HashMap();
            param.put("CollectorBean", activity.collectorBean);
            // This is the last value stored by onUpgradeInfoLoaded. It is null if no load has
            // succeeded yet.
            param.put("CollectorUpgradeInfo", activity.upgradeInfo);
            String callId =
                CC.obtainBuilder(ComponentType.UPGRADE.name())
                    .setActionName("UpgradeCollector")
                    .setParams(param)
                    .build()
                    .callAsync();
            logger.info("onUpgrade() " + callId);
        } else if (!activity.collectorBean.isLogic()) {
            activity.showToast(String.format(Locale.getDefault(), "电箱已是最新版本:%d.%d", activity.collectorBean.getVerMajor(), activity.collectorBean.getVerMinor()));
        }
    }

    private static JoinPoint.StaticPart onZhuanyePointcut;
    private static Annotation onZhuanyeAnnotation; // 注解对象缓存

    /**
     * Each tap that reaches onZhuanye flips subViewExpanded and starts an expand or collapse
     * animation.
     */
    @SingleClick
    private void singleClickZhuanye() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onZhuanyePointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuZhuanyeInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onZhuanyeAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickZhuanye");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onZhuanyeAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The flag starts false, so the first tap expands subView and the next one collapses it. The
     * flag and the panel stay in step only because this is the sole place that changes either.
     */
    public static final void onZhuanye(CollectorMenuActivity activity, JoinPoint joinPoint) {
        //展开或收起 subView
        if (activity.subViewExpanded) {
            HeightAnimationUtils.collapse(activity.binding.subView);
            activity.subViewExpanded = false;
        } else {
            HeightAnimationUtils.expand(activity.binding.subView);
            activity.subViewExpanded = true;
        }
    }


    private static JoinPoint.StaticPart onDianluPointcut;
    private static Annotation onDianluAnnotation; // 注解对象缓存

    /**
     * Click entry for onDianlu. The name string below must stay "singleClickDianlu".
     */
    @SingleClick
    private void singleClickDianlu() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDianluPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            // This wrapper only leads to onDianlu. Nothing in initViews disables txtDianlu, so it
            // runs for every kind of box.
            ProceedingJoinPoint invocation = new CollectorMenuDianluInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onDianluAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickDianlu");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onDianluAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the box to the SWITCH component's SwitchModifyActivity action.
     */
    public static final void onDianlu(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("SwitchModifyActivity")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onDianlu() " + callId);
    }

    private static JoinPoint.StaticPart onDianbiaoPointcut;
    private static Annotation onDianbiaoAnnotation; // 注解对象缓存

    /**
     * Click entry for onDianbiao. The name string below must stay "singleClickDianbiao".
     */
    @SingleClick
    private void singleClickDianbiao() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDianbiaoPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            // This wrapper only leads to onDianbiao. It is available for every box, because no
            // branch of initViews changes txtDianbiao.
            ProceedingJoinPoint invocation = new CollectorMenuDianbiaoInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onDianbiaoAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickDianbiao");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onDianbiaoAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onDianqiPointcut;
    private static Annotation onDianqiAnnotation; // 注解对象缓存

    /**
     * Reachable unless restricted mode has hidden txtDianqi.
     */
    @SingleClick
    private void singleClickDianqi() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDianqiPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuDianqiInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onDianqiAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickDianqi");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onDianqiAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows a tip dialog with no title, the developing icon and the vs30 text. No component is
     * called and the box is not read.
     */
    public static final void onDianqi(CollectorMenuActivity activity, JoinPoint joinPoint) {
        TipDialog tipDialog = new TipDialog( activity);
        tipDialog.hideTitle();
        tipDialog.showDevelopingIcon();
        tipDialog.setDescription(activity.getString(R.string.vs30));
        tipDialog.show();
    }

    private static JoinPoint.StaticPart onSharePointcut;
    private static Annotation onShareAnnotation; // 注解对象缓存

    /**
     * Runs only for boxes that are not shared, and only when not in restricted mode.
     */
    @SingleClick
    private void singleClickShare() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSharePointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuShareInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onShareAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickShare");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onShareAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onWifiSetPointcut;
    private static Annotation onWifiSetAnnotation; // 注解对象缓存

    /**
     * Click entry for onWifiSet. The name string below must stay "singleClickWifiSet".
     */
    @SingleClick
    private void singleClickWifiSet() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onWifiSetPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            // The invoker gets the same two-element argument array as every other wrapper. What
            // happens next depends on onWifiSet's check of the connection type.
            ProceedingJoinPoint invocation = new CollectorMenuWifiSetInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onWifiSetAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickWifiSet");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onWifiSetAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onRemovePointcut;
    private static Annotation onRemoveAnnotation; // 注解对象缓存

    /**
     * Runs only for boxes without an owner user, since imgRemove is GONE for the others.
     */
    @SingleClick
    private void singleClickRemove() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRemovePointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuRemoveInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onRemoveAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickRemove");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onRemoveAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logic boxes get the reset dialog and all others get the disable dialog. Nothing is removed
     * until the user confirms.
     */
    public static final void onRemove(CollectorMenuActivity activity, JoinPoint joinPoint) {
        if (activity.collectorBean.isLogic()) {
            activity.showResetDialog();
        } else {
            activity.showDisableDialog();
        }
    }

    private static JoinPoint.StaticPart onEditPointcut;
    private static Annotation onEditAnnotation; // 注解对象缓存

    /**
     * Runs only for logic boxes that are not shared, because that is the only case in which
     * imgEdit is visible.
     */
    @SingleClick
    private void singleClickEdit() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onEditPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuEditInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onEditAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickEdit");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onEditAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onQuxianPointcut;
    private static Annotation onQuxianAnnotation; // 注解对象缓存

    /**
     * Click entry for onQuxian. The name string below must stay "singleClickQuxian".
     */
    @SingleClick
    private void singleClickQuxian() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onQuxianPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            // This wrapper only leads to onQuxian. Nothing in initViews disables txtQuxian.
            ProceedingJoinPoint invocation = new CollectorMenuQuxianInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onQuxianAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickQuxian");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onQuxianAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the box to the Curve component's CurveActivity action.
     */
    public static final void onQuxian(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.Curve.name())
                .setActionName("CurveActivity")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onQuxian() " + callId);
    }

    private static JoinPoint.StaticPart onAnQuanRiZhiPointcut;
    private static Annotation onAnQuanRiZhiAnnotation; // 注解对象缓存

    /**
     * Click entry for onAnQuanRiZhi, from txtAnquan. Do not confuse it with singleClickAnquan, which serves
     * txtAnquanSz.
     */
    @SingleClick
    private void singleClickAnQuanRiZhi() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnQuanRiZhiPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            // The invoker class name follows the handler name onAnQuanRiZhi, not the view name
            // txtAnquan.
            ProceedingJoinPoint invocation = new CollectorMenuAnQuanRiZhiInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onAnQuanRiZhiAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickAnQuanRiZhi");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onAnQuanRiZhiAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the box to the CollectorInfo component's SecurityInformationActivity action, the same
     * component used by onBaoBiao.
     */
    public static final void onAnQuanRiZhi(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.CollectorInfo.name())
                .setActionName("SecurityInformationActivity")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onAnQuanRiZhi() " + callId);
    }

    private static JoinPoint.StaticPart onAnquanPointcut;
    private static Annotation onAnquanAnnotation; // 注解对象缓存

    /**
     * Serves txtAnquanSz, which is disabled for shared boxes.
     */
    @SingleClick
    private void singleClickAnquan() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnquanPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuAnquanInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onAnquanAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickAnquan");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onAnquanAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the box to the SWITCH component's SafetyThresholdActivity action.
     */
    public static final void onAnquan(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("SafetyThresholdActivity")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onAnquan() " + callId);
    }

    private static JoinPoint.StaticPart onDianxiangPointcut;
    private static Annotation onDianxiangAnnotation; // 注解对象缓存

    /**
     * Serves txtDianxiangSz and leads to onDianxiang. Shared boxes cannot reach it.
     */
    @SingleClick
    private void singleClickDianxiang() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDianxiangPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuDianxiangInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onDianxiangAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickDianxiang");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onDianxiangAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the box to the Attr component's CollectorAttr action. The same component handles
     * addLogicCollector and ApSetActivity.
     */
    public static final void onDianxiang(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.Attr.name())
                .setActionName("CollectorAttr")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onDianxiang() " + callId);
    }

    private static JoinPoint.StaticPart onXianluPointcut;
    private static Annotation onXianluAnnotation; // 注解对象缓存

    /**
     * Serves txtXianluWh and leads to onXianlu. It is disabled for shared boxes.
     */
    @SingleClick
    private void singleClickXianlu() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onXianluPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuXianluInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = onXianluAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickXianlu");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                onXianluAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the box to the SWITCH component's MaintainActivity action.
     */
    public static final void onXianlu(CollectorMenuActivity activity, JoinPoint joinPoint) {
        Map<String, Object> param = new HashMap();
        param.put("CollectorBean", activity.collectorBean);
        String callId =
            CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("MaintainActivity")
                .setParams(param)
                .build()
                .callAsync();
        logger.info("onXianlu() " + callId);
    }

    private static JoinPoint.StaticPart testAopPointcut;
    private static Annotation testAopAnnotation; // 注解对象缓存

    /**
     * Wraps testAop the same way as the menu entries, so a tap on txtTestAop goes through the
     * aspect like any other entry.
     */
    @SingleClick
    private void singleClickTestAop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(testAopPointcut, this, this); // 包装 joinPoint
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); // 获取单例切面
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint invocation = new CollectorMenuTestAopInvoker(args).linkClosureAndJoinPoint(69648);
            // 获取 @SingleClick 注解对象，缓存不为 null 时直接使用缓存
            Annotation annotation = testAopAnnotation;
            if (annotation == null) {
                Method thisMethod = CollectorMenuActivity.class.getDeclaredMethod("singleClickTestAop");
                annotation = thisMethod.getAnnotation(SingleClick.class);
                testAopAnnotation = annotation; // 缓存注解对象
            }
            aspect.aroundSingleClick(invocation, (SingleClick) annotation); // 调用切面方法
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only logs a fixed line. The activity and the join point are not read.
     */
    public static final void testAop(CollectorMenuActivity activity, JoinPoint joinPoint) {
        logger.info("click aop");
    }


    static {
        // Runs once, when the class is initialized and before any instance exists. Every wrapper
        // can therefore rely on its static part being set.
        initPointcuts();
    }

    /**
     * Builds one static part per handler, each describing a method execution. Each signature names
     * the static handler (onKongzhi, onEdit and so on), not the singleClick wrapper. Adding a menu
     * entry needs a line here as well, or its field stays null.
     */
    private static void initPointcuts() {
        // The factory receives the source file name and this class, and every static part below
        // comes from it.
        Factory factory = new Factory("CollectorMenuActivity.java", CollectorMenuActivity.class);
        onKongzhiPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onKongzhi", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 218);
        onShishiPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onShishi", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 230);
        onBaoBiaoPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onBaoBiao", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 242);
        onDingshiPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onDingshi", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 254);
        onJienengPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onJieneng", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 266);
        onUpgradePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onUpgrade", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 288);
        onZhuanyePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onZhuanye", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 311);
        onDianluPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onDianlu", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 322);
        onDianbiaoPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onDianbiao", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 334);
        onDianqiPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onDianqi", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 346);
        onSharePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onShare", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 355);
        onWifiSetPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onWifiSet", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 367);
        onRemovePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onRemove", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 390);
        onEditPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onEdit", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 401);
        onQuxianPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onQuxian", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 423);
        onAnQuanRiZhiPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onAnQuanRiZhi", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 435);
        onAnquanPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onAnquan", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 447);
        onDianxiangPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onDianxiang", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 459);
        onXianluPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onXianlu", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 471);
        // testAop has no "on" prefix, so its field is testAopPointcut. The method-name string here
        // must still match the handler exactly.
        testAopPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "testAop", "com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity", "", "", "", "void"), 483);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at runtime.
        // The original Throwable, checked or not, is therefore thrown as it is, with no
        // ClassCastException. The RuntimeException return type is never produced; it only lets
        // callers write "throw sneakyThrow(t)" so the compiler sees the catch block end.
        throw (T) throwable;
    }

}
