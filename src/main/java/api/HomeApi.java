/*
 * Wraps the home screen endpoints of HomeService for callers that hold a ResultCallback. Where an
 * endpoint takes a body, the method builds the HttpParam first. Each method reads
 * CookieSource.cookie at call time for the Cookie header and returns what send gives back for the
 * new Call. Callers reach one shared object through getInstance.
 */
package api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.EntOrgBean;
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

    /**
     * Holds the application context taken in getInstance, not an activity's, which is why the lint
     * warning is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    private static HomeApi instance;

    public HomeApi(Context context) {
        super(context, HomeService.class);
    }

    public static HomeApi getInstance(Context context) {
        if (instance == null) {
            instance = new HomeApi(context.getApplicationContext());
        }
        // Runs on every getInstance call, including when the instance already exists.
        instance.rebuildRetrofit();
        return instance;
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
        // parentId goes in Pid as an int, and businessId goes in BoID as its decimal string. In
        // renameNode and deleteNode, BoID carries the node's own id instead.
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
}
