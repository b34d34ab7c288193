package api;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.DeviceEventBean;
import com.aldabex.domain.bean.MessageBoxBean;
import com.aldabex.domain.bean.RecordBean;
import com.aldabex.domain.bean.ReportBean;
import com.aldabex.domain.bean.ReportDetailBean;
import com.aldabex.domain.bean.WarnBean;

import java.util.List;

import model.MessageBoxOption;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The requests of reports, logs and the message box: the message list and its push options, the
 * reports of a box and the alarm, warning, device event and security logs of a box.
 */
public interface ReportService {
    /** Type. */
    @POST("PowerManager/AppClientAction_getMessageBox.do")
    Call<ApiResponse<List<MessageBoxBean>>> getMessageBox(@Header("Cookie") String cookie, @Body HttpParam param);

    @POST("PowerManager/AppClientAction_getMessageBoxOption.do")
    Call<ApiResponse<MessageBoxOption>> getMessageBoxOption(@Header("Cookie") String cookie);

    /** Jdata: {"fault", "warning", "device", "upgrade"} masks. */
    @POST("PowerManager/AppClientAction_setMessageBoxOption.do")
    Call<ApiResponse<Void>> setMessageBoxOption(@Header("Cookie") String cookie, @Body HttpParam param);

    /** CollectorID, Start, Length. */
    @POST("PowerManager/AppClientAction_getLineAlarm.do")
    Call<ApiResponse<List<RecordBean>>> getLineAlarm(@Header("Cookie") String cookie, @Body HttpParam param);

    /** CollectorID, Start, Length. */
    @POST("PowerManager/AppClientAction_getLineWarning.do")
    Call<ApiResponse<List<WarnBean>>> getLineWarning(@Header("Cookie") String cookie, @Body HttpParam param);

    /** CollectorID, Start, Length. */
    @POST("PowerManager/AppClientAction_getDeviceEvent.do")
    Call<ApiResponse<List<DeviceEventBean>>> getDeviceEvent(@Header("Cookie") String cookie, @Body HttpParam param);

    /** CollectorID, Start, Length. */
    @POST("PowerManager/AppClientAction_getSecurityLog.do")
    Call<ApiResponse<List<RecordBean>>> getSecurityLog(@Header("Cookie") String cookie, @Body HttpParam param);

    /** CollectorID, Length (the months back from today). */
    @POST("PowerManager/AppClientAction_getReportList.do")
    Call<ApiResponse<List<ReportBean>>> getReportList(@Header("Cookie") String cookie, @Body HttpParam param);

    /** CollectorID, Type (the report's timeType), Time (its startDay). */
    @POST("PowerManager/AppClientAction_getReportDetail.do")
    Call<ApiResponse<ReportDetailBean>> getReportDetail(@Header("Cookie") String cookie, @Body HttpParam param);
}
