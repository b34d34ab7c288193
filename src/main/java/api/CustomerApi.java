/*
 * Shared client for the customer service requests: adding and listing topics, sending and reading
 * chat messages, uploading voice files and listing videos. Each method fills an HttpParam, sends
 * it with the session cookie through send, and returns the Call. getInstance keeps one instance on
 * the application context and calls rebuildRetrofit on every call.
 */
package api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.ChartItemBean;
import com.aldabex.domain.bean.ChartListItemBean;
import com.aldabex.domain.bean.UploadResult;
import com.aldabex.domain.bean.VideoInfo;

import java.util.List;

import callback.ResultCallback;
import icons.CookieSource;
import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * The customer service requests (CustomerService), each sent with the session cookie; every
 * method returns its Call so the screen can cancel it.
 */
public class CustomerApi extends BaseApi<CustomerService> {

    @SuppressLint("StaticFieldLeak")
    private static CustomerApi instance;

    public CustomerApi(Context context) {
        super(context, CustomerService.class);
    }

    public static CustomerApi getInstance(Context context) {
        if (instance == null) {
            instance = new CustomerApi(context.getApplicationContext());
        }
        // rebuildRetrofit runs on every getInstance, not only the first one.
        instance.rebuildRetrofit();
        return instance;
    }

    public Call<?> addTopic(String topic, String content, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setTopic(topic);
        param.setContent(content);
        return send(api.addTopic(CookieSource.cookie, param), callback);
    }

    /**
     * start and length page the topic list, so a second page of 20 starts at 20.
     */
    public Call<?> getTopicList(int start, int length, ResultCallback<List<ChartListItemBean>> callback) {
        HttpParam param = new HttpParam();
        param.setStart(start);
        param.setLength(length);
        return send(api.getTopicList(CookieSource.cookie, param), callback);
    }

    /**
     * type and duration go as strings. For a voice message, content is the uploaded file's name,
     * which ChartAdapter later appends to the files/ URL, so uploadFile must finish before this is
     * sent.
     */
    public Call<?> sendMessage(int topicId, String content, String type, String duration, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setTopicID(topicId);
        param.setContent(content);
        param.setType(type);
        param.setDuration(duration);
        return send(api.sendMessage(CookieSource.cookie, param), callback);
    }

    /**
     * Pages one topic's messages by start and length, in the same way as getTopicList.
     */
    public Call<?> getChatHistory(int start, int length, int topicId, ResultCallback<List<ChartItemBean>> callback) {
        HttpParam param = new HttpParam();
        param.setStart(start);
        param.setLength(length);
        param.setTopicID(topicId);
        return send(api.getChatHistory(CookieSource.cookie, param), callback);
    }

    public Call<?> uploadFile(MultipartBody.Part file, ResultCallback<UploadResult> callback) {
        // Goes to the uploadVoice endpoint, so the file part must be built by the caller.
        return send(api.uploadVoice(CookieSource.cookie, file), callback);
    }

    public Call<?> getVideoList(ResultCallback<List<VideoInfo>> callback) {
        return send(api.getVideoList(CookieSource.cookie), callback);
    }
}
