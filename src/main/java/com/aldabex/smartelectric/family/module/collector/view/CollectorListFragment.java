/*
 * Shows the collectors of the selected box in a list, loads them through CollectorApi and keeps
 * the list, count label, refresh spinner and status layout in step with each answer. Loads start
 * from loadData, pull-to-refresh, box changes posted on EventHub and the retry action, and each of
 * them wraps the shared callback in collectorsCallback so that an answer for a box that is no
 * longer selected is ignored. The latest request is kept in pendingCall so releaseResources can
 * cancel it. Tapping the count label opens a search bar by handing the SingleClick aspect a
 * closure that runs showSearchBar. The scroll position is saved on scroll-state changes and
 * restored after each answer.
 */
package com.aldabex.smartelectric.family.module.collector.view;

import org.aspectj.lang.JoinPoint;

import config.AppConfig;

import errors.ErrorCodes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.action.PageLifecycle;
import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.ent.BoSelection;
import com.aldabex.domain.ent.EventHub;
import com.aldabex.domain.ent.FabMenuAdapter;
import com.aldabex.domain.frame.event.InputMethodUtils;
import com.aldabex.domain.widget.layout.StatusLayout;
import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.adapter.CollectorAdapter;
import com.aldabex.smartelectric.family.module.collector.databinding.FragmentListCollectorBinding;
import com.aldabex.smartelectric.family.module.collector.utils.CollectorApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;

public class CollectorListFragment extends BaseFragment<FragmentListCollectorBinding> implements PageLifecycle {
    private final static Logger LOG = LoggerFactory.getLogger(CollectorListFragment.class);
    /**
     * Bundle keys written by newInstance and read back in loadData.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set once in the static initializer and read on every singleClickOpenSearch call.
     */
    private static JoinPoint.StaticPart openSearchStaticPart = null;
    /**
     * Filled on the first singleClickOpenSearch call and then reused by every instance.
     */
    private static Annotation openSearchAnnotation;
    /**
     * Starts null and is set by onBoChanged; every request sends the value it holds at that
     * moment, and collectorsCallback compares answers against it.
     */
    private String collectorBoId;
    /**
     * Printed before the count; null prints as empty text.
     */
    private String boName;
    private CollectorAdapter adapter;
    private String mParam1;
    private String mParam2;
    /**
     * The latest request, which releaseResources cancels; the callback drops the answers of the
     * requests it replaced once the fragment is gone.
     */
    private Call<?> pendingCall;
    /**
     * Pixel offset of the first visible row and its adapter position; both start at 0, so a
     * restore before any scroll goes to row 0 at offset 0.
     */
    private int scrollTop;
    private int scrollPosition;

    /**
     * One callback serves the first load, reloads, box changes and retries. An answer that comes
     * after the fragment is gone is dropped.
     */
    private final CollectorApi.CollectorCallback<CollectorBean> callback = new CollectorApi.CollectorCallback<CollectorBean>() {
        @Override
        public void onFailure(int code, String msg) {
            // Drops the answer once the fragment is detached, before any binding or adapter
            // access.
            if (!isAdded()) {
                return;
            }
            applyScrollPosition();
            // Clearing the adapter and showing a count of zero keeps rows from an earlier load off
            // screen.
            if (code == 12) { // 特殊情况 列表内容为空处理
                adapter.clearAll();
                showCount(0);
            }
            binding.refreshlayout.setRefreshing(false);
            hideLoading();
            // Only codes that ErrorCodes.isRetryable accepts get a retry action; any other failure
            // leaves the status layout as it is.
            if (ErrorCodes.isRetryable(code)) {
                showRetry(layout -> retry(layout));
            }
        }

        @Override
        public void onSuccess2(List<CollectorBean> data) {
            if (!isAdded()) {
                return;
            }
            // The new list goes in first, so the scroll restore below and the count refer to it.
            adapter.setCollectors(data);
            binding.etSearch.setText("");
            binding.refreshlayout.setRefreshing(false);
            applyScrollPosition();
            // With boName "Home" and three items the label reads "Home ", then the vs13 text, then
            // "3".
            showCount(data.size());
            hideLoading();
            showContent();
        }


        // The layout argument is not used; the retry shows loading and requests the box that is
        // selected now.
        private void retry(StatusLayout layout) {
            showLoading();
            pendingCall = CollectorApi.getCollector(collectorBoId, collectorsCallback(collectorBoId));
        }
    };

    /** Hands callback the answers about the box still selected only, as SceneListFragment does. */
    private CollectorApi.CollectorCallback<CollectorBean> collectorsCallback(String requestedBoId) {
        // Captures the box id at request time and compares it with the current one when the answer
        // arrives. If the request was for A and the user has switched to B, "A" differs from "B"
        // and the answer is dropped; two null ids count as equal.
        return new CollectorApi.CollectorCallback<CollectorBean>() {
            @Override
            public void onFailure(int code, String msg) {
                if (Objects.equals(requestedBoId, collectorBoId)) {
                    callback.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess2(List<CollectorBean> data) {
                if (Objects.equals(requestedBoId, collectorBoId)) {
                    callback.onSuccess2(data);
                }
            }
        };
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes a no-argument void method named openSearch; this static part is what the
        // aspect sees through each join point made from it.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ListCollectorFragment.java", CollectorListFragment.class);
        openSearchStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "openSearch", "com.aldabex.smartelectric.family.module.collector.view.ListCollectorFragment",
                        "", "", "", "void"), 182);
    }

    /**
     * Only stores the two strings; loadData reads them back.
     */
    public static CollectorListFragment newInstance(String param1, String param2) {
        CollectorListFragment fragment = new CollectorListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Undoes showSearchBar by hiding the search button and row, emptying the field and closing the
     * keyboard; called from the search button and from consumeBackPress.
     */
    private void closeSearchBar() {
        binding.fabSearch.hide();
        if (AppConfig.isEnterprise()) {
            getBaseActivity().hideProgress();
        }
        getBaseActivity().showProgress();
        binding.rlSearchText.setVisibility(View.GONE);
        binding.etSearch.setText("");
        InputMethodUtils.hideSoftInput(binding.getRoot().getContext(), binding.etSearch);
    }

    /**
     * The callbacks use adapter, so this has to run before the first answer arrives. Text typed
     * into the search field goes to adapter.filter, and row clicks open the collector menu.
     */
    private void initRecyclerView() {
        adapter = new CollectorAdapter(binding.getRoot().getContext());
        adapter.setOnCollectorClickListener(this::openCollectorMenu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.boxRecyclerView.setLayoutManager(layoutManager);
        binding.boxRecyclerView.setAdapter(adapter);
        binding.etSearch.setSearchTextChange(adapter::filter);
        binding.boxRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Skips saving while no layout manager is attached.
                if (recyclerView.getLayoutManager() != null) {
                    rememberScrollPosition(recyclerView.getLayoutManager());
                }
            }
        });
    }

    /**
     * The enterprise build gets a FabMenuAdapter built with 1 and the admin handler, any other
     * build one built with 0 and the user handler; runs on every loadData call.
     */
    private void setupFabMenu() {
        binding.fabSearch.setOnClickListener(this::onFabSearchClick);
        if (AppConfig.isEnterprise()) {
            getBaseActivity().attachFab(new FabMenuAdapter(getContext(), 1).setOnItemClickListener(this::onAdminFabMenuClick));
        } else {
            getBaseActivity().attachFab(new FabMenuAdapter(getContext(), 0).setOnItemClickListener(this::onUserFabMenuClick));
        }
    }

    private void onFabSearchClick(View view) {
        closeSearchBar();
    }

    /**
     * Index 0 opens the add screen; index 1 and any other index do nothing.
     */
    private void onAdminFabMenuClick(int index) {
        switch (index) {
            case 0:
                openAddCollector();
                return;
            case 1:
                return;
            default:
        }
    }

    /**
     * Index 0 opens the add screen and index 1 the add-edit-logic screen; any other index does
     * nothing.
     */
    private void onUserFabMenuClick(int index) {
        switch (index) {
            case 0:
                openAddCollector();
                return;
            case 1:
                openAddEditLogic();
                return;
            default:
        }
    }

    /**
     * No showLoading here because the pull-to-refresh spinner is already visible; the callback
     * stops it.
     */
    private void reloadCollectors() {
        pendingCall = CollectorApi.getCollector(collectorBoId, collectorsCallback(collectorBoId));
    }

    private void onBoChanged(BoSelection selection) {
        // The id must be set before the request so that collectorsCallback captures the new box
        // and answers for the old one are dropped.
        collectorBoId = selection.getBoId();
        boName = selection.getBoName();
        showLoading();
        pendingCall = CollectorApi.getCollector(collectorBoId, collectorsCallback(collectorBoId));
    }

    private void onCountClick(View view) {
        singleClickOpenSearch();
    }

    private void openAddCollector() {
        // All three screens get the current box as "lastBoID" and share the same request code.
        Intent intent = new Intent(getContext(), com.aldabex.smartelectric.family.module.collector.view.CollectorAddActivity.class);
        intent.putExtra("lastBoID", collectorBoId);
        startActivityForResult(intent, 2260);
    }

    private void openAddEditLogic() {
        Intent intent = new Intent(getContext(), com.aldabex.smartelectric.family.module.collector.view.CollectorAddEditLogicActivity.class);
        intent.putExtra("lastBoID", collectorBoId);
        startActivityForResult(intent, 2260);
    }

    private void openCollectorMenu(CollectorBean collectorBean) {
        Intent intent = new Intent(getContext(), com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity.class);
        intent.putExtra("lastBoID", collectorBoId);
        // The clicked row's bean goes along so the menu screen opens on that collector.
        intent.putExtra("collectorBean", collectorBean);
        startActivityForResult(intent, 2260);
    }

    // Runs showSearchBar through the SingleClick aspect
    @SingleClick
    private void singleClickOpenSearch() {
        try {
            // The SingleClick annotation is looked up once through reflection on singleClickOpenSearch and then
            // cached. Any throwable is rethrown unchanged.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(openSearchStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match SearchBarShowInvoker's casts: the fragment at element 0, the
            // join point at element 1.
            Object[] state = {this, joinPoint};
            // Links the closure to the join point, so proceeding on the returned join point runs
            // showSearchBar with this state.
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new SearchBarShowInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = openSearchAnnotation;
            if (annotation == null) {
                annotation = CollectorListFragment.class.getDeclaredMethod("singleClickOpenSearch").getAnnotation(SingleClick.class);
                openSearchAnnotation = annotation;
            }
            // The aspect gets the proceeding join point and the cached annotation; showSearchBar
            // runs only if it proceeds.
            aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, taking the fragment as an argument, so the closure can call it from its state array.
     */
    public static final void showSearchBar(CollectorListFragment fragment, JoinPoint joinPoint) {
        fragment.binding.fabSearch.show();
        if (AppConfig.isEnterprise()) {
            fragment.getBaseActivity().hideContent();
        }
        fragment.getBaseActivity().showEmpty();
        fragment.binding.rlSearchText.setVisibility(View.VISIBLE);
        // Focusability is set before requestFocus, because requestFocus has no effect on a view
        // that cannot take focus.
        fragment.binding.etSearch.setFocusable(true);
        fragment.binding.etSearch.setFocusableInTouchMode(true);
        fragment.binding.etSearch.requestFocus();
        InputMethodUtils.showSoftInput(fragment.binding.getRoot().getContext(), fragment.binding.etSearch);
    }

    private void rememberScrollPosition(RecyclerView.LayoutManager layoutManager) {
        // Child 0 is the first attached row, and getTop is its offset from the list top, negative
        // when it is partly scrolled off; for row 5 at -40 the restore puts row 5 back at -40.
        View firstVisibleItem = layoutManager.getChildAt(0);
        if (firstVisibleItem != null) {
            scrollTop = firstVisibleItem.getTop();
            scrollPosition = layoutManager.getPosition(firstVisibleItem);
        }
    }

    private void applyScrollPosition() {
        // A negative position would come from a row with no adapter position and is not restored.
        if (binding.boxRecyclerView.getLayoutManager() == null || scrollPosition < 0) {
            return;
        }
        ((LinearLayoutManager) Objects.requireNonNull(binding.boxRecyclerView.getLayoutManager())).scrollToPositionWithOffset(scrollPosition, scrollTop);
    }

    private void showCount(int count) {
        binding.tvCollectorCount.setText(String.format(Locale.getDefault(), "%s %s%d", boName == null ? "" : boName, getString(R.string.vs13), count));
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.networkStatusHint;
    }

    @Override
    public void releaseResources() {
        // Null before the first request; only the latest call is cancelled.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    @Override
    public void initViews() {
        binding.refreshlayout.setOnRefreshListener(this::reloadCollectors);
        initRecyclerView();
        // Each box selection posted on EventHub reaches onBoChanged, which reloads the list.
        EventHub.getInstance().observe(this, this::onBoChanged);
        binding.tvCollectorCount.setOnClickListener(this::onCountClick);
    }

    /**
     * Returns false after closing the search bar or after switching shown content to the error
     * state, and true otherwise.
     */
    @Override
    public boolean consumeBackPress() {
        if (binding.rlSearchText.getVisibility() == View.VISIBLE) {
            closeSearchBar();
            return false;
        }
        if (getBaseActivity().isContentShown()) {
            getBaseActivity().showError();
            return false;
        }
        return true;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Loading shows first so the spinner is up before the request starts; the callback hides
        // it.
        showLoading();
        pendingCall = CollectorApi.getCollector(collectorBoId, collectorsCallback(collectorBoId));
        setupFabMenu();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
