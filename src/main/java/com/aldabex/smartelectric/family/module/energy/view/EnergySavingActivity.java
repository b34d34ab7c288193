/*
 * Shows the energy-saving figures for one circuit of the collector passed in as a navigation
 * parameter. initViews reads the CollectorBean, sets the title, wires the two buttons and calls
 * loadQuantities. On success, loadQuantities refills quantityList and reloadSwitches requests the
 * collector's switch list, taking the first switch as the default. The change button passes
 * through the SingleClick aspect to onChangeBody, which requests a switch choice. Both switch
 * callbacks end in applySwitchToCollectors, which finds the matching entry in quantityList and
 * renders it through showSwitchInfo.
 */
package com.aldabex.smartelectric.family.module.energy.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import android.view.View;

import api.EnergyApi;
import callback.ResultCallback;
import icons.ComponentType;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.QuantityBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.smartelectric.family.module.energy.R;
import com.aldabex.smartelectric.family.module.energy.databinding.ActivityEnergySavingBinding;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 节能信息界面
 */
public class EnergySavingActivity extends BaseActivity<ActivityEnergySavingBinding> {
    //onChange 的切点静态信息
    private static JoinPoint.StaticPart onChangeStaticPart;
    //onChange 上的 SingleClick 注解缓存
    private static Annotation onChangeAnnotation;
    /**
     * 输出调试信息
     */
    private final static Logger logger = LoggerFactory.getLogger(EnergySavingActivity.class);
    /**
     * Holds the Retrofit request from loadQuantities so releaseResources can cancel it if the
     * screen closes while the request is pending.
     */
    private Call<?> call;
    //采集器信息
    private CollectorBean collector;
    //电量数据列表
    private final List<QuantityBean> quantityList = new ArrayList<>();
    //当前选中的回路
    private SwitchBean currentSwitch;

    static {
        initStaticParts();
    }

    /**
     * Builds the static join-point description of onChange once, at class load, so each click only
     * has to create the per-call JoinPoint from it.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("EnergySavingActivity.java", EnergySavingActivity.class);
        onChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChange", "com.aldabex.smartelectric.family.module.energy.view.EnergySavingActivity",
                        "android.view.View", "view", "", "void"), 165);
    }

    @Override
    public void initViews() {
        // The caller must pass a CollectorBean under this key; with the null default, the title
        // line below throws a NullPointerException.
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        binding.tvTitle.setText(String.format(getResources().getString(R.string.energy_saving_info), collector.getDeviceName()));
        binding.imgCancel.setOnClickListener(this::onCancelClick);
        binding.imgChange.setOnClickListener(this::onChange);

        // Quantities must load before the switch list, because every switch callback searches
        // quantityList for the entry to display.
        loadQuantities();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    //经 SingleClick 切面调用 onChangeBody
    @SingleClick
    private void onChange(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Puts this activity, the view and the join point into one state array; the
            // ProceedingJoinPoint built from it is what the aspect receives.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new EnergySavingAction(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onChangeAnnotation;
            // The annotation is read by reflection on the first click only and then kept in the
            // static field; if onChange is renamed, getDeclaredMethod throws
            // NoSuchMethodException, which rethrow passes on unchanged.
            if (annotation == null) {
                annotation = EnergySavingActivity.class.getDeclaredMethod("onChange", View.class)
                        .getAnnotation(SingleClick.class);
                onChangeAnnotation = annotation;
            }
            aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static, so the activity comes in as a parameter; it sends the current collector under the
     * SWITCH name with action CommonSwitchActivity, and onSwitchResult receives the chosen switch.
     */
    public static final void onChangeBody(EnergySavingActivity activity, View view, JoinPoint joinPoint) {
        view.getVisibility();
        HashMap<String, Object> params = new HashMap<>();
        params.put("CollectorBean", activity.collector);
        String callId = CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("CommonSwitchActivity")
                .setParams(params)
                .build()
                .callAsyncCallbackOnMainThread(activity::onSwitchResult);
        logger.info("onChange() callId:" + callId);
    }

    public void loadQuantities() {
        call = EnergyApi.getInstance(this).getQuantityList("no_hierarchy", new ResultCallback<List<QuantityBean>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                logger.error(errMsg);
                showShortToast(errMsg);
            }

            @Override
            public void onSuccess(List<QuantityBean> items) {
                quantityList.clear();
                quantityList.addAll(items);

                reloadSwitches();
            }
        });
    }

    private void reloadSwitches() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CollectorBean", this.collector);
        params.put("isHierarchy", "no_hierarchy");
        String callId = CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("getSwitchByCollector")
                .setParams(params)
                .build()
                .callAsyncCallbackOnMainThread(this::onSwitchListResult);
        logger.info("getSwitchByCollector() callId:" + callId);
    }

    private static boolean isSameCollector(CollectorBean collectorBean, QuantityBean q) {
        return q.getCollector().getCollectorID().equals(collectorBean.getCollectorID());
    }

    private static boolean isSameSwitch(SwitchBean s1, SwitchBean s2) {
        return s2.getSwitchID() == s1.getSwitchID();
    }

    private void applySwitchInfo(QuantityBean q, SwitchBean s) {
        showSwitchInfo(s, q.getCollector());
    }

    /**
     * The figures shown come from this entry's own SwitchBean and collector, not from s, which is
     * used only to match the ID.
     */
    private void applySwitchToQuantity(SwitchBean s, QuantityBean q) {
        q.getSwitchs().stream()
                .filter(d -> isSameSwitch(s, d))
                .forEach(d -> applySwitchInfo(q, d));
    }

    /**
     * Keeps entries whose collector ID matches, then switches whose ID matches; if nothing
     * matches, the panel keeps its old text, and if several match, each is drawn in turn and the
     * last one stays.
     */
    private void applySwitchToCollectors(SwitchBean s, CollectorBean collectorBean) {
        quantityList.stream()
                .filter(q -> isSameCollector(collectorBean, q))
                .forEach(q -> applySwitchToQuantity(s, q));
    }

    private void onSwitchResult(CC cc, CCResult result) {
        try {
            if (result.isSuccess()) {
                // The chosen switch arrives under the currentSwitch key; a failed cast is caught
                // below and only printed.
                SwitchBean s = (SwitchBean) result.getDataItem("currentSwitch");
                currentSwitch = s;
                applySwitchToCollectors(s,collector);
            } else {
                logger.error(result.getErrorMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSwitchListResult(CC cc, CCResult result) {
        try {
            if (result.isSuccess()) {
                List<SwitchBean> switchList = (List<SwitchBean>) result.getDataItem("switchListData");
                // An empty list throws here; the catch below prints the error and leaves the panel
                // and currentSwitch unchanged.
                SwitchBean s = switchList.get(0);
                currentSwitch = s;
                applySwitchToCollectors(s, collector);
            } else {
                showShortToast(result.getErrorMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSwitchInfo(SwitchBean s, CollectorBean c) {
        binding.collectorName.setText(String.format("%s%s", getString(R.string.vs5), c.getDeviceName()));
        binding.lineName.setText(String.format("%s%s", getString(R.string.vs4), s.getName()));
        binding.tvLastMonth.setText(String.format("%s%s", s.getLastMonth(), getString(R.string.statement_unit_electric)));
        // Empty Hbjn and Tbjn values are shown as "-"; the three monthly figures get the
        // statement_unit_electric text appended.
        binding.hbjsVal.setText(s.getHbjn().isEmpty() ? "-" : s.getHbjn());
        binding.tvLastYearMonth.setText(String.format("%s%s", s.getLastYearMonth(), getString(R.string.statement_unit_electric)));
        binding.tbjsVal.setText(s.getTbjn().isEmpty() ? "-" : s.getTbjn());
        binding.ydlVal.setText(String.format("%s%s", s.getMonth(), getString(R.string.statement_unit_electric)));
    }

    private void onCancelClick(View view) {
        finish();
    }

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
