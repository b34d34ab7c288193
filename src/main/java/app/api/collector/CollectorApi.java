/*
 * Declares the Retrofit endpoints for managing collectors. Each method is a POST to a path under
 * PowerManager and sends the session string as the Cookie header. Every method except
 * getCollectors also sends an HttpParam as the JSON body. Void endpoints return only the
 * ApiResponse envelope, while the lookups return a CollectorBean or a list of CollectorBean or
 * EntCollectorBean. Methods here only build a Call; CollectorRepository fills the parameters and
 * enqueues it.
 */
package app.api.collector;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.EntCollectorBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

// ===== 设备接口 =====
public interface CollectorApi {

    /**
     * Takes the same body shape as rebootCollector, and CollectorRepository picks between the two
     * by a flag.
     */
    @POST("PowerManager/AppClientAction_resetCollector.do")
    Call<ApiResponse<Void>> resetCollector(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/AppClientAction_addLogicCollector.do")
    Call<ApiResponse<Void>> addLogicCollector(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/AppClientAction_getCollectorByCollectorID.do")
    Call<ApiResponse<CollectorBean>> getCollectorById(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/AppClientAction_bindingWithCollector.do")
    Call<ApiResponse<Void>> bindWithCollector(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/AppClientAction_updateLogicSwitch.do")
    Call<ApiResponse<Void>> updateLogicSwitch(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/AppClientAction_updateCollectorParam.do")
    Call<ApiResponse<Void>> updateCollectorParams(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/AppClientAction_rebootCollector.do")
    Call<ApiResponse<Void>> rebootCollector(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/AppClientAction_deleteLogicCollector.do")
    Call<ApiResponse<Void>> deleteLogicCollector(@Header("Cookie") String token, @Body HttpParam body);

    /**
     * Typed to EntCollectorBean elements, unlike getAllBusinessOrgCollectors, so the two result
     * lists are not interchangeable.
     */
    @POST("PowerManager/BusinessUserAction_getBusinessOrgCollectors.do")
    Call<ApiResponse<List<EntCollectorBean>>> getBusinessOrgCollectors(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/BusinessUserAction_getAllBusinessOrgCollectors.do")
    Call<ApiResponse<List<CollectorBean>>> getAllBusinessOrgCollectors(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/AppClientAction_unbindingWithCollector.do")
    Call<ApiResponse<Void>> unbindFromCollector(@Header("Cookie") String token, @Body HttpParam body);

    @POST("PowerManager/BusinessUserAction_addCollectorToBusinessOrg.do")
    Call<ApiResponse<Void>> addCollectorToBusinessOrg(@Header("Cookie") String token, @Body HttpParam body);

    /**
     * Takes no body, so the request carries nothing beyond its path and the Cookie header.
     */
    @POST("PowerManager/AppClientAction_getCollector.do")
    Call<ApiResponse<List<CollectorBean>>> getCollectors(@Header("Cookie") String token);

    @POST("PowerManager/BusinessUserAction_deleteCollectorFromBusinessOrg.do")
    Call<ApiResponse<Void>> deleteCollectorFromBusinessOrg(@Header("Cookie") String token, @Body HttpParam body);
}
