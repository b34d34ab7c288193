/*
 * Shows the message thread for one customer-service topic and lets the user reply by typed text or
 * a recorded voice clip. The topic comes from the ChartListItemBean extra, and its id keys every
 * history and send request. A voice clip is first uploaded as a multipart file, and the returned
 * file name is then sent as a type "1" message with its length in seconds; text goes out as type
 * "0" with duration "0". Each successful send reloads the history, and each new request replaces
 * requestCall, which releaseResources cancels along with any playback in the adapter.
 */
package com.aldabex.smartelectric.family.module.customer.view;

import adapter.ChartAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.CustomerApi;
import callback.ResultCallback;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.ChartItemBean;
import com.aldabex.domain.bean.ChartListItemBean;
import com.aldabex.domain.bean.UploadResult;
import com.aldabex.domain.frame.event.InputMethodUtils;
import com.aldabex.domain.utils.PermissionUtils;
import com.aldabex.smartelectric.family.module.customer.R;
import com.aldabex.smartelectric.family.module.customer.databinding.ActivityCustomerServiceChartBinding;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

import util.ScreenUtils;

public class CustomerServiceChartActivity extends BaseActivity<ActivityCustomerServiceChartBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(CustomerServiceChartActivity.class);

    /**
     * Created in initViews; releaseResources calls stopPlaying on it with no null check, so it
     * relies on initViews having run.
     */
    private ChartAdapter adapter;
    private ChartListItemBean chartItem;

    private Call<?> requestCall;

    @Override
    public void releaseResources() {
        if (requestCall != null) {
            requestCall.cancel();
        }
        adapter.stopPlaying();
    }

    @Override
    public void initViews() {
        ScreenUtils.keepScreenOn(getWindow());

        String username = getIntent().getStringExtra("username");
        // This extra must be present: its topic and content fill the header and its id is read by
        // every request.
        chartItem = getIntent().getParcelableExtra("ChartListItemBean");
        binding.tvTopic.setText(String.format(getString(R.string.vs203), chartItem.getTopic()));
        binding.tvContent.setText(String.format(getString(R.string.vs204), chartItem.getContent()));

        adapter = new ChartAdapter(this, username);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Stacking from the end keeps short threads at the bottom, matching the scroll to the last
        // item after each load.
        manager.setStackFromEnd(true);
        binding.listChart.setLayoutManager(manager);

        binding.listChart.setAdapter(adapter);

        // Starting a recording stops any clip the adapter is playing; a finished clip's length and
        // path go to onVoiceRecorded.
        binding.MainBtnRecord.setCallBack(this::onRecordCallback);
        binding.MainBtnRecord.setAudioFinishRecorderListener(this::onVoiceRecorded);
        binding.imgCancel.setOnClickListener(this::onCancelClick);
        // Both mode buttons share toggle, which picks the direction from whether the record button
        // is currently visible.
        binding.btnKeyboard.setOnClickListener(this::toggle);
        binding.btnVoice.setOnClickListener(this::toggle);
        binding.tvCommit.setOnClickListener(this::onCommitText);
    }

    @Override
    public void refreshData() {
        loadChatHistory();
    }

    @Override
    public void cleanUp() {

    }

    private void onRecordCallback() {
        adapter.stopPlaying();
    }

    private void onVoiceRecorded(int seconds, String path) {
        LOG.info("record file path:" + path);
        uploadVoice(path, seconds);
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onCommitText(View view) {
        sendInputText();
    }

    public void hideSoftKeyboard(View tv) {
        InputMethodUtils.hideSoftInput(tv.getContext(), binding.ceContext);
    }

    public void toggle(final View view) {
        // The switch runs only once audio-record permission is granted; on denial neither mode
        // changes.
        PermissionUtils.requestRecordAudio(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onAllowed() {
                // Hides the keyboard for the text field ceContext in both directions.
                hideSoftKeyboard(view);
                if (binding.MainBtnRecord.getVisibility() == View.VISIBLE) {
                    // voiceMode turn to keyboard Mode
                    binding.ceContext.setVisibility(View.VISIBLE);
                    binding.tvCommit.setVisibility(View.VISIBLE);
                    binding.btnVoice.setVisibility(View.VISIBLE);
                    binding.btnKeyboard.setVisibility(View.GONE);
                    binding.MainBtnRecord.setVisibility(View.GONE);
                } else {
                    // keyboard mode turn to voice mode
                    binding.ceContext.setVisibility(View.GONE);
                    binding.tvCommit.setVisibility(View.GONE);
                    binding.btnVoice.setVisibility(View.GONE);
                    binding.btnKeyboard.setVisibility(View.VISIBLE);
                    binding.MainBtnRecord.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDenied() {
            }
        });
    }

    public void sendInputText() {
        String content = binding.ceContext.getEditableText().toString();
        sendTextMessage(content, "0", "0");
    }

    private void sendTextMessage(String content, String type, String duration) {
        // Rejects empty content before any request, which also covers an upload that returns an
        // empty file name.
        if (content == null || content.isEmpty()) {
            showShortToast(getString(R.string.vs207));
            return;
        }

        requestCall = CustomerApi.getInstance(this).sendMessage(chartItem.getId(), content, type, duration, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Only text sends clear the input box; a voice send leaves any typed draft in
                // place.
                if ("0".equals(type)) {
                    binding.ceContext.setText("");
                }
                loadChatHistory();
            }

            @Override
            public void onError(int code, String msg) {
                showShortToast(getString(R.string.vs208));
            }
        });
    }

    private MultipartBody.Part buildVoicePart(String path) {
        File f = new File(path);
        // The clip is labelled audio/mp3 and sent under the form field "voice" with its own file
        // name.
        RequestBody body = RequestBody.create(MediaType.parse("audio/mp3"), f);
        return MultipartBody.Part.createFormData("voice", f.getName(), body);
    }

    private void uploadVoice(String path, int seconds) {
        requestCall = CustomerApi.getInstance(this).uploadFile(buildVoicePart(path), new ResultCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult result) {
                String fileName = result.getFileName();
                LOG.info("uploadVoice success, fileName=" + fileName);
                // the uploaded file is sent as a message of type "1" with its duration
                sendTextMessage(fileName, "1", String.valueOf(seconds));
            }

            @Override
            public void onError(int code, String msg) {
                showShortToast(getString(R.string.vs208));
            }
        });
    }

    private void loadChatHistory() {
        // Uses the fixed arguments 0 and 200 with this topic's id and replaces the adapter's data
        // with the result.
        requestCall = CustomerApi.getInstance(this).getChatHistory(0, 200, chartItem.getId(), new ResultCallback<List<ChartItemBean>>() {
            @Override
            public void onSuccess(List<ChartItemBean> data) {
                adapter.setData(data);
                // Jumps to the last item so the newest message is in view after each reload.
                binding.listChart.scrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void onError(int code, String msg) {
                // Load failures are only logged, with nothing shown to the user.
                LOG.error(msg);
            }
        });
    }
}
