package api;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.ChartItemBean;
import com.aldabex.domain.bean.ChartListItemBean;
import com.aldabex.domain.bean.UploadResult;
import com.aldabex.domain.bean.VideoInfo;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The customer service requests: the user's topics, the chat on one topic, voice uploads and the
 * video library.
 */
public interface CustomerService {
    /** Topic, Content. */
    @POST("PowerManager/AppClientAction_addTopic.do")
    Call<ApiResponse<Void>> addTopic(@Header("Cookie") String cookie, @Body HttpParam param);

    /** Start, Length. */
    @POST("PowerManager/AppClientAction_getTopicList.do")
    Call<ApiResponse<List<ChartListItemBean>>> getTopicList(@Header("Cookie") String cookie, @Body HttpParam param);

    /** TopicID, Content (text or the uploaded file's name), Type (0 text, 1 voice), Duration. */
    @POST("PowerManager/AppClientAction_sendMessage.do")
    Call<ApiResponse<Void>> sendMessage(@Header("Cookie") String cookie, @Body HttpParam param);

    /** Start, Length, TopicID. */
    @POST("PowerManager/AppClientAction_getChatHistory.do")
    Call<ApiResponse<List<ChartItemBean>>> getChatHistory(@Header("Cookie") String cookie, @Body HttpParam param);

    @Multipart
    @POST("PowerManager/AppClientAction_uploadVoice.do")
    Call<ApiResponse<UploadResult>> uploadVoice(@Header("Cookie") String cookie, @Part MultipartBody.Part file);

    @POST("PowerManager/AppClientAction_getVideoList.do")
    Call<ApiResponse<List<VideoInfo>>> getVideoList(@Header("Cookie") String cookie);
}
