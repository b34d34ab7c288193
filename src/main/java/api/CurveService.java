package api;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.SignalPeakValleyValue;
import com.aldabex.domain.bean.SignalValue;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The curve screen's requests: a switch's readings of one signal over a day, and the daily low,
 * high and mean over a longer period.
 */
public interface CurveService {
    @POST("PowerManager/AppClientAction_getSignalValues.do")
    Call<ApiResponse<List<SignalValue>>> getSignalValues(@Header("Cookie") String cookie, @Body HttpParam param);

    @POST("PowerManager/AppClientAction_getSignalPeakValleyValues.do")
    Call<ApiResponse<List<SignalPeakValleyValue>>> getPeakValleyValues(@Header("Cookie") String cookie,
                                                                      @Body HttpParam param);
}
