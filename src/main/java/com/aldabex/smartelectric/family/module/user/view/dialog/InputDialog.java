/*
 * Full-width dialog with two text fields that either resets a user's password or changes or clears
 * their phone number, depending on which constructor runs. Both the confirm button and the reset
 * link go through singleClickCommit, which wraps submit in an InputDialogSubmitCall closure and
 * hands it to SingleClickAspect. submit then validates the fields and calls UserApi. The request
 * result reaches the caller's BaseDialog.Callback through InputDialogPasswordCallback or
 * InputDialogPhoneCallback via getCallback, while validation failures go straight to the same
 * callback's onError and leave the dialog open.
 */
package com.aldabex.smartelectric.family.module.user.view.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseDialog;
import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.domain.utils.InputValidator;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.DialogInput2Binding;
import com.aldabex.smartelectric.family.module.user.utils.UserApi;

import java.lang.annotation.Annotation;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class InputDialog extends BaseDialog {

  /**
   * Static description of the intercepted execution, built once in the static initializer and
   * reused for every join point made in singleClickCommit.
   */
  private static JoinPoint.StaticPart onCommitStaticPart = null;
  /**
   * SingleClick annotation of singleClickCommit, found by reflection on the first click and cached
   * for later ones.
   */
  private static Annotation onCommitAnnotation;

  private final Context context;
  private final Integer userId;
  private final BaseDialog.Callback callback;
  /**
   * Fixed by the constructor used: the three-argument one sets PASSWORD and the four-argument one
   * sets PHONE; initViews and submit both branch on it.
   */
  private final InputMode mode;
  private DialogInput2Binding binding;

  /**
   * Index 0 is used in PASSWORD mode and index 1 in PHONE mode, here and in the two arrays below.
   */
  private final String[] titleTexts = {"重设密码", "修改手机号"};
  private final String[] label1Texts = {"新密码", "旧手机号"};
  private final String[] label2Texts = {"确认密码", "新手机号"};

  static {
    initJoinPointInfo();
  }

  public InputDialog(@NonNull Context context, Integer userId, BaseDialog.Callback callback) {
    super(context);
    this.context = context;
    this.userId = userId;
    this.callback = callback;
    this.mode = InputMode.PASSWORD;
    initViews();
  }

  public InputDialog(@NonNull Context context, Integer userId, String phone, BaseDialog.Callback callback) {
    super(context);
    this.context = context;
    this.userId = userId;
    this.callback = callback;
    this.mode = InputMode.PHONE;
    initViews();
    // Must follow initViews, which creates the binding that showPhone writes to.
    showPhone(phone);
  }

  /**
   * Static accessor through which the request callback classes reach the private callback field.
   */
  public static BaseDialog.Callback getCallback(InputDialog dialog) {
    return dialog.callback;
  }

  // 为 onCommit 的切面织入准备连接点信息
  private static void initJoinPointInfo() {
    Factory factory = new Factory("InputDialog.java", InputDialog.class);
    // Describes a method execution that takes one boolean, the same shape as the boxed flag that
    // singleClickCommit passes to makeJP.
    onCommitStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "onCommit", "com.aldabex.smartelectric.family.module.user.view.dialog.InputDialog", "boolean",
            "isReset", "", "void"), 107);
  }

  private void initViews() {
    binding = DialogInput2Binding.inflate(LayoutInflater.from(context));
    setContentView(binding.getRoot());
    setupWindow();
    setCanceledOnTouchOutside(false);

    switch (mode) {
      case PASSWORD:
        binding.tvTitle.setText(titleTexts[0]);
        binding.tvLabel1.setText(label1Texts[0]);
        binding.tvLabel2.setText(label2Texts[0]);
        // Only password mode hides the reset link; in phone mode its visibility is set later by
        // showPhone.
        binding.txtResetPhone.setVisibility(View.GONE);
        break;
      case PHONE:
        binding.tvTitle.setText(titleTexts[1]);
        binding.tvLabel1.setText(label1Texts[1]);
        binding.tvLabel2.setText(label2Texts[1]);
        break;
    }

    // 取消按钮
    binding.choseCancel.setOnClickListener(this::onCancelClick);
    // 完成按钮
    binding.btnWancheng.setOnClickListener(this::onCommitClick);
    //重置手机
    binding.txtResetPhone.setOnClickListener(this::onResetPhoneClick);
  }

  private void onCancelClick(View view) {
    dismiss();
  }

  /**
   * The confirm button submits with resetPhone false, so phone mode reads and validates the new
   * number.
   */
  private void onCommitClick(View view) {
    singleClickCommit(false);
  }

  /**
   * The reset link submits with resetPhone true, which in phone mode skips validation and sends an
   * empty phone.
   */
  private void onResetPhoneClick(View view) {
    singleClickCommit(true);
  }

  // 经 SingleClickAspect 防重复点击后再执行 submit
  @SingleClick
  private void singleClickCommit(boolean resetPhone) {
    try {
      // The flag is boxed because join point arguments and closure state are Object arrays.
      JoinPoint joinPoint = Factory.makeJP(onCommitStaticPart, this, this, Conversions.booleanObject(resetPhone));
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The slot order dialog, boxed flag, join point is fixed, because InputDialogSubmitCall.run
      // reads the slots by index and unboxes slot 1.
      Object[] state = {this, Conversions.booleanObject(resetPhone), joinPoint};
      // Binds the closure to a ProceedingJoinPoint; when the aspect proceeds, the closure calls
      // submit with this state.
      ProceedingJoinPoint proceedingJoinPoint = new InputDialogSubmitCall(state).linkClosureAndJoinPoint(69648);
      Annotation annotation = onCommitAnnotation;
      // The reflective lookup runs only while the cache is empty, normally just on the first
      // click.
      if (annotation == null) {
        annotation = InputDialog.class.getDeclaredMethod("singleClickCommit", boolean.class).getAnnotation(SingleClick.class);
        onCommitAnnotation = annotation;
      }
      // submit is reached only through this join point, if and when the aspect proceeds it.
      aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable throwable) {
      // Throws the original Throwable, checked or not, without wrapping it.
      throw rethrow(throwable);
    }
  }

  /**
   * Receives the state unpacked by InputDialogSubmitCall; resetPhone matters only in PHONE mode,
   * and joinPoint is not read here.
   */
  public static final void submit(InputDialog dialog, boolean resetPhone, JoinPoint joinPoint) {
    switch (dialog.mode) {
      case PASSWORD:
        String password1 = dialog.binding.editValue1.getEditableText().toString();
        String confirmPassword = dialog.binding.editValue2.getEditableText().toString();
        // Checks run in order and stop at the first failure, each reporting a string resource to
        // onError without sending any request: first field empty, second field empty, then
        // mismatch; for example abc and abd pass both empty checks and fail as password_not_same.
        if (InputValidator.isEmpty(password1)) {
          dialog.callback.onError(dialog.context.getString(R.string.hint_password));
          return;
        }
        if (InputValidator.isEmpty(confirmPassword)) {
          dialog.callback.onError(dialog.context.getString(R.string.hint_repwd));
          return;
        }
        if (InputValidator.notEquals(password1, confirmPassword)) {
          dialog.callback.onError(dialog.context.getString(R.string.password_not_same));
          return;
        }
        // After the equality check both fields hold the same text, so encrypting the confirmation
        // sends the new password.
        String encryptedPassword = CryptoUtils.encrypt(confirmPassword, "");
        // String.valueOf turns a null userId into the text null rather than throwing.
        UserApi.deletePwd(String.valueOf(dialog.userId), encryptedPassword, new InputDialogPasswordCallback(dialog));
        break;

      case PHONE:
        // With resetPhone true the number stays empty and isClear bypasses the format check, so
        // the request goes out with an empty phone.
        String newPhone = "";
        boolean isClear = false;
        if (!resetPhone) {
          // Only the second field is read; the first holds the current number shown by showPhone
          // and is disabled.
          newPhone = dialog.binding.editValue2.getEditableText().toString();
        } else {
          isClear = true;
        }
        if (!isClear && !InputValidator.isPhoneNumber(newPhone)) {
          dialog.callback.onError(dialog.context.getString(R.string.input_correct_phone));
          return;
        }

        // The new-number and clear cases both end here, and the result reaches the caller through
        // InputDialogPhoneCallback.
        UserApi.removeMembers(
            String.valueOf(dialog.userId),
            newPhone,
            new InputDialogPhoneCallback(dialog));
        break;
    }
  }

  public enum InputMode {PASSWORD, PHONE}

  private void showPhone(String phone) {
    // A blank phone, such as null or only spaces, hides the reset link and puts the vs285 string
    // in the first field instead of a number.
    binding.txtResetPhone.setVisibility(StringUtils.isBlank(phone) ? View.GONE : View.VISIBLE);
    binding.editValue1.setText(StringUtils.isBlank(phone) ? getContext().getString(R.string.vs285) : phone);
    // The first field is display-only in both cases.
    binding.editValue1.setEnabled(false);
  }

  private void setupWindow() {
    Window window = getWindow();
    WindowManager.LayoutParams params =
        Objects.requireNonNull(window).getAttributes();

    // Width is the full display width in pixels and height wraps content; requireNonNull throws if
    // the dialog has no window.
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    params.width = metrics.widthPixels;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

    window.setAttributes(params);
  }

  /**
   * T is inferred as RuntimeException at the call site, so any Throwable, checked ones included,
   * propagates unchanged and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
