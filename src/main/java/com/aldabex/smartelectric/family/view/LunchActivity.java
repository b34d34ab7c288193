/*
 * Launch screen that shows a splash background, asks for consent once through a PrivacyTip dialog,
 * and then counts down before opening MainActivity. A flag in PreferenceStore decides whether the
 * dialog appears: confirming stores the flag and starts the countdown, and cancelling finishes the
 * activity. The countdown is a chain of delayed MSG_COUNTDOWN messages on CountdownHandler. Each
 * tick decrements countdown, relabels the skip button and posts the next tick, until the count
 * reaches zero. The skip button, a zero count or an application already marked ready all lead to
 * enterMainActivity. onStop cancels and resets the countdown, and onRestart starts it again.
 */
package com.aldabex.smartelectric.family.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.domain.widget.dialog.PrivacyTip;
import com.aldabex.smartelectric.family.MainApplication;
import com.aldabex.smartelectric.family.R;
import com.aldabex.smartelectric.family.databinding.ActivityLunchBinding;
import com.aldabex.smartelectric.family.view.main.MainActivity;

import java.util.Locale;

import config.AppConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 启动界面
 */
public class LunchActivity extends BaseActivity<ActivityLunchBinding> {

    //倒计时消息
    private static final int MSG_COUNTDOWN = 1502;
    //倒计时秒数
    private int countdown =3;
    /**
     * Preference flag set to true when the dialog is confirmed; once it is set, initViews and
     * onRestart skip the dialog and go straight to startCountdownOrEnter.
     */
    private static final String ALARM_SHOWED_KEY = "alarmShowed";

    /**
     * Carries the MSG_COUNTDOWN ticks; resetCountdown removes any that are still pending.
     */
    private Handler handler;
    private static final Logger LOG = LoggerFactory.getLogger(LunchActivity.class);

    @Override
    public void initViews() {

        // The company splash keeps only the background and hides the app name, middle image and
        // bottom tip.
        if(AppConfig.useCompanySplash()){
            binding.splashBg.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.splash_qh, null));
            binding.appNameTip.setVisibility(View.INVISIBLE);
            binding.middleImg.setVisibility(View.INVISIBLE);
            binding.bottomTip.setVisibility(View.INVISIBLE);
        }else {
            binding.splashBg.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.splash_log, null));
        }
        // Must exist before startCountdownOrEnter runs below, because that method posts the first
        // tick to it.
        handler = new CountdownHandler(this);

        boolean alarmShowed = PreferenceStore.getInstance().getBoolean(ALARM_SHOWED_KEY);
        if (alarmShowed) {
            startCountdownOrEnter();
        } else {
            // Without stored consent no countdown is posted; the screen waits on this dialog, and
            // cancelling closes the launch screen.
            PrivacyTip privacyTip = new PrivacyTip(this, true);
            privacyTip.setTitle("\u7535\u6bcd\u901a\u77e5");
            privacyTip.setCancelText("\u4e0d\u540c\u610f\u5e76\u9000\u51fa");
            privacyTip.setOkText("\u540c\u610f");
            privacyTip.setListener(new PrivacyTip.PrivacyTipCallback() {

                @Override
                public void onConfirm() {
                    PreferenceStore.getInstance().putBoolean(ALARM_SHOWED_KEY, true);
                    // The flag is stored before the countdown starts, so a later onRestart also
                    // resumes the countdown.
                    startCountdownFor(LunchActivity.this);
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            privacyTip.show();
        }

        // Starts as the plain label; CountdownHandler appends the remaining seconds from the first
        // tick onward.
        binding.btnSkip.setText(getString(R.string.ignore));
        binding.btnSkip.setOnClickListener(this::onSkipClicked);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    @Override
    public void releaseResources() {
    }

    /**
     * Pre-decrements, then enters MainActivity at zero. Starting from 3, the ticks return 2, then
     * 1, then 0; the last one opens MainActivity about three seconds after the first post.
     */
    private int tickCountdown() {
        if (--countdown == 0) {
            enterMainActivity();
        }
        return countdown;
    }

    /**
     * If an earlier entry already marked the application ready, MainActivity opens at once;
     * otherwise the first tick is posted one second later.
     */
    private void startCountdownOrEnter() {
        if (MainApplication.getAppReady()) {
            enterMainActivity();
        } else {
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }
    }

    private void onSkipClicked(View v) {
        enterMainActivity();
    }


    /**
     * Removing pending ticks keeps a stopped activity from counting on and entering MainActivity;
     * the count restarts from 3 when the activity returns.
     */
    private void resetCountdown() {
        countdown =3;
        handler.removeMessages(MSG_COUNTDOWN);
    }

    @Override
    public void onStop() {
        super.onStop();
        resetCountdown();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Without stored consent the countdown is not restarted here; only confirming the dialog
        // starts it.
        if (PreferenceStore.getInstance().getBoolean(ALARM_SHOWED_KEY)) {
            startCountdownOrEnter();
        }
    }

    private void enterMainActivity() {
        // Marking ready first makes any later startCountdownOrEnter skip the countdown entirely.
        MainApplication.setAppReady(true);
        Intent intent = new Intent(LunchActivity.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        finish();
    }

    /**
     * Holds a strong reference to the activity in a public field and calls back into it through
     * the static accessors on each tick.
     */
    public static class CountdownHandler extends Handler {
        public LunchActivity activity;

        public CountdownHandler(LunchActivity a) {
            activity = a;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_COUNTDOWN) {
                int countdown = tickCountdownFor(activity);
                // At zero, tickCountdown has already entered MainActivity, so no further tick is
                // posted and the chain ends.
                if (countdown > 0) {
                    getLog().info(String.format(Locale.getDefault(), "%ds", countdown));
                    getBinding(activity).btnSkip.setText(String.format(Locale.getDefault(), "%s(%d)", activity.getString(R.string.ignore), countdown));
                    getHandler(activity).sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                }
            }
        }
    }

    /**
     * Static bridges that let CountdownHandler and the dialog callback reach the activity's
     * private members.
     */
    public static int tickCountdownFor(LunchActivity activity) {
        return activity.tickCountdown();
    }

    public static Logger getLog() {
        return LOG;
    }

    public static ActivityLunchBinding getBinding(LunchActivity activity) {
        return activity.binding;
    }

    public static Handler getHandler(LunchActivity activity) {
        return activity.handler;
    }

    public static void startCountdownFor(LunchActivity activity) {
        activity.startCountdownOrEnter();
    }
}
