/*
 * Loads all message-box entries of type MSG_TYPE in one request, with no paging or
 * pull-to-refresh, and passes the whole result to the adapter. The loading overlay is shown before
 * the request and hidden on both success and error. Errors appear as a short toast.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import callback.ResultCallback;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.MessageBoxBean;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentMsgBoxBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.MessageBoxAdapter;

import java.util.List;

import api.ReportClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 消息盒子
 */

public class MessageBoxFragment extends BaseFragment<FragmentMsgBoxBinding> {

    /**
     * Sent as the type argument of every fetchMessageBoxes request.
     */
    public static final String MSG_TYPE = "1";
    private static final Logger LOG = LoggerFactory.getLogger(MessageBoxFragment.class);
    private Call<?> call;
    private MessageBoxAdapter adapter;

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void releaseResources() {
        // Cancels the request held in call, if any.
        if (call != null) call.cancel();
    }

    @Override
    public void initViews() {
        adapter = new MessageBoxAdapter(requireContext());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void loadData() {
        // Each call issues a fresh request; only the latest is kept in call for releaseResources.
        requestMessages();
    }

    @Override
    public void refreshData() {

    }

    /**
     *  消息盒子 - 消息加载
     */
    private void requestMessages() {
        showLoading();
        // The request uses getActivity() as its context, while the adapter was built with
        // requireContext().
        call = ReportClient.getInstance(getActivity()).fetchMessageBoxes(MSG_TYPE, new ResultCallback<List<MessageBoxBean>>() {
            @Override
            public void onSuccess(List<MessageBoxBean> msgs) {
                LOG.info("Message count:" + msgs.size());
                // The full result goes to the adapter in one call, since there is no paging here.
                adapter.setMessages(msgs);

                hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                showShortToast(msg);
                hideLoading();
            }
        });
    }

    /**
     * Creates the fragment without arguments; nothing in this class reads any.
     */
    public static MessageBoxFragment newInstance() {
        MessageBoxFragment args = new MessageBoxFragment();
        return args;
    }
}
