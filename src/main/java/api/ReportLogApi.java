/*
 * Reads and saves the message push options through ReportService, reading CookieSource.cookie at
 * call time. Unlike the other clients, it hands each Call to enqueueCall and returns that same
 * Call, so the caller can cancel the request it started. getInstance shares one object on the
 * application context.
 */
package api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.google.gson.JsonObject;

import callback.ResultCallback;
import icons.CookieSource;
import model.MessageBoxOption;
import retrofit2.Call;

/**
 * The user's message push options (ReportService), sent with the session cookie.
 */
public class ReportLogApi extends BaseApi<ReportService> {

    @SuppressLint("StaticFieldLeak")
    private static ReportLogApi instance;

    public ReportLogApi(Context context) {
        super(context, ReportService.class);
    }

    public static ReportLogApi getInstance(Context context) {
        if (instance == null) {
            instance = new ReportLogApi(context.getApplicationContext());
        }
        // Runs on every call, not only after creation.
        instance.rebuildRetrofit();
        return instance;
    }

    public Call<?> getMessageBoxOption(ResultCallback<MessageBoxOption> callback) {
        var call = api.getMessageBoxOption(CookieSource.cookie);
        enqueueCall(call, callback);
        return call;
    }

    /** Saves the four masks, given in this order: fault, warning, device, upgrade. */
    public Call<?> setMessageBoxOption(long fault, long warning, long device, long upgrade, ResultCallback<Void> callback) {
        // The four masks travel as one JSON object in Jdata. For example, fault 1 with the rest 0
        // gives {"fault":1,"warning":0,"device":0,"upgrade":0}.
        JsonObject masks = new JsonObject();
        masks.addProperty("fault", fault);
        masks.addProperty("warning", warning);
        masks.addProperty("device", device);
        masks.addProperty("upgrade", upgrade);
        HttpParam param = new HttpParam();
        param.setJdata(masks.toString());
        var call = api.setMessageBoxOption(CookieSource.cookie, param);
        enqueueCall(call, callback);
        return call;
    }
}
