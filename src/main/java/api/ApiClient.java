/*
 * Holds one shared client for the key exchange requests and for the meter statement queries. The
 * key exchange calls go out through UserApi with the session cookie, are enqueued, and return
 * their Call. The statement queries forward to the shared EnergyApi. getInstance keeps a single
 * instance but calls rebuildRetrofit on it every time.
 */
package api;

import android.annotation.SuppressLint;
import android.content.Context;

import app.user.api.UserApi;

import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.PublicKeyRet;
import com.aldabex.domain.bean.SwitchStatementBean;

import java.util.List;

import callback.ResultCallback;
import icons.CookieSource;
import retrofit2.Call;

/**
 * The key exchange requests: the server's RSA public key, then the RSA-encrypted AES key in the
 * iToken header. Both replies are plain JSON, since no AES key is agreed yet.
 */
public class ApiClient extends BaseApi<UserApi> {

    /**
     * The static field holds only the application context, never an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static ApiClient instance;

    public ApiClient(Context context) {
        super(context, UserApi.class);
    }

    public static ApiClient getInstance(Context context) {
        if (instance == null) {
            // The application context is taken so the singleton doesn't keep a screen alive.
            instance = new ApiClient(context.getApplicationContext());
        }
        // rebuildRetrofit runs on every call, not only when the instance is first created.
        instance.rebuildRetrofit();
        return instance;
    }

    public Call<?> requestPublicKey(ResultCallback<PublicKeyRet> callback) {
        // The cookie is read from CookieSource each time a request is made, so a new session is
        // picked up.
        var call = api.getPublicKey(CookieSource.cookie);
        enqueueCall(call, callback);
        // The enqueued Call is returned so the caller can cancel it.
        return call;
    }

    public Call<?> submitToken(String iToken, ResultCallback<Void> callback) {
        var call = api.commitAesKey(CookieSource.cookie, iToken);
        enqueueCall(call, callback);
        return call;
    }

    /** The electricity meter statements, sent through EnergyApi. */
    public Call<?> queryDaily(String hierarchy, String collectorCode, String day, ResultCallback<List<SwitchStatementBean>> callback) {
        // EnergyApi builds the parameters and sends the request, and its Call is passed back
        // unchanged.
        return EnergyApi.getInstance(getContext(this)).queryDaily(hierarchy, collectorCode, day, callback);
    }

    public Call<?> queryMonthly(String hierarchy, String collectorCode, String month, ResultCallback<List<SwitchStatementBean>> callback) {
        return EnergyApi.getInstance(getContext(this)).queryMonthly(hierarchy, collectorCode, month, callback);
    }

    public Call<?> queryRange(String hierarchy, String collectorCode, String startTime, String endTime, ResultCallback<List<SwitchStatementBean>> callback) {
        return EnergyApi.getInstance(getContext(this)).queryRange(hierarchy, collectorCode, startTime, endTime, callback);
    }

    @Override
    public Call<?> fetchPublicKey(ResultCallback<PublicKeyRet> callback) {
        // The base class's key fetch hook goes to requestPublicKey, so both entry points send the
        // same request.
        return requestPublicKey(callback);
    }
}
