package api;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.UserMsg;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Requests about sharing a box with other users.
 */
public interface ShareService {
    /** CollectorID: the users the box is shared with. */
    @POST("PowerManager/AppClientAction_getCollectorShareUser.do")
    Call<ApiResponse<List<UserMsg>>> getShareUsers(@Header("Cookie") String cookie, @Body HttpParam param);

    /** CollectorID, UserName (the other user's account or phone). */
    @POST("PowerManager/AppClientAction_addCollectorShare.do")
    Call<ApiResponse<Void>> addShare(@Header("Cookie") String cookie, @Body HttpParam param);

    /** CollectorShareID, State (1 on, 0 paused). */
    @POST("PowerManager/AppClientAction_setCollectorShareEnable.do")
    Call<ApiResponse<Void>> setShareEnable(@Header("Cookie") String cookie, @Body HttpParam param);

    /** CollectorID, CollectorShareID (absent: every share of the box), Type (0 the owner ends it, 1 the user leaves). */
    @POST("PowerManager/AppClientAction_deleteCollectorShare.do")
    Call<ApiResponse<Void>> deleteShare(@Header("Cookie") String cookie, @Body HttpParam param);

    /** Jdata: the shared user's record (UserMsg) with its passwords. */
    @POST("PowerManager/AppClientAction_updateCollectorShareUser.do")
    Call<ApiResponse<Void>> updateShareUser(@Header("Cookie") String cookie, @Body HttpParam param);
}
