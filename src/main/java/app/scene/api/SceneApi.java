/*
 * Retrofit declarations for the scene endpoints. Each method POSTs to a path under PowerManager/,
 * sends its first argument as the Cookie header and its HttpParam as the request body. Responses
 * come back wrapped in ApiResponse, typed as a list of beans, a log count, or Void for commands
 * that return no payload. Paths under AppClientAction act on the user's own scenes, and those
 * under BusinessUserAction act on business-organization scenes. SceneService is the only caller
 * shown: it fills each HttpParam and passes CookieSource.cookie as the header.
 */
package app.scene.api;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.EntSceneBean;
import com.aldabex.domain.bean.SceneBean;
import com.aldabex.domain.bean.SceneItemBean;
import com.aldabex.domain.bean.SceneLogBean;
import com.aldabex.domain.bean.SceneLogSize;
import com.aldabex.domain.bean.TimingTaskBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SceneApi {

    /**
     * SceneService sends an empty HttpParam here, so only the Cookie header tells the server whose
     * scenes to list.
     */
    @POST("PowerManager/AppClientAction_findSceneByUser.do")
    Call<ApiResponse<List<SceneBean>>> findSceneByUser(@Header("Cookie") String source, @Body HttpParam cookieRequest);

    @POST("PowerManager/AppClientAction_findSceneTimeController.do")
    Call<ApiResponse<List<TimingTaskBean>>> findSceneTime(@Header("Cookie") String source, @Body HttpParam cookieRequest);

    /**
     * The body carries only sceneID, and the result lists the scene's items as SceneItemBean.
     */
    @POST("PowerManager/AppClientAction_findSceneSwitchByScene.do")
    Call<ApiResponse<List<SceneItemBean>>> findSceneSwitchByScene(@Header("Cookie") String source, @Body HttpParam cookieRequest);

    /**
     * Returns Void, so a caller learns only whether the call succeeded or failed, not the
     * resulting state.
     */
    @POST("PowerManager/AppClientAction_doScene.do")
    Call<ApiResponse<Void>> doScene(@Header("Cookie") String source, @Body HttpParam cookieRequest);

    /**
     * The body's scenes field holds one string built by the caller, which can carry several scenes
     * in a single request.
     */
    @POST("PowerManager/AppClientAction_addOrUpdateScene.do")
    Call<ApiResponse<Void>> addOrUpdateScene(@Header("Cookie") String source, @Body HttpParam cookieRequest);

    @POST("PowerManager/AppClientAction_addOrUpdateSceneTimeController.do")
    Call<ApiResponse<Void>> addOrUpdateSceneTime(@Header("Cookie") String source, @Body HttpParam cookieRequest);

    @POST("PowerManager/AppClientAction_deleteScene.do")
    Call<ApiResponse<Void>> deleteScene(@Header("Cookie") String source, @Body HttpParam cookieRequest);

    /**
     * The body's stcIDs field is a single string, so one request can name more than one timing
     * entry.
     */
    @POST("PowerManager/AppClientAction_deleteSceneTimeController.do")
    Call<ApiResponse<Void>> deleteSceneTime(@Header("Cookie") String source, @Body HttpParam httpParam);

    // 获取场景日志
    @POST("PowerManager/AppClientAction_getSceneController.do")
    Call<ApiResponse<List<SceneLogBean>>> getSceneController(@Header("Cookie") String source, @Body HttpParam httpParam);

    /**
     * Gives the log count as SceneLogSize. It pairs with getSceneController, which SceneService
     * pages using start and length.
     */
    @POST("PowerManager/AppClientAction_getSceneControllerSize.do")
    Call<ApiResponse<SceneLogSize>> getSceneControllerSize(@Header("Cookie") String source, @Body HttpParam httpParam);

    /**
     * Along with bosID, the body carries a password supplied by the caller.
     */
    @POST("PowerManager/BusinessUserAction_doBusinessOrgScene.do")
    Call<ApiResponse<Void>> doBusinessOrgScene(@Header("Cookie") String source, @Body HttpParam httpParam);

    @POST("PowerManager/BusinessUserAction_deleteBusinessOrgScene.do")
    Call<ApiResponse<Void>> deleteBusinessOrgScene(@Header("Cookie") String source, @Body HttpParam httpParam);

    @POST("PowerManager/BusinessUserAction_deleteBusinessOrgSceneTimeController.do")
    Call<ApiResponse<Void>> deleteBusinessOrgSceneTime(@Header("Cookie") String source, @Body HttpParam httpParam);

    /**
     * Adding a scene keys the body by boID, whereas updating and deleting key it by bosID.
     */
    @POST("PowerManager/BusinessUserAction_addBusinessOrgScene.do")
    Call<ApiResponse<Void>> addBusinessOrgScene(@Header("Cookie") String source, @Body HttpParam httpParam);

    @POST("PowerManager/BusinessUserAction_updateBusinessOrgScene.do")
    Call<ApiResponse<Void>> updateBusinessOrgScene(@Header("Cookie") String source, @Body HttpParam httpParam);

    /**
     * Returns the same TimingTaskBean type as findSceneTime, but for a business scene selected by
     * bosID.
     */
    @POST("PowerManager/BusinessUserAction_getBusinessOrgSceneTimeController.do")
    Call<ApiResponse<List<TimingTaskBean>>> getBusinessOrgSceneTime(@Header("Cookie") String source, @Body HttpParam httpParam);

    /**
     * Returns the same SceneLogBean list as the user log endpoint, filtered by the boID field.
     */
    @POST("PowerManager/BusinessUserAction_getSceneController.do")
    Call<ApiResponse<List<SceneLogBean>>> getBusinessSceneController(@Header("Cookie") String source, @Body HttpParam httpParam);

    @POST("PowerManager/BusinessUserAction_getBusinessOrgSceneSwitch.do")
    Call<ApiResponse<List<SceneItemBean>>> getBusinessOrgSceneSwitch(@Header("Cookie") String source, @Body HttpParam httpParam);

    /**
     * Unlike findSceneByUser, this payload is typed as EntSceneBean rather than SceneBean.
     */
    @POST("PowerManager/BusinessUserAction_getBusinessOrgScene.do")
    Call<ApiResponse<List<EntSceneBean>>> getBusinessOrgScene(@Header("Cookie") String source, @Body HttpParam httpParam);

    /**
     * The body sends weekday and state as strings, because SceneService converts the two ints
     * before the request is built.
     */
    @POST("PowerManager/BusinessUserAction_setBusinessOrgSceneTimeController.do")
    Call<ApiResponse<Void>> setBusinessOrgSceneTime(@Header("Cookie") String source, @Body HttpParam httpParam);
}
