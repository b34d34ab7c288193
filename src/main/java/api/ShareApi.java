package api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.UserMsg;

import java.util.List;

import callback.ResultCallback;
import icons.CookieSource;
import retrofit2.Call;

/**
 * Sharing a box with other users (ShareService), each request sent with the session cookie.
 */
public class ShareApi extends BaseApi<ShareService> {

    @SuppressLint("StaticFieldLeak")
    private static ShareApi instance;

    public ShareApi(Context context) {
        super(context, ShareService.class);
    }

    public static ShareApi getInstance(Context context) {
        if (instance == null) {
            instance = new ShareApi(context.getApplicationContext());
        }
        instance.rebuildRetrofit();
        return instance;
    }

    /** The users the box is shared with, each with its share's state and passwords. */
    public Call<?> getShareUsers(String collectorId, ResultCallback<List<UserMsg>> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        return send(api.getShareUsers(CookieSource.cookie, param), callback);
    }

    /** Shares the box with the user of that account or phone. */
    public Call<?> addShare(String collectorId, String userName, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        param.setUserName(userName);
        return send(api.addShare(CookieSource.cookie, param), callback);
    }

    /** Turns a share on (1) or pauses it (0). */
    public Call<?> setShareEnable(String collectorShareId, int enable, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorShareID(collectorShareId);
        param.setState(String.valueOf(enable));
        return send(api.setShareEnable(CookieSource.cookie, param), callback);
    }

    /**
     * Ends a share of the box.
     *
     * @param all  true ends every share of the box instead of the one given
     * @param type 0 when the box's owner ends it, 1 when the user it was shared with leaves
     */
    public Call<?> deleteShare(boolean all, String collectorShareId, String collectorId, int type,
                               ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setCollectorID(collectorId);
        if (!all) {
            param.setCollectorShareID(collectorShareId);
        }
        param.setType(String.valueOf(type));
        return send(api.deleteShare(CookieSource.cookie, param), callback);
    }

    /** Saves a shared user's passwords: json is the user's UserMsg record. */
    public Call<?> updateShareUser(String json, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setJdata(json);
        return send(api.updateShareUser(CookieSource.cookie, param), callback);
    }
}
