/*
 * Shows the live readings of one switch that belongs to the collector handed in by the caller. On
 * start it loads the collector's switches, takes the first one and reads its state. The refresh
 * click asks the switch to report, waits REPORT_DELAY_MILLIS, then reads again. The change click
 * opens the picker, and the switch it returns is read at once. The collector, the current switch,
 * the latest request and one handler are shared by these steps, and releaseResources stops both
 * the pending read and the latest request.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.ActivitySwitchStatusBinding;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.switches.SwitchRepository;
import callback.ResultCallback;
import icons.ComponentType;
import retrofit2.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Real-time readings of one switch of the collector passed as "CollectorBean": voltage, current,
 * leakage current, temperature, power, online state, firmware and the time of the readings. It
 * starts with the collector's first switch; the refresh button asks the switch for fresh readings
 * (refreshSwitch) and reads them 3 s later, the change button picks another switch.
 */
public class RealTimeSituationActivity extends BaseActivity<ActivitySwitchStatusBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(RealTimeSituationActivity.class);

    /** Wait between asking the switch to report and reading its readings. */
    private static final long REPORT_DELAY_MILLIS = 3_000;

    /**
     * Join point descriptions for the two click handlers, built once in the static block below;
     * SingleClickAspect's around advice receives them through the join points made on each click.
     */
    private static JoinPoint.StaticPart flushStaticPart;
    private static JoinPoint.StaticPart changeStaticPart;
    /**
     * Filled in on the first click of each button and reused after that, so the reflection lookup
     * runs once per method.
     */
    private static Annotation flushAnnotation;
    private static Annotation changeAnnotation;

    static {
        Factory factory = new Factory("RealTimeSituationActivity.java", RealTimeSituationActivity.class);
        flushStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onFlush",
                "com.aldabex.smartelectric.family.module.mswitch.view.RealTimeSituationActivity", "android.view.View", "view", "", "void"), 0);
        changeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChange",
                "com.aldabex.smartelectric.family.module.mswitch.view.RealTimeSituationActivity", "android.view.View", "view", "", "void"), 0);
    }

    /**
     * Never null after initViews, because the title, the switch query and the picker parameters
     * all dereference it.
     */
    private CollectorBean collector;
    /**
     * Stays null until a switch is loaded or picked; requestReport and readState do nothing while
     * it is null.
     */
    private SwitchBean currentSwitch;
    /**
     * Only the most recent request is kept, so releaseResources can cancel that one but no earlier
     * request.
     */
    private Call<?> call;
    /**
     * Bound to the main looper, so the delayed readState runs on the UI thread, where it may touch
     * the views and the dialog.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as one instance so removeCallbacks can match the Runnable that postDelayed queued.
     */
    private final Runnable readState = this::readState;

    @Override
    public void initViews() {
        // Callers must pass the collector; the title and every request read from it.
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        binding.tvTitle.setText(String.format(getString(R.string.sw_realtime_title), collector.getDeviceName()));
        binding.imgCancel.setOnClickListener(v -> finish());
        binding.imgFlush.setOnClickListener(this::onFlush);
        binding.imgChange.setOnClickListener(this::onChange);
        // Shows dashes and the offline state while the first switch is still loading.
        showSwitch(null);
        loadFirstSwitch();
    }

    @SingleClick
    private void onFlush(View view) {
        try {
            // Each click builds a join point and a ProceedingJoinPoint around it and hands both to
            // SingleClickAspect, which decides whether the click body runs.
            JoinPoint joinPoint = Factory.makeJP(flushStaticPart, this, this, view);
            ProceedingJoinPoint proceedingJoinPoint = new RealTimeMethodCallOne(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            if (flushAnnotation == null) {
                flushAnnotation = RealTimeSituationActivity.class.getDeclaredMethod("onFlush", View.class).getAnnotation(SingleClick.class);
            }
            SingleClickAspect.aspectOf().aroundSingleClick(proceedingJoinPoint, (SingleClick) flushAnnotation);
        } catch (Throwable throwable) {
            // Any Throwable from the reflection lookup or the advice is rethrown unchecked,
            // because a click listener cannot declare checked exceptions.
            throw new IllegalStateException(throwable);
        }
    }

    @SingleClick
    private void onChange(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(changeStaticPart, this, this, view);
            ProceedingJoinPoint proceedingJoinPoint = new RealTimeMethodCallTwo(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            if (changeAnnotation == null) {
                changeAnnotation = RealTimeSituationActivity.class.getDeclaredMethod("onChange", View.class).getAnnotation(SingleClick.class);
            }
            SingleClickAspect.aspectOf().aroundSingleClick(proceedingJoinPoint, (SingleClick) changeAnnotation);
        } catch (Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
    }

    /** The refresh click: asks the switch to report, then reads its readings. */
    public static void invokeFirstViewBody(RealTimeSituationActivity activity, View view, JoinPoint joinPoint) {
        activity.requestReport();
    }

    /** The change click: opens the switch picker of this collector. */
    public static void invokeSecondViewBody(RealTimeSituationActivity activity, View view, JoinPoint joinPoint) {
        activity.pickSwitch();
    }

    private void loadFirstSwitch() {
        showDialog();
        call = SwitchRepository.getInstance(this).getSwitchByCollector(collector.getCode(), "no_hierarchy", new ResultCallback<List<SwitchBean>>() {
            @Override
            public void onSuccess(List<SwitchBean> data) {
                dismissDialog();
                // With no switch found, currentSwitch stays null, so later refresh clicks do
                // nothing and only the change button is still useful.
                if (data == null || data.isEmpty()) {
                    showShortToast(getString(R.string.vs29));
                    return;
                }
                currentSwitch = data.get(0);
                showSwitch(currentSwitch);
                readState();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                // Error code 12 gets the same message as an empty list; any other code shows the
                // server's message.
                showShortToast(code == 12 ? getString(R.string.vs29) : message);
            }
        });
    }

    private void requestReport() {
        if (currentSwitch == null) {
            return;
        }
        showDialog();
        call = SwitchRepository.getInstance(this).refreshSwitch(currentSwitch.getSerialNumber(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Removing any pending read first means that two quick successful refreshes lead
                // to a single read, 3 s after the second one.
                handler.removeCallbacks(readState);
                // The dialog is not dismissed here, so it stays up through the wait and is closed
                // only when readState gets its reply.
                handler.postDelayed(readState, REPORT_DELAY_MILLIS);
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                showShortToast(message);
            }
        });
    }

    private void readState() {
        if (currentSwitch == null) {
            return;
        }
        showDialog();
        // The SwitchBean in the reply replaces the readings on screen, while currentSwitch itself
        // keeps the bean that was loaded or picked.
        call = SwitchRepository.getInstance(this).toggleSwitch(currentSwitch.getSerialNumber(), new ResultCallback<SwitchBean>() {
            @Override
            public void onSuccess(SwitchBean result) {
                dismissDialog();
                // A null reply leaves the previous readings on screen.
                if (result != null) {
                    // the state reply may leave out the name
                    if (result.getName() == null) {
                        // Borrowing the name from currentSwitch keeps the name line from showing
                        // "null".
                        result.setName(currentSwitch.getName());
                    }
                    showSwitch(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                showShortToast(message);
            }
        });
    }

    private void pickSwitch() {
        Map<String, Object> params = new HashMap<>();
        params.put("CollectorBean", collector);
        // The picker receives the same collector under the same key, and its result comes back on
        // the main thread to onSwitchPicked.
        String callId = CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("CommonSwitchActivity")
                .setParams(params)
                .build()
                .callAsyncCallbackOnMainThread(this::onSwitchPicked);
        LOG.info("pickSwitch() callId:" + callId);
    }

    private void onSwitchPicked(CC cc, CCResult result) {
        // A failed or cancelled pick keeps the current switch and only logs the error.
        if (!result.isSuccess()) {
            LOG.warn(result.getErrorMessage());
            return;
        }
        // The picker returns the chosen switch under "currentSwitch"; a success without that item
        // changes nothing.
        SwitchBean picked = result.getDataItem("currentSwitch");
        if (picked != null) {
            currentSwitch = picked;
            showSwitch(currentSwitch);
            readState();
        }
    }

    /**
     * Shows the switch's name and readings; a null switch shows dashes.
     */
    private void showSwitch(SwitchBean s) {
        // A null switch resets every reading to "-" and shows the offline state, as done before
        // the first load.
        if (s == null) {
            binding.lineName.setText(getString(R.string.vs14));
            binding.dyVal.setText("-");
            binding.dlVal.setText("-");
            binding.ldlVal.setText("-");
            binding.wdVal.setText("-");
            binding.ygdyVal.setText("-");
            binding.switchVer.setText("-");
            binding.updateTime.setText("-");
            binding.onlineText.setText(getString(R.string.sw_offline));
            binding.onlineIcon.setImageResource(R.drawable.sw_offline);
            return;
        }
        binding.lineName.setText(String.format("%s%s", getString(R.string.vs14), s.getName()));
        // The default locale sets the decimal separator, so a voltage of 229.96 shows as "230.0V",
        // or "230,0V" in a locale that writes a comma.
        binding.dyVal.setText(String.format(Locale.getDefault(), "%.1fV", s.getVoltage()));
        // Current keeps two decimals, so 1.234 shows as "1.23A".
        binding.dlVal.setText(String.format(Locale.getDefault(), "%.2fA", s.getCurrent()));
        binding.ldlVal.setText(String.format(Locale.getDefault(), "%.1fmA", s.getLeakCurrent()));
        binding.wdVal.setText(String.format(Locale.getDefault(), "%.1f℃", s.getTemperature()));
        binding.ygdyVal.setText(String.format(Locale.getDefault(), "%.1fW", s.getPower()));
        // The major and minor numbers are joined, so 1 and 2 show as "V1.2".
        binding.switchVer.setText(String.format(Locale.getDefault(), "V%d.%d", s.getVerMajor(), s.getVerMinor()));
        // A missing update time shows "-" rather than "null".
        binding.updateTime.setText(s.getUpdateTime() == null ? "-" : s.getUpdateTime());
        binding.onlineText.setText(getString(s.isOnline() ? R.string.sw_online : R.string.sw_offline));
        binding.onlineIcon.setImageResource(s.isOnline() ? R.drawable.sw_online : R.drawable.sw_offline);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
        // Removing the queued read keeps readState from running against released views after the
        // screen closes.
        handler.removeCallbacks(readState);
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void cleanUp() {
    }
}
