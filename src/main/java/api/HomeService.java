/*
 * Declares the home screen's POST endpoints for Retrofit, which builds the implementation that
 * HomeApi calls. Every method takes the session cookie as the Cookie header, and the three
 * organisation edits also take an HttpParam body. Each returns an unsent Call whose response is
 * wrapped in ApiResponse.
 */
package api;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.EntOrgBean;
import com.aldabex.domain.bean.VideoInfo;
import com.aldabex.domain.bean.WxSubscribed;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The home screen's requests: WeChat subscription, the latest video, and the business
 * organisation tree with its edits.
 */
public interface HomeService {
    /**
     * Takes no body: only the cookie goes with this request, as with the next two.
     */
    @POST("PowerManager/AppClientAction_getWxSubscribed.do")
    Call<ApiResponse<WxSubscribed>> getWxSubscribed(@Header("Cookie") String cookie);

    @POST("PowerManager/AppClientAction_getVideoInfo.do")
    Call<ApiResponse<VideoInfo>> getVideoInfo(@Header("Cookie") String cookie);

    /**
     * Sent under BusinessUserAction, unlike the two above, which are under AppClientAction.
     */
    @POST("PowerManager/BusinessUserAction_getBusinessOrgs.do")
    Call<ApiResponse<List<EntOrgBean>>> getBusinessOrgs(@Header("Cookie") String cookie);

    /** Pid, BoID (the business), Name. */
    @POST("PowerManager/BusinessUserAction_addBusinessOrg.do")
    Call<ApiResponse<List<Void>>> addBusinessOrg(@Header("Cookie") String cookie, @Body HttpParam param);

    /** BoID, Name. */
    @POST("PowerManager/BusinessUserAction_updateBusinessOrg.do")
    Call<ApiResponse<List<Void>>> updateBusinessOrg(@Header("Cookie") String cookie, @Body HttpParam param);

    /** BoID. */
    @POST("PowerManager/BusinessUserAction_deleteBusinessOrg.do")
    Call<ApiResponse<List<Void>>> deleteBusinessOrg(@Header("Cookie") String cookie, @Body HttpParam param);
}
