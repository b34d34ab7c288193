package app.upgrade;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.CollectorUpgradeInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 采集器升级 API
 */
public interface CollectorUpgradeApi {

    /**
     * 采集器升级数据获取接口.
     */
    @POST("PowerManager/AppClientAction_getCollectorUpgrade.do")
    Call<ApiResponse<CollectorUpgradeInfo>> getCollectorUpgrade(@Header("Cookie") String cookie, @Body HttpParam param);


    /**
     * 采集器升级.
     */
    @POST("PowerManager/AppClientAction_setCollectorUpgrade.do")
    Call<ApiResponse<Void>> setCollectorUpgrade(@Header("Cookie") String cookie, @Body HttpParam param);

}
