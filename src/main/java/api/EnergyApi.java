package api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.QuantityBean;
import com.aldabex.domain.bean.SwitchStatementBean;
import com.aldabex.domain.bean.TimePrice;

import java.util.List;

import callback.ResultCallback;
import icons.CookieSource;
import retrofit2.Call;

/**
 * The energy requests (EnergyService), each sent with the session cookie: energy-saving figures,
 * meter statements by day, month or hour range, and the time-of-use prices.
 */
public class EnergyApi extends BaseApi<EnergyService> {

    @SuppressLint("StaticFieldLeak")
    private static EnergyApi instance;

    public EnergyApi(Context context) {
        super(context, EnergyService.class);
    }

    public static EnergyApi getInstance(Context context) {
        if (instance == null) {
            instance = new EnergyApi(context.getApplicationContext());
        }
        instance.rebuildRetrofit();
        return instance;
    }

    private static HttpParam statementParam(String hierarchy, String collectorCode) {
        HttpParam param = new HttpParam();
        param.setType(hierarchy);
        param.setCollectorCode(collectorCode);
        return param;
    }

    public Call<?> getQuantityList(String hierarchy, ResultCallback<List<QuantityBean>> callback) {
        HttpParam param = new HttpParam();
        param.setType(hierarchy);
        return send(api.getQuantityList(CookieSource.cookie, param), callback);
    }

    /** The statement of one day, given as "yyyy-MM-dd". */
    public Call<?> queryDaily(String hierarchy, String collectorCode, String day, ResultCallback<List<SwitchStatementBean>> callback) {
        HttpParam param = statementParam(hierarchy, collectorCode);
        param.setTime(day);
        return send(api.getStatementByDay(CookieSource.cookie, param), callback);
    }

    /** The statement of one month, given as "yyyy-MM". */
    public Call<?> queryMonthly(String hierarchy, String collectorCode, String month, ResultCallback<List<SwitchStatementBean>> callback) {
        HttpParam param = statementParam(hierarchy, collectorCode);
        param.setTime(month);
        return send(api.getStatementByMonth(CookieSource.cookie, param), callback);
    }

    /** The statement from one hour to another, both given as "yyyy-MM-dd HH". */
    public Call<?> queryRange(String hierarchy, String collectorCode, String startTime, String endTime, ResultCallback<List<SwitchStatementBean>> callback) {
        HttpParam param = statementParam(hierarchy, collectorCode);
        param.setStartTime(startTime);
        param.setEndTime(endTime);
        return send(api.getStatementByHour(CookieSource.cookie, param), callback);
    }

    public Call<?> getTimePrices(ResultCallback<List<TimePrice>> callback) {
        return send(api.getTimePrice(CookieSource.cookie), callback);
    }

    /** Saves the price table given as "hour,price;" for the 24 hours. */
    public Call<?> setTimePrices(String prices, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setPrices(prices);
        return send(api.setTimePrice(CookieSource.cookie, param), callback);
    }
}
