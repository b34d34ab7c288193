/*
 * Shows a message box screen with a single fragment container, where a button toggles between the
 * message list and an options page. initViews installs the list and the click handlers. The option
 * button goes through the SingleClick aspect: singleClickMsgOption packs the activity, view and
 * join point into a SingleClickInvoker closure, and when the aspect proceeds the closure calls
 * handleMsgOption. That method opens the options fragment, and the fragment's callback returns to
 * the list through showDefaultPage. The static join point and the SingleClick annotation are
 * cached in static fields, shared by every instance.
 */
package com.aldabex.smartelectric.family.module.reportlog.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ActivityMessageBoxBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.MessageBoxFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.MessageBoxOptionFragment;

import java.lang.annotation.Annotation;

import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageBoxActivity extends BaseActivity<ActivityMessageBoxBinding> {
    private static final Logger logger = LoggerFactory.getLogger(MessageBoxActivity.class);

    static {
        // Must run before any click reaches singleClickMsgOption, which reads clickJoinPoint. The static fields are
        // declared later with no initializers, so nothing resets what this sets.
        initJoinPoints();
    }

    /**
     * Replaces whatever sits in container_msg_box, and a null fragment leaves the screen
     * unchanged. The pop animations are passed, but they only play on a back stack pop, and this
     * transaction is not added to the back stack.
     */
    private void showFragmentSlideIn(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.animator.fragment_slide_left_in,
                R.animator.fragment_slide_right_out,
                R.animator.fragment_slide_right_in,
                R.animator.fragment_slide_left_out);
        fragmentTransaction.replace(R.id.container_msg_box, fragment);
        fragmentTransaction.commit();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Called back by the options fragment to return to the list. It restores the title, shows a
     * fresh list fragment and re-enables the button that handleMsgOption disabled.
     */
    private void showDefaultPage(View view){
        binding.tvTitle.setText(getString(R.string.vs275));
        showFragmentSlideIn(MessageBoxFragment.newInstance());
        view.setEnabled(true);
    }

    @SingleClick
    private void singleClickMsgOption(View view) {
        try {
            // Runs the click through the SingleClick aspect
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The state array order (activity, view, join point) must match what
            // SingleClickInvoker.run unpacks.
            ProceedingJoinPoint proceedingJoinPoint = new SingleClickInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Looked up by method name once and then cached. If singleClickMsgOption is renamed, this lookup
                // fails and the failure is rethrown.
                annotation = MessageBoxActivity.class.getDeclaredMethod("singleClickMsgOption", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The aspect decides whether the click proceeds. Only when it calls proceed does the
            // closure run handleMsgOption.
            aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static so that SingleClickInvoker can call it with the activity passed in. The button stays
     * disabled until the options fragment calls back into showDefaultPage.
     */
    public static final void handleMsgOption(MessageBoxActivity messageBoxActivity, View view, JoinPoint joinPoint) {
        View btn = messageBoxActivity.binding.getRoot().findViewById(R.id.opt_setting);
        btn.setEnabled(false);
        messageBoxActivity.binding.tvTitle.setText(messageBoxActivity.getString(R.string.vs275_s));
        MessageBoxOptionFragment fragment = MessageBoxOptionFragment.newInstance(()-> messageBoxActivity.showDefaultPage(btn))
                ;
        messageBoxActivity.showFragmentSlideBack(fragment);
    }

    /**
     * Mirrors showFragmentSlideIn with the slide directions swapped, so the new page enters from
     * the other side.
     */
    private void showFragmentSlideBack(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.animator.fragment_slide_right_in,
                R.animator.fragment_slide_left_out,
                R.animator.fragment_slide_left_in,
                R.animator.fragment_slide_right_out
        );
        fragmentTransaction.replace(R.id.container_msg_box, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initViews() {
        binding.imgCancel.setOnClickListener(this::onCloseClick);
        binding.optSetting.setOnClickListener(this::singleClickMsgOption);
        // The first page uses the slide-back animation too, not the slide-in one.
        showFragmentSlideBack(MessageBoxFragment.newInstance());
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void cleanUp() {

    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave the method
     * unwrapped. The RuntimeException return type lets callers write "throw rethrow(...)" so the
     * compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Builds the static join point that describes the advised method execution for the aspect. The
     * argument values are used exactly as given.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory(
                "MessageBoxActivity.java", MessageBoxActivity.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onMsgOption",
                        "com.aldabex.smartelectric.family.module.reportlog.view.MessageBoxActivity",
                        "android.view.View", "view", "",
                        "void"), 72);

    }
}
