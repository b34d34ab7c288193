/*
 * Sends the two collector-upgrade requests of CollectorUpgradeApi through one shared service
 * object. Callers get the object from getInstance, which also rebuilds Retrofit. They then call
 * getUpgradeInfo to fetch upgrade data or setUpgrade to start an upgrade. Each of these packs its
 * arguments into a new HttpParam, sends it with the cookie in CookieSource.cookie, queues the call
 * with the callback, and returns the call. The other BaseApi operations return null.
 */
package app.upgrade;

import icons.CookieSource;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.CollectorState;
import com.aldabex.domain.bean.CollectorUpgradeInfo;
import com.aldabex.domain.bean.ControllerId;
import com.aldabex.domain.bean.PublicKeyRet;
import com.aldabex.domain.bean.SwitchBean;

import callback.ResultCallback;
import retrofit2.Call;

public class CollectorUpgradeService extends BaseApi<CollectorUpgradeApi> {



    /**
     * Created on the first getInstance call and then kept for the process, so only the first
     * Context passed in is stored; later contexts are ignored.
     */
    @SuppressLint("StaticFieldLeak")
    private static CollectorUpgradeService instance;

    public CollectorUpgradeService (Context context) {
        super(context, CollectorUpgradeApi.class);
    }

    public static CollectorUpgradeService getInstance(Context context) {
        if (instance == null) {
            instance = new CollectorUpgradeService(context);
        }
        // Runs on every call, not just when the instance is created, so each caller gets the
        // service after a rebuild.
        instance.rebuildRetrofit();
        return instance;
    }

    /**
     * 采集器升级数据获取接口.
     */
    public Call<?> getUpgradeInfo(String collectorId, Integer displayVerMajor, Integer displayVerMinor, Integer contentIndex, ResultCallback<CollectorUpgradeInfo> resultCallBack) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        param.setVerMajor(displayVerMajor);
        param.setVerMinor(displayVerMinor);
        // The content index is sent in the fileId field.
        param.setFileId(contentIndex);
        Call<ApiResponse<CollectorUpgradeInfo>> call = api.getCollectorUpgrade(CookieSource.cookie, param);
        enqueueCall(call, resultCallBack);
        return call;
    }

    /**
     * 采集器升级.
     */
    public Call<?> setUpgrade(String collectorId, Integer lastMajor, Integer lastMinor, Integer contentIndex, Integer rate,String updateContent, ResultCallback<Void> resultCallBack) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        param.setVerMajor(lastMajor);
        param.setVerMinor(lastMinor);
        param.setFileId(contentIndex);
        // The rate is sent in the ok field and the update text in the index field.
        param.setOk(rate);
        param.setIndex(updateContent);
        Call<ApiResponse<Void>> call = api.setCollectorUpgrade(CookieSource.cookie, param);
        enqueueCall(call, resultCallBack);
        return call;
    }



    /**
     * Like each override below, this makes no request and returns null instead of a Call.
     */
    @Override
    public Call<?> bindController(int method, boolean isNeedVerifyCode, String controllerId, ResultCallback<ControllerId> callback) {
        return null;
    }

    @Override
    public Call<?> fetchPublicKey(ResultCallback<PublicKeyRet> resultCallBack) {
        return null;
    }

    @Override
    public Call<?> fetchCollectorState(String collectorID, ResultCallback<CollectorState> resultCallBack) {
        return null;
    }

    @Override
    public Call<?> setSwitch(String controllerId, ResultCallback<SwitchBean> resultCallBack) {
        return null;
    }

    @Override
    public Call<?> toggleSwitch(String collectorID, ResultCallback<SwitchBean> resultCallBack) {
        return null;
    }

    @Override
    public Call<?> sendCommand(String controllerId, ResultCallback<Void> resultCallBack) {
        return null;
    }
}
