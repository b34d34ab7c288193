/*
 * Wraps the SwitchApi endpoints for smart switches behind callback methods on one shared instance.
 * Each method fills a fresh HttpParam with only the fields its endpoint reads and sends it with
 * the session cookie from the static CookieSource.cookie. It then hands the Retrofit call to
 * enqueueCall from BaseApi along with the caller's ResultCallback and returns that same Call. The
 * cookie is read as each request is built, so it must be set before a method runs for that request
 * to carry it.
 */
package app.switches;

import callback.ResultCallback;
import icons.CookieSource;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.CollectorState;
import com.aldabex.domain.bean.ControllerId;
import com.aldabex.domain.bean.PublicKeyRet;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.SwitchInfoBean;
import com.aldabex.domain.bean.SwitchSignalItem;
import com.aldabex.domain.bean.VoltageValue;

import java.util.List;

import retrofit2.Call;

/**
 * 智能单元仓库
 */
public class SwitchRepository extends BaseApi<SwitchApi> {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    @SuppressLint("StaticFieldLeak")
    private static SwitchRepository instance;

    public SwitchRepository(Context context) {
        super(context, SwitchApi.class);
    }

    /**
     * Only the Context of the first call is used to build the instance; later calls ignore their
     * argument but still run rebuildRetrofit, so every caller gets the instance after that
     * rebuild.
     */
    public static SwitchRepository getInstance(Context context) {
        if (instance == null) {
            instance = new SwitchRepository(context);
        }
        instance.rebuildRetrofit();
        return instance;
    }

    /**
     * Sends the int mask as Mask beside SwitchCode; the reply is typed Void, so the callback
     * receives no data.
     */
    public Call<?> setSwitchMask(String code, int mask, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchCode(code);
        param.setMask(mask);
        Call<ApiResponse<Void>> call = api.setSwitchParamMask(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * IconType travels as a string, so a type of 3 is sent as "3"; maxa is passed through as given
     * with no numeric check.
     */
    public Call<?> updateSwitchInfo(int id, int type, String name, String maxa, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchID(id);
        param.setIconType(String.valueOf(type));
        param.setName(name);
        param.setMaxa(maxa);
        Call<ApiResponse<Void>> call = api.updateSwitch(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Sends CmdData "0" when bind is true and "1" when it is false, together with the switch
     * password; the reply carries a ControllerId.
     */
    @Override
    public Call<?> bindController(int switchId, boolean bind, String password, ResultCallback<ControllerId> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchID(switchId);
        param.setCmdData(bind ? "0" : "1");
        param.setPassword(password);
        Call<ApiResponse<ControllerId>> call = api.operateSwitch(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * One request returns a single CollectorState covering the switches under the given collector
     * code.
     */
    @Override
    public Call<?> fetchCollectorState(String code, ResultCallback<CollectorState> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorCode(code);
        Call<ApiResponse<CollectorState>> call = api.getAllSwitchState(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Sends no command: it reads getControllerState for the given controller ID string and
     * delivers a SwitchBean.
     */
    @Override
    public Call<?> setSwitch(String controllerId, ResultCallback<SwitchBean> callback) {
        HttpParam param = new HttpParam();
        param.setControllerID(controllerId);
        Call<ApiResponse<SwitchBean>> call = api.getControllerState(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Also only a read: it fetches the current SwitchBean for the switch code through
     * getSwitchState.
     */
    @Override
    public Call<?> toggleSwitch(String code, ResultCallback<SwitchBean> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchCode(code);
        Call<ApiResponse<SwitchBean>> call = api.getSwitchState(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Arguments map crosswise: code fills CollectorID, collectorCode fills SwitchCode, sid becomes
     * Pid, mac becomes Maxa, and type is sent as a string, so callers must pass values in exactly
     * this order.
     */
    public Call<?> addSwitch(String code, String name, String collectorCode, int type, int sid, String mac, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(code);
        param.setName(name);
        param.setSwitchCode(collectorCode);
        param.setIconType(String.valueOf(type));
        param.setPid(sid);
        param.setMaxa(mac);
        Call<ApiResponse<Void>> call = api.addSwitch(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    public Call<?> deleteSwitch(int id, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchID(id);
        Call<ApiResponse<Void>> call = api.deleteSwitch(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * jData is sent verbatim as Jdata, so the caller builds the whole JSON request; the parameters
     * come back as a list of VoltageValue.
     */
    public Call<?> findSwitchParamBySwitch(String jData, ResultCallback<List<VoltageValue>> callback) {
        HttpParam param = new HttpParam();
        param.setJdata(jData);
        Call<ApiResponse<List<VoltageValue>>> call = api.findSwitchParamBySwitch(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    public Call<?> getSignals(int id, ResultCallback<List<SwitchSignalItem>> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchID(id);
        Call<ApiResponse<List<SwitchSignalItem>>> call = api.getSignals(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * data is sent in the Type field next to the collector code.
     */
    public Call<?> getSwitchByCollector(String code, String data, ResultCallback<List<SwitchBean>> callback) {
        HttpParam param = new HttpParam();
        param.setType(data);
        param.setCollectorCode(code);
        Call<ApiResponse<List<SwitchBean>>> call = api.getSwitchByCollector(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * The organization ID goes in BoID, and this request uses the BusinessUserAction endpoint
     * instead of AppClientAction.
     */
    public Call<?> getSwitchByBusiness(String id, ResultCallback<List<SwitchInfoBean>> callback) {
        HttpParam param = new HttpParam();
        param.setBoID(id);
        Call<ApiResponse<List<SwitchInfoBean>>> call = api.getBusinessOrgSwitch(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * The only request without a body: it sends just the cookie, so the user is identified by the
     * session alone.
     */
    public Call<?> getSwitchByUser(ResultCallback<List<SwitchInfoBean>> callback) {
        Call<ApiResponse<List<SwitchInfoBean>>> call = api.getSwitchByUser(CookieSource.cookie);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Reads the mask for the same SwitchCode that setSwitchMask writes.
     */
    public Call<?> getSwitchParamMask(String code, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchCode(code);
        Call<ApiResponse<Void>> call = api.getSwitchParamMask(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    public Call<?> refreshSwitch(String code, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchCode(code);
        Call<ApiResponse<Void>> call = api.refreshSwitch(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * Like the set variant below, the caller supplies the full Jdata string, and the reply carries
     * no data.
     */
    public Call<?> sendGetThreadValueCommand(String jData, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setJdata(jData);
        Call<ApiResponse<Void>> call = api.sendGetThreadValueCommand(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    public Call<?> sendSetThreadValueCommand(String jData, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setJdata(jData);
        Call<ApiResponse<Void>> call = api.sendSetThreadValueCommand(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    /**
     * switchIds is serialized with fastjson, so an array of 3 and 7 is sent as the string "[3,7]"
     * in that order; a null array throws before any request is built.
     */
    public Call<?> setSwitchOrder(JSONArray switchIds, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchIDs(switchIds.toJSONString());
        Call<ApiResponse<Void>> call = api.setSwitchOrder(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }

    @Override
    public Call<?> fetchPublicKey(ResultCallback<PublicKeyRet> callback) {
        return null;
    }

    @Override
    public Call<?> sendCommand(String code, ResultCallback<Void> callback) {
        return null;
    }
}
