/*
 * Lets the user change one personal field, chosen by the "position" extra: 0 edits the phone and
 * any other value edits the nickname. initViews sets the title, input type and current value from
 * the intent. The save click goes through onSave, which builds an AspectJ join point and hands it
 * to SingleClickAspect's around advice for @SingleClick. handleViewClick holds the save steps
 * themselves: it checks the value and returns it with RESULT_OK.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.InputValidator;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActivitySetnicknameBinding;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Edits one field of the personal info: the nickname (extra "nickname", position 1) or the phone
 * (extra "phone_num", position 0). Save returns the new value as "exchangnick" or "exchangname".
 */
public class PerInfoSetActivity extends BaseActivity<ActivitySetnicknameBinding> {
    /**
     * Any other position, including the default 1, is treated as the nickname.
     */
    private static final int POSITION_PHONE = 0;

    /**
     * Built once in the static block and reused for every save click.
     */
    private static JoinPoint.StaticPart saveStaticPart;
    /**
     * Looked up on the first save and then cached.
     */
    private static Annotation saveAnnotation;

    private int position;

    static {
        Factory factory = new Factory("PerInfoSetActivity.java", PerInfoSetActivity.class);
        // Describes onSave(View) so the join point matches the method carrying @SingleClick.
        saveStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onSave",
                "com.aldabex.smartelectric.family.module.user.view.PerInfoSetActivity", "android.view.View", "view", "", "void"), 50);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 1);
        if (position == POSITION_PHONE) {
            binding.txtTitle.setText(R.string.per_info_phone);
            binding.editChangVal.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.editChangVal.setText(intent.getStringExtra("phone_num"));
        } else {
            binding.txtTitle.setText(R.string.per_info_nickname);
            binding.editChangVal.setText(intent.getStringExtra("nickname"));
        }
        binding.imgCancel.setOnClickListener(v -> finish());
        binding.textSave.setOnClickListener(this::onSave);
    }

    @SingleClick
    private void onSave(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveStaticPart, this, this, view);
            ProceedingJoinPoint proceedingJoinPoint = new PerInfoSetClickCall(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            // Reflection runs only the first time; later clicks reuse the cached annotation.
            if (saveAnnotation == null) {
                saveAnnotation = PerInfoSetActivity.class.getDeclaredMethod("onSave", View.class).getAnnotation(SingleClick.class);
            }
            // The aspect gets the join point and onSave's own @SingleClick annotation.
            SingleClickAspect.aspectOf().aroundSingleClick(proceedingJoinPoint, (SingleClick) saveAnnotation);
        } catch (Throwable throwable) {
            // Wraps any failure, checked ones included, since onSave cannot declare them.
            throw new IllegalStateException(throwable);
        }
    }

    /** The save click: checks the value and returns it to the personal info screen. */
    public static void handleViewClick(PerInfoSetActivity activity, View view, JoinPoint joinPoint) {
        // Static, so it reaches the fields through the activity argument.
        String value = activity.binding.editChangVal.getText().toString().trim();
        if (value.isEmpty()) {
            activity.showShortToast(activity.getString(R.string.hint_input));
            return;
        }
        // Only the phone is validated; any non-empty nickname is accepted.
        if (activity.position == POSITION_PHONE && InputValidator.isPhoneInvalid(value)) {
            activity.showShortToast(activity.getString(R.string.input_correct_phone));
            return;
        }
        // The key depends on the field: the phone goes back as "exchangname" and the nickname as
        // "exchangnick".
        activity.setResult(RESULT_OK, new Intent().putExtra(activity.position == POSITION_PHONE ? "exchangname" : "exchangnick", value));
        activity.finish();
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void cleanUp() {
    }

    @Override
    public void refreshData() {
    }
}
