/*
 * Collects a topic title and its content from two text fields and sends them as a new topic
 * through CustomerApi. The commit button leads to submitTopic, which checks both fields, disables
 * the button and keeps the pending Call so releaseResources can cancel it. On success the screen
 * returns RESULT_OK to its caller and closes.
 */
package com.aldabex.smartelectric.family.module.customer.view;

import android.view.View;

import api.CustomerApi;
import callback.ResultCallback;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.customer.R;
import com.aldabex.smartelectric.family.module.customer.databinding.ActivityAddTopicBinding;

import retrofit2.Call;

public class AddTopicActivity extends BaseActivity<ActivityAddTopicBinding> {

    /**
     * Stays null until a commit passes both checks, which is why releaseResources tests it before
     * cancelling.
     */
    private Call<?> topicCall;

    @Override
    public void releaseResources() {
        if (topicCall != null) {
            topicCall.cancel();
        }
    }

    @Override
    public void initViews() {
        binding.imgCancel.setOnClickListener(this::onCancelClick);
        binding.stvCommit.setOnClickListener(this::onCommit);
        binding.stvCommit.setEnabled(true);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onCommit(View view) {
        submitTopic();
    }

    private void submitTopic() {
        String topic = binding.etNewTopic.getEditableText().toString();
        String content = binding.etNewContext.getEditableText().toString();
        // The topic is checked first, so when both fields are empty only the topic prompt is shown
        // and no request is made.
        if (topic == null || topic.isEmpty()) {
            showShortToast(getString(R.string.vs192));
            return;
        }
        if (content == null || content.isEmpty()) {
            showShortToast(getString(R.string.vs193));
            return;
        }
        // Disabled while the topic is sent, so a second tap does not send it twice.
        binding.stvCommit.setEnabled(false);
        topicCall = CustomerApi.getInstance(this).addTopic(topic, content, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                showToast(getString(R.string.vs194));
                // The list screen reloads its topics on any returned result, so the new topic
                // appears there.
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                showShortToast(msg);
                // Only the error path re-enables the button, since success closes the screen.
                binding.stvCommit.setEnabled(true);
            }
        });
    }
}
