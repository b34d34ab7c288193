/*
 * Wraps CollectorApi for callers. Each working method packs its arguments into a fresh HttpParam
 * and calls the matching endpoint with CookieSource.cookie as the Cookie header. It then passes
 * the Call and callback to BaseApi's enqueueCall and returns the Call. Results reach the caller
 * only through the ResultCallback; the returned Call can be used to cancel the request. The cookie
 * is read as each request is built, so it must already be set when a method is called. One
 * instance lives in a static field and is created on the first getInstance call.
 */
package app.api.collector;

import icons.CookieSource;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.CollectorState;
import com.aldabex.domain.bean.ControllerId;
import com.aldabex.domain.bean.EntCollectorBean;
import com.aldabex.domain.bean.PublicKeyRet;
import com.aldabex.domain.bean.SwitchBean;

import java.util.List;

import callback.ResultCallback;
import retrofit2.Call;

public class CollectorRepository extends BaseApi<CollectorApi> {
    /**
     * Created once from the Context given to the first getInstance call; Contexts passed later do
     * not replace it.
     */
    @SuppressLint("StaticFieldLeak")
    private static CollectorRepository instance;

    private CollectorRepository(Context context) {
        super(context,CollectorApi.class);
    }

    public static CollectorRepository getInstance(Context context) {
        if (instance == null) {
            instance = new CollectorRepository(context);
        }
        // Runs on every call, including when an existing instance is returned, not only after
        // construction.
        instance.rebuildRetrofit();
        return instance;
    }

    /**
     * Puts jdata unchanged into the Jdata field for addLogicCollector; nothing here builds or
     * validates it, so the caller supplies the complete payload string.
     */
    public Call<?> uploadJdata( String jdata, ResultCallback<Void> resultCallback) {
        HttpParam httpParam = new HttpParam();
        httpParam.setJdata(jdata);
        Call<ApiResponse<Void>> call = api.addLogicCollector(CookieSource.cookie, httpParam);
        enqueueCall(call, resultCallback);
        return call;
    }

    @Override
    public Call<?> setSwitch( String jdata, ResultCallback<SwitchBean> resultCallback) {
        return null;
    }

    @Override
    public Call<?> bindController(int flag, boolean isJson, String collectorId, ResultCallback<ControllerId> resultCallback) {
        return null;
    }

    @Override
    public Call<?> fetchCollectorState( String collectorId, ResultCallback<CollectorState> resultCallback) {
        return null;
    }


    @Override
    public Call<?> fetchPublicKey(ResultCallback<PublicKeyRet> resultCallback) {
        return null;
    }

    @Override
    public Call<?> toggleSwitch( String jdata, ResultCallback<SwitchBean> resultCallback) {
        return null;
    }

    @Override
    public Call<?> sendCommand( String jdata, ResultCallback<Void> resultCallback) {
        return null;
    }

    /**
     * Sends only the setup code; no collector ID or organisation is involved.
     */
    public Call<?> bindCollector( String setupCode, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setSetupCode(setupCode);
        Call<ApiResponse<Void>> call = api.bindWithCollector(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Needs both the organisation's boID and the collector's setup code in one body.
     */
    public Call<?> addCollectorToOrg(String boID, String setupCode, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setBoID(boID);
        param.setSetupCode(setupCode);
        Call<ApiResponse<Void>> call = api.addCollectorToBusinessOrg(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    // flag 0 reboots the collector, any other value resets it
    public Call<?> rebootOrResetCollector(int flag, String collectorId, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        // Both endpoints take a body holding only the collector ID, so one HttpParam serves either
        // branch; for example flag 1 or -1 both reset.
        Call<ApiResponse<Void>> call = flag == 0
                ? api.rebootCollector(CookieSource.cookie, param)
                : api.resetCollector(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    public Call<?> deleteLogicCollector( String collectorId, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        Call<ApiResponse<Void>> call = api.deleteLogicCollector(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    public Call<?> getOrgCollectors( String boID, ResultCallback<List<EntCollectorBean>> callback) {
        HttpParam param = new HttpParam();
        param.setBoID(boID);
        Call<ApiResponse<List<EntCollectorBean>>> call = api.getBusinessOrgCollectors(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Goes to getCollectors, the bodiless endpoint, so no organisation or filter can be passed.
     */
    public Call<?> getAllCollectors( ResultCallback<List<CollectorBean>> callback) {
        Call<ApiResponse<List<CollectorBean>>> call = api.getCollectors(CookieSource.cookie);
        enqueueCall(call, callback);
        return call;
    }

    public Call<?> getCollectorById( String collectorId, ResultCallback<CollectorBean> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        Call<ApiResponse<CollectorBean>> call = api.getCollectorById(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Identifies the collector by its collector code, not by the collector ID that the delete,
     * reboot and lookup methods use.
     */
    public Call<?> unbindCollector( String collectorCode, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorCode(collectorCode);
        Call<ApiResponse<Void>> call = api.unbindFromCollector(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Identifies the entry by bocID alone, unlike addCollectorToOrg, which sends boID plus setup
     * code.
     */
    public Call<?> removeCollectorFromOrg(String bocID, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setBocID(bocID);
        Call<ApiResponse<Void>> call = api.deleteCollectorFromBusinessOrg(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Copies every argument as a String into its HttpParam field with no parsing or range check.
     * The renames are baudRate to Baud, samplingFreq to Freq, dataRanges to Ranges and
     * heartbeatFreq to HBFreq.
     */
    public Call<?> updateCollectorParams(String collectorId, String name,
                                         String baudRate, String samplingFreq,
                                         String dataRanges, String faultFreq,
                                         String heartbeatFreq, String reboot,
                                         ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        param.setName(name);
        param.setBaud(baudRate);
        param.setFreq(samplingFreq);
        param.setRanges(dataRanges);
        param.setFaultFreq(faultFreq);
        param.setHBFreq(heartbeatFreq);
        param.setReboot(reboot);
        Call<ApiResponse<Void>> call = api.updateCollectorParams(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Same Jdata packing as uploadJdata, but sent to updateLogicSwitch.
     */
    public Call<?> updateSwitch(String jdata, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setJdata(jdata);
        Call<ApiResponse<Void>> call = api.updateLogicSwitch(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }
}
