/*
 * Shows the scene list of the organisation picked through EventHub and routes each row and header
 * action. A selection sets entId and starts a fetch through SceneApi whose callback drops answers
 * meant for an older entId; the latest call is kept in request for releaseResources. Running a
 * scene first asks for confirmation and sends no password; when the server answers code 23 the
 * scene id goes into selectedSceneId, password setup opens, and onActivityResult resends with the
 * returned password. The two header icons go through hand-built AspectJ wrappers: each builds a
 * join point and a closure whose run calls the matching static handler, then passes both to
 * SingleClickAspect.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.aldabex.domain.action.PageLifecycle;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.SceneBean;
import com.aldabex.domain.ent.BoSelection;
import com.aldabex.domain.ent.EventHub;
import com.aldabex.domain.ent.FabMenuAdapter;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.domain.widget.layout.StatusLayout;
import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.databinding.FragmentListSceneBinding;
import com.aldabex.smartelectric.family.module.scene.utils.SceneApi;
import com.aldabex.smartelectric.family.module.scene.view.adapter.SceneListAdapter;

import errors.ErrorCodes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public class SceneListFragment extends BaseFragment<FragmentListSceneBinding> implements PageLifecycle {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Built once in initJoinPoints; each static part is used by the wrapper of the same handler:
     * sceneLogJoinPoint by singleClickSceneLog, removeJoinPoint by singleClickRemove.
     */
    private static JoinPoint.StaticPart sceneLogJoinPoint = null;
    /**
     * Null until the first click of its wrapper, which fills it by reflection and reuses it on
     * later clicks.
     */
    private static Annotation sceneLogAnnotation;
    private static JoinPoint.StaticPart removeJoinPoint = null;
    private static Annotation removeAnnotation;
    private String param1;
    private String param2;
    /**
     * Organisation whose scenes are shown; set only by onEntSelected, so a fetch started before
     * any selection sends null.
     */
    private String entId;
    private SceneListAdapter sceneAdapter;
    private EnsureDialog confirmDialog;
    /**
     * Scene waiting for a password; written only in the code-23 branch and read back in
     * onActivityResult.
     */
    private String selectedSceneId;
    /**
     * Holds just the most recent call; each fetch, delete or execute overwrites it.
     */
    private Call<?> request;

    static {
        // Must run before singleClickRemove or singleClickSceneLog, which read these static parts.
        initJoinPoints();
    }

    // SingleClick 切面使用的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("ListSceneFragment.java", SceneListFragment.class);
        sceneLogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onSceneLog", "com.aldabex.smartelectric.family.module.scene.view.ListSceneFragment",
                "android.view.View", "view", "", "void"), 307);
        removeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onRemove", "com.aldabex.smartelectric.family.module.scene.view.ListSceneFragment",
                "android.view.View", "view", "", "void"), 314);
    }

    /**
     * Arguments go into the fragment's Bundle so they survive re-creation; loadData copies them
     * back into param1 and param2.
     */
    public static SceneListFragment newInstance(String param1, String param2) {
        SceneListFragment fragment = new SceneListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.networkStatusHint;
    }

    @Override
    public void releaseResources() {
        // Only the call currently held in request is cancelled; calls it has replaced are not
        // reached from here.
        if (request != null)
            request.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result with data is treated as a password reply, whichever of the 2260
        // launches produced it.
        if (resultCode == Activity.RESULT_OK) {
            showLoading();
            // selectedSceneId holds the id saved when code 23 started password setup, and is null
            // if no execution has failed that way.
            if (data != null) {
                // 提取密码
                String operatePwd = data.getStringExtra("operatePwd");
                // 使用密码执行场景
                executeSceneWithPassword(selectedSceneId, operatePwd);
            }
        }
    }

    /**
     * The answer to the list of {@code requestedEntId}. When another organisation was chosen while it
     * was on its way, the answer is dropped: the newer choice's list is shown, whichever comes last.
     */
    private SceneApi.SceneCallback<SceneBean> sceneListCallback(String requestedEntId) {
        return new SceneApi.SceneCallback<>() {
            @Override
            public void onError(int code, String msg) {
                if (!Objects.equals(requestedEntId, entId)) {
                    return;
                }
                // Only code 12 empties the list; other errors keep the scenes already shown.
                if (code == 12)
                    sceneAdapter.clearScenes();
                binding.refreshlayout.setRefreshing(false);
                hideLoading();
                // The retry view appears only for codes ErrorCodes treats as retryable; other
                // errors just end the loading state.
                if (ErrorCodes.isRetryable(code)) {
                    showRetry(statusLayout ->
                    {
                        retryFetch(statusLayout);
                    });
                }
            }

            @Override
            public void onSuccess4(List<SceneBean> data) {
                if (!Objects.equals(requestedEntId, entId)) {
                    return;
                }
                // Replaces the adapter's scenes with the whole answer and ends both the loading
                // overlay and the pull-to-refresh spinner.
                sceneAdapter.setScenes(data);
                hideLoading();
                binding.refreshlayout.setRefreshing(false);
            }
        };
    }
    /**
     * Routes each row action: timer and edit open activities straight away, run and remove ask for
     * confirmation first.
     */
    private final SceneListAdapter.OnSceneActionListener sceneItemListener = new SceneListAdapter.OnSceneActionListener() {
        @Override
        public void onTimerClick(SceneBean scene) {
            //定时
            startSceneTiming(scene);
        }

        @Override
        public void onRunClick(SceneBean scene) {
            //执行
            showExecuteConfirm(scene);
        }

        @Override
        public void onRemoveClick(SceneBean scene, int position) {
            //删除
            showDeleteConfirm(String.valueOf(scene.getSceneID()), position);
        }

        @Override
        public void onSceneClick(SceneBean scene) {
            //编辑场景
            startSceneEditor(scene);
        }
    };

    @Override
    public void initViews() {
        initRecyclerView();
        // Each organisation choice delivered by EventHub goes to onEntSelected, which sets entId
        // and reloads; this fragment is passed as the observing owner.
        EventHub.getInstance().observe(this, this::onEntSelected);
        // These go through the singleClickRemove/singleClickSceneLog wrappers, so SingleClickAspect can drop repeated taps before
        // the real handler runs.
        binding.imgSceneLog.setOnClickListener(this::singleClickSceneLog);
        binding.imgRemove.setOnClickListener(this::singleClickRemove);
    }

    /**
     * Called from the retry view: restores the content view, then refetches for the current entId
     * with a callback guarding that id.
     */
    private void retryFetch(StatusLayout ui) {
        ui.showContent();
        showLoading();
        request = SceneApi.fetchScenes(entId, sceneListCallback(entId));
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
        // Uses entId as it stands now, which stays null unless a selection has already arrived.
        loadScenes(true);
        initFabMenu();
    }

    private void deleteSceneRequest(String sceneId, int position) {
        showLoading();
        // On success the list is fetched again from the server rather than edited locally.
        request = SceneApi.removeSceneItem(entId, sceneId, new SceneApi.SceneCallback<Void>() {
            @Override
            public void onSuccess4(List<Void> data) {
                showToast(getString(R.string.deletescene_succe));
                hideLoading();
                loadScenes(true);
            }

            @Override
            public void onError(int code, String msg) {
                showShortToast(msg);
                hideLoading();
            }
        });
    }

    private void executeSceneWithPassword(String sceneId, String operate_pwd) {
        showLoading();
        // operate_pwd is null on the first try from the confirm dialog and holds the entered
        // password on the resend from onActivityResult.
        request = SceneApi.renameScene(entId, sceneId, operate_pwd, new SceneApi.SceneCallback<Void>() {
            @Override
            public void onSuccess4(List<Void> data) {
                showShortToast(getString(R.string.zhixing_sucess));
                hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                // Code 23 leaves the loading overlay up and opens password setup; the id is saved
                // so onActivityResult can resend the same scene.
                if (code == 23) {
                    selectedSceneId = sceneId; // 存储待执行的场景 ID
                    startPasswordSetup();
                } else if (code == 24) {
                    showShortToast(getString(R.string.vs333));
                    hideLoading();
                } else {
                    showShortToast(getString(R.string.operator_failure));
                    hideLoading();
                }
            }
        });
    }

    /**
     * Pull-to-refresh passes false, since its own spinner already shows progress; the callback
     * clears both indicators.
     */
    private void loadScenes(boolean showProgress) {
        if (showProgress)
            showLoading();
        request = SceneApi.fetchScenes(entId, sceneListCallback(entId));
    }

    private void initFabMenu() {
        FabMenuAdapter fabAdapter = new FabMenuAdapter(getContext(), 2)
                .setOnItemClickListener(this::onFabItemSelected);
        getBaseActivity().attachFab(fabAdapter);
    }

    //Refresher
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sceneAdapter = new SceneListAdapter(requireContext());
        sceneAdapter.setListener(sceneItemListener);
        binding.recyclerView.setAdapter(sceneAdapter);
        binding.refreshlayout.setOnRefreshListener(this::onRefresh);
    }

    private void onFabItemSelected(int action) {
        // Action 2 opens the editor with no scene, so the editor starts a new one; other actions
        // do nothing.
        if (action == 2) {
            startSceneEditor(null);
        }
    }

    private void onRefresh() {
        loadScenes(false);
    }

    private void onEntSelected(BoSelection selection) {
        // entId changes before loadScenes, so the new callback guards the new id and any answer
        // still on its way for the old one is dropped.
        entId = selection.getBoId();
        binding.tvEntName.setText(selection.getBoName());
        loadScenes(true);
    }

    // 删除场景
    private void showDeleteConfirm(String sceneId, int position) {
        // confirmDialog is shared by the delete and execute confirmations; opening one replaces
        // the field's reference to the other.
        confirmDialog = new EnsureDialog(getContext());
        confirmDialog.setTitle(getString(R.string.deletescen));
        confirmDialog.setDescription(getResources().getString(R.string.sce_issure));
        confirmDialog.setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                // The delete starts before the dialog closes; deleteSceneRequest shows the loading
                // overlay itself.
                deleteSceneRequest(sceneId, position);
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    // 执行场景
    private void showExecuteConfirm(SceneBean sceneBean) {
        confirmDialog = new EnsureDialog(getContext());
        confirmDialog.setTitle(getString(R.string.execute));
        // The scene name fills the placeholder of the confirmation text.
        String formattedMessage = String.format(
                getResources().getString(R.string.exceu_sce_issure),
                sceneBean.getSceneName()
        );
        confirmDialog.setDescription(formattedMessage);
        confirmDialog.setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                // The first attempt sends no password; one is asked for only if the server answers
                // code 23.
                executeSceneWithPassword(String.valueOf(sceneBean.getSceneID()), null);
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    // 显示删除
    @SingleClick
    private void singleClickRemove(View view) {
        try {
            // Builds the join point by hand from removeJoinPoint, with this as both the executing
            // object and the target and view as the single argument.
            JoinPoint joinPoint = Factory.makeJP(removeJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order must be fragment, view, join point, since RemoveClickProceed.run casts state
            // in exactly that order.
            Object[] state = {this, view, joinPoint};
            // The flag value is passed on as given; proceeding on the returned join point reaches
            // RemoveClickProceed.run and so performRemoveClick.
            ProceedingJoinPoint proceedingJoinPoint = new RemoveClickProceed(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = removeAnnotation;
            if (annotation == null) {
                // "singleClickRemove" must match this method's name, or the lookup throws NoSuchMethodException,
                // which rethrow passes on unwrapped.
                annotation = SceneListFragment.class.getDeclaredMethod("singleClickRemove", View.class).getAnnotation(SingleClick.class);
                removeAnnotation = annotation;
            }
            // Whether performRemoveClick runs is left to aroundSingleClick, which gets the closure
            // and this method's SingleClick annotation.
            aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged; rethrow never returns normally, and
            // the throw keyword lets the block end without a return path.
            throw rethrow(thrown);
        }
    }

    // 隐藏删除
    public static final void performRemoveClick(SceneListFragment fragment, View view, JoinPoint joinPoint) {
        view.getVisibility();
        // Toggles the adapter's remove mode, so a second accepted tap switches it back.
        fragment.sceneAdapter.toggleRemoveVisibility();
    }

    //场景日志
    @SingleClick
    private void singleClickSceneLog(View view) {
        try {
            // Same pattern as singleClickRemove, wrapping openSceneLog.
            JoinPoint joinPoint = Factory.makeJP(sceneLogJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // Proceeding here ends in SceneLogClickProceed.run, which calls openSceneLog with the
            // fragment, view and join point from state.
            ProceedingJoinPoint proceedingJoinPoint = new SceneLogClickProceed(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = sceneLogAnnotation;
            if (annotation == null) {
                // "singleClickSceneLog" must match this method's name for the annotation lookup to succeed.
                annotation = SceneListFragment.class.getDeclaredMethod("singleClickSceneLog", View.class).getAnnotation(SingleClick.class);
                sceneLogAnnotation = annotation;
            }
            aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it with the fragment passed in; being in the same class, it
     * reads the private entId directly.
     */
    public static final void openSceneLog(SceneListFragment fragment, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(view.getContext(), SceneLogActivity.class);
        // The organisation id travels under lastBoID, the same key the editor and timing screens
        // receive.
        intent.putExtra("lastBoID", fragment.entId);
        fragment.startActivity(intent);
    }

    //去编辑（新增或编辑）
    private void startSceneEditor(SceneBean scene) {
        Intent intent = new Intent(getContext(), SceneAddEditActivity.class);
        intent.putExtra("lastBoID", entId);
        // A null scene, as sent from the FAB action, opens the editor for a new scene.
        intent.putExtra("scene", scene);
        // 它会把结果和请求码带回到当前 Fragment
        startActivityForResult(intent, 2260);
    }

    //定时器界面
    private void startSceneTiming(SceneBean scene) {
        Intent intent = new Intent(getContext(), SceneTimingActivity.class);
        intent.putExtra("lastBoID", entId);
        intent.putExtra("sceneBean", scene);
        startActivityForResult(intent, 2260);
    }

    //第一次是否使用密码功能
    private void startPasswordSetup() {
        // Launched only from the code-23 branch; an OK result carrying an operatePwd extra drives
        // the resend in onActivityResult.
        Intent intent = new Intent(requireActivity(), OperatePwdSetActivity.class);
        startActivityForResult(intent, 2260);
    }

    @Override
    public boolean consumeBackPress() {
        // Reports every back press as consumed, with no condition.
        return true;
    }

    @Override
    public void refreshData() {

    }

    // 不经包装地重新抛出切面中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // as is, with no wrapping even when it is checked.
        throw (T) thrown;
    }
}
