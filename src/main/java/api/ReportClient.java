/*
 * Turns plain arguments from report screens into HttpParam bodies for ReportService and sends each
 * with CookieSource.cookie, read at call time. The four log lists share one body shape built by
 * page, which converts a 0-based page number into the Start offset the server reads. Reports and
 * the message box build their own bodies. getInstance keeps one shared client on the application
 * context and runs rebuildRetrofit on every call.
 */
package api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.DeviceEventBean;
import com.aldabex.domain.bean.MessageBoxBean;
import com.aldabex.domain.bean.RecordBean;
import com.aldabex.domain.bean.ReportBean;
import com.aldabex.domain.bean.ReportDetailBean;
import com.aldabex.domain.bean.WarnBean;

import java.util.List;

import callback.ResultCallback;
import icons.CookieSource;
import retrofit2.Call;

/**
 * Reports and logs of a box and the user's messages (ReportService), each sent with the session
 * cookie. The log lists are paged: page is 0-based, size records a page.
 */
public class ReportClient extends BaseApi<ReportService> {

    @SuppressLint("StaticFieldLeak")
    private static ReportClient instance;

    public ReportClient(Context context) {
        super(context, ReportService.class);
    }

    public static ReportClient getInstance(Context context) {
        if (instance == null) {
            instance = new ReportClient(context.getApplicationContext());
        }
        // Runs even when the instance already exists, not only after creation.
        instance.rebuildRetrofit();
        return instance;
    }

    /** The collector and the page as the log actions read them. */
    private static HttpParam page(int page, int size, String collectorId) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        // Start is an offset in records, not a page number. For example, page 2 with size 20 gives
        // Start 40 and Length 20, which covers records 40 to 59.
        param.setStart(page * size);
        param.setLength(size);
        return param;
    }

    /**
     * Only Type goes in the body, with no collector and no paging.
     */
    public Call<?> fetchMessageBoxes(String type, ResultCallback<List<MessageBoxBean>> callback) {
        HttpParam param = new HttpParam();
        param.setType(type);
        return send(api.getMessageBox(CookieSource.cookie, param), callback);
    }

    public Call<?> fetchLineAlarms(int page, int size, String collectorId, ResultCallback<List<RecordBean>> callback) {
        // The four log methods differ only in the endpoint they call; each body comes from page.
        return send(api.getLineAlarm(CookieSource.cookie, page(page, size, collectorId)), callback);
    }

    public Call<?> fetchWarns(int page, int size, String collectorId, ResultCallback<List<WarnBean>> callback) {
        return send(api.getLineWarning(CookieSource.cookie, page(page, size, collectorId)), callback);
    }

    public Call<?> fetchDeviceEvents(int page, int size, String collectorId, ResultCallback<List<DeviceEventBean>> callback) {
        return send(api.getDeviceEvent(CookieSource.cookie, page(page, size, collectorId)), callback);
    }

    public Call<?> fetchMessageLogs(int page, int size, String collectorId, ResultCallback<List<RecordBean>> callback) {
        return send(api.getSecurityLog(CookieSource.cookie, page(page, size, collectorId)), callback);
    }

    /** The weekly and monthly reports of the box that ended within the last {@code months} months. */
    public Call<?> fetchReports(String collectorId, int months, ResultCallback<List<ReportBean>> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        // Here Length carries the number of months, not a page size, as getReportList reads it.
        param.setLength(months);
        return send(api.getReportList(CookieSource.cookie, param), callback);
    }

    /** The figures of one report of the box. */
    public Call<?> fetchReportDetail(String collectorId, ReportBean report, ResultCallback<ReportDetailBean> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        // report must not be null, since its fields are read directly. timeType is sent as its
        // decimal string, and startDay is sent unchanged as Time.
        param.setType(String.valueOf(report.timeType));
        param.setTime(report.startDay);
        return send(api.getReportDetail(CookieSource.cookie, param), callback);
    }
}
