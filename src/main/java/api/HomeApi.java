package api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.CollectorState;
import com.aldabex.domain.bean.ControllerId;
import com.aldabex.domain.bean.EntOrgBean;
import com.aldabex.domain.bean.PublicKeyRet;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.VideoInfo;
import com.aldabex.domain.bean.WxSubscribed;

import java.util.List;

import callback.ResultCallback;
import icons.CookieSource;
import retrofit2.Call;

/**
 * The home screen's requests (HomeService), each sent with the session cookie.
 */
public class HomeApi extends BaseApi<HomeService> {

    @SuppressLint("StaticFieldLeak")
    private static HomeApi instance;

    public HomeApi(Context context) {
        super(context, HomeService.class);
    }

    public static HomeApi getInstance(Context context) {
        if (instance == null) {
            instance = new HomeApi(context.getApplicationContext());
        }
        instance.rebuildRetrofit();
        return instance;
    }

    private <T> Call<?> send(Call<com.aldabex.domain.api.frame.ApiResponse<T>> call, ResultCallback<T> callback) {
        enqueueCall(call, callback);
        return call;
    }

    public Call<?> getWxSubscribed(ResultCallback<WxSubscribed> callback) {
        return send(api.getWxSubscribed(CookieSource.cookie), callback);
    }

    public Call<?> getVideoInfo(ResultCallback<VideoInfo> callback) {
        return send(api.getVideoInfo(CookieSource.cookie), callback);
    }

    public Call<?> getEntOrgs(ResultCallback<List<EntOrgBean>> callback) {
        return send(api.getBusinessOrgs(CookieSource.cookie), callback);
    }

    public Call<?> addNode(int parentId, int businessId, String name, ResultCallback<List<Void>> callback) {
        HttpParam param = new HttpParam();
        param.setPid(parentId);
        param.setBoID(String.valueOf(businessId));
        param.setName(name);
        return send(api.addBusinessOrg(CookieSource.cookie, param), callback);
    }

    public Call<?> renameNode(String id, String name, ResultCallback<List<Void>> callback) {
        HttpParam param = new HttpParam();
        param.setBoID(id);
        param.setName(name);
        return send(api.updateBusinessOrg(CookieSource.cookie, param), callback);
    }

    public Call<?> deleteNode(String id, ResultCallback<List<Void>> callback) {
        HttpParam param = new HttpParam();
        param.setBoID(id);
        return send(api.deleteBusinessOrg(CookieSource.cookie, param), callback);
    }

    @Override
    public Call<?> fetchPublicKey(ResultCallback<PublicKeyRet> callback) {
        return null;
    }

    @Override
    public Call<?> toggleSwitch(String versionCode, ResultCallback<SwitchBean> callback) {
        return null;
    }

    @Override
    public Call<?> sendCommand(String versionCode, ResultCallback<Void> callback) {
        return null;
    }

    @Override
    public Call<?> setSwitch(String versionCode, ResultCallback<SwitchBean> callback) {
        return null;
    }

    @Override
    public Call<?> fetchCollectorState(String projectId, ResultCallback<CollectorState> callback) {
        return null;
    }

    @Override
    public Call<?> bindController(int limit, boolean type, String searchProjectId, ResultCallback<ControllerId> callback) {
        return null;
    }
}
