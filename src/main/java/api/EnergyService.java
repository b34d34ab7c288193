package api;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.QuantityBean;
import com.aldabex.domain.bean.SwitchStatementBean;
import com.aldabex.domain.bean.TimePrice;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The energy requests: the month figures of every box, the electricity meter statements of a box
 * and the user's time-of-use price table.
 */
public interface EnergyService {
    /** Type ("hierarchy" or "no_hierarchy"). */
    @POST("PowerManager/AppClientAction_getQuantityList.do")
    Call<ApiResponse<List<QuantityBean>>> getQuantityList(@Header("Cookie") String cookie, @Body HttpParam param);

    /** Type, CollectorCode, Time ("yyyy-MM-dd"). */
    @POST("PowerManager/AppClientAction_getStatementByDay.do")
    Call<ApiResponse<List<SwitchStatementBean>>> getStatementByDay(@Header("Cookie") String cookie, @Body HttpParam param);

    /** Type, CollectorCode, Time ("yyyy-MM"). */
    @POST("PowerManager/AppClientAction_getStatementByMonth.do")
    Call<ApiResponse<List<SwitchStatementBean>>> getStatementByMonth(@Header("Cookie") String cookie, @Body HttpParam param);

    /** Type, CollectorCode, StartTime and EndTime ("yyyy-MM-dd HH", the end hour not included). */
    @POST("PowerManager/AppClientAction_getStatementByHour.do")
    Call<ApiResponse<List<SwitchStatementBean>>> getStatementByHour(@Header("Cookie") String cookie, @Body HttpParam param);

    @POST("PowerManager/AppClientAction_getTimePrice.do")
    Call<ApiResponse<List<TimePrice>>> getTimePrice(@Header("Cookie") String cookie);

    /** Prices: "hour,price;" for each of the 24 hours. */
    @POST("PowerManager/AppClientAction_setTimePrice.do")
    Call<ApiResponse<Void>> setTimePrice(@Header("Cookie") String cookie, @Body HttpParam param);
}
