package api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.SignalPeakValleyValue;
import com.aldabex.domain.bean.SignalValue;

import java.util.List;

import callback.ResultCallback;
import icons.CookieSource;
import retrofit2.Call;

/**
 * The curve screen's requests (CurveService), each sent with the session cookie.
 */
public class CurveApi extends BaseApi<CurveService> {

    @SuppressLint("StaticFieldLeak")
    private static CurveApi instance;

    public CurveApi(Context context) {
        super(context, CurveService.class);
    }

    public static CurveApi getInstance(Context context) {
        if (instance == null) {
            instance = new CurveApi(context.getApplicationContext());
        }
        instance.rebuildRetrofit();
        return instance;
    }

    /**
     * The readings of one signal of a switch over the day time ("yyyy-MM-dd").
     */
    public Call<?> getSignalValues(int switchId, String signalTypeId, String time,
                                   ResultCallback<List<SignalValue>> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchID(switchId);
        param.setType(signalTypeId);
        param.setTime(time);
        return send(api.getSignalValues(CookieSource.cookie, param), callback);
    }

    /**
     * The low, high and mean of one signal of a switch for each day of the period ("month") that
     * holds time ("yyyy-MM").
     */
    public Call<?> getPeakValleyValues(int switchId, String time, String signalTypeId, String period,
                                       ResultCallback<List<SignalPeakValleyValue>> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchID(switchId);
        param.setTime(time);
        param.setType(signalTypeId);
        param.setPeriod(period);
        return send(api.getPeakValleyValues(CookieSource.cookie, param), callback);
    }
}
