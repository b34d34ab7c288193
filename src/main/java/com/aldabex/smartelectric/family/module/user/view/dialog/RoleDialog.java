/*
 * Dialog that lists the available authorities in a RecyclerView, pre-checks the roles passed in,
 * and on confirm sends the checked set for one user through UserApi.addMembers. The confirm click
 * goes through singleClickCommit, which wraps submit in a RoleDialogSubmitCall closure and hands
 * it to SingleClickAspect. The request result reaches the caller's BaseDialog.Callback through
 * RoleDialogCommitCallback, which reads it via getCallback and cancels the dialog on success.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.RoleAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseDialog;
import com.aldabex.smartelectric.family.module.user.databinding.DialogRoleBinding;
import com.aldabex.smartelectric.family.module.user.utils.EntAuthorityUtils;
import com.aldabex.smartelectric.family.module.user.utils.UserApi;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RoleDialog extends BaseDialog {

  /**
   * Static description of the intercepted execution, built once in the static initializer and
   * reused for every click.
   */
  private static JoinPoint.StaticPart onCommitStaticPart = null;
  /**
   * SingleClick annotation of singleClickCommit, cached after the first reflective lookup.
   */
  private static Annotation onCommitAnnotation;

  private final Context context;
  private final Integer userId;
  private final BaseDialog.Callback callback;
  /**
   * Role ids to show as checked when the dialog opens, handed to the adapter in loadRoles.
   */
  private final ArrayList<Integer> roles;
  private DialogRoleBinding binding;
  //适配器
  private RoleAdapter roleAdapter;

  static {
    initJoinPointInfo();
  }

  public RoleDialog(@NonNull Context context, Integer userId, ArrayList<Integer> roles, BaseDialog.Callback callback) {
    super(context);
    this.context = context;
    this.roles=roles;
    this.userId = userId;
    this.callback = callback;
    // initViews must run before loadRoles, because it creates the binding and roleAdapter that
    // loadRoles uses.
    initViews();
    loadRoles();
  }

  /**
   * Static accessor through which RoleDialogCommitCallback reaches the private callback field.
   */
  public static BaseDialog.Callback getCallback(RoleDialog dialog) {
    return dialog.callback;
  }

  // 为 onCommit 的切面织入准备连接点信息
  private static void initJoinPointInfo() {
    Factory factory = new Factory("RoleDialog.java", RoleDialog.class);
    // Describes a method execution with no parameters, matching the two-argument makeJP call in
    // singleClickCommit.
    onCommitStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "onCommit", "com.aldabex.smartelectric.family.module.user.view.dialog.RoleDialog", "", "", "",
            "void"), 78);
  }

  private void loadRoles(){
    // The full list comes from EntAuthorityUtils and the checked subset from the constructor
    // argument; the button listeners are attached only after the list is filled.
    roleAdapter.setRoleList(EntAuthorityUtils.getAuthorities());
    roleAdapter.setCheckedRoles(roles);
    // 取消按钮
    binding.choseCancel.setOnClickListener(this::onCancelClick);
    // 完成按钮
    binding.btnWancheng.setOnClickListener(this::onCommitClick);
  }

  private void initViews() {
    binding = DialogRoleBinding.inflate(LayoutInflater.from(context));
    setContentView(binding.getRoot());
    setupWindow();
    setCanceledOnTouchOutside(false);
    roleAdapter = new RoleAdapter(context);
    binding.rvRoleList.setLayoutManager(new LinearLayoutManager(context));
    binding.rvRoleList.setAdapter(roleAdapter);
  }

  private void onCancelClick(View view) {
    dismiss();
  }

  private void onCommitClick(View view) {
    singleClickCommit();
  }

  // 经 SingleClickAspect 防重复点击后再执行 submit
  @SingleClick
  private void singleClickCommit() {
    try {
      JoinPoint joinPoint = Factory.makeJP(onCommitStaticPart, this, this);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The slot order dialog then join point is fixed, because RoleDialogSubmitCall.run reads the
      // slots by index.
      Object[] state = {this, joinPoint};
      // When the aspect proceeds, the closure calls submit with this dialog.
      ProceedingJoinPoint proceedingJoinPoint = new RoleDialogSubmitCall(state).linkClosureAndJoinPoint(69648);
      Annotation annotation = onCommitAnnotation;
      // The reflective lookup runs only while the cache is empty, normally just on the first
      // click.
      if (annotation == null) {
        annotation = RoleDialog.class.getDeclaredMethod("singleClickCommit").getAnnotation(SingleClick.class);
        onCommitAnnotation = annotation;
      }
      aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable throwable) {
      // Throws the original Throwable, checked or not, without wrapping it.
      throw rethrow(throwable);
    }
  }

  /**
   * joinPoint is not read here; the user id is sent as text via String.valueOf.
   */
  public static final void submit(RoleDialog dialog, JoinPoint joinPoint) {
    // Serializes the checked roles to JSON, parses that into a JSONArray and serializes it again,
    // so a collection of the integers 1 and 3 becomes the string [1,3].
    JSONArray jsonArray=JSON.parseArray(JSON.toJSONString(dialog.roleAdapter.getCheckedRoles()));
    UserApi.addMembers(String.valueOf(dialog.userId),jsonArray.toJSONString(),new RoleDialogCommitCallback(dialog));
  }

  private void setupWindow() {
    Window window = getWindow();
    WindowManager.LayoutParams params =
        Objects.requireNonNull(window).getAttributes();

    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // Width is the full display width in pixels and height wraps content; requireNonNull throws if
    // the dialog has no window.
    params.width = metrics.widthPixels;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

    window.setAttributes(params);
  }

  /**
   * T is inferred as RuntimeException at the call site, so any Throwable, checked ones included,
   * propagates unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
