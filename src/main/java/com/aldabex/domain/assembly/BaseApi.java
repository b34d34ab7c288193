/*
 * Base for a Retrofit client of one service interface. The constructor builds an OkHttp client
 * with 10-second timeouts, a per-request token header and basic logging, points it at AppConfig's
 * base URL with the encrypted Gson converter, and creates api. rebuildRetrofit recreates api when
 * the configured URL changes. enqueueCall runs a call asynchronously and turns the ApiResponse
 * envelope or the failure into a ResultCallback call, capturing the session cookie and
 * broadcasting a forced logout on access denial. The endpoint methods at the end answer null
 * unless a subclass overrides them.
 */
package com.aldabex.domain.assembly;

import config.AppConfig;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.aldabex.domain.R;
import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.bean.CollectorState;
import com.aldabex.domain.bean.ControllerId;
import com.aldabex.domain.bean.PublicKeyRet;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.utils.RememberMeStore;

import callback.ResultCallback;
import icons.CookieSource;

import app.network.EncryptedGsonConverterFactory;
import app.network.LoggingInterceptor;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class BaseApi<API> {
    /**
     * Replaced by rebuildRetrofit, so callers should read this field each time rather than keep an
     * older proxy.
     */
    public API api;
    public final static String EMPTY_STRING = "";

    private static final Logger LOGGER = LoggerFactory.getLogger(BaseApi.class);

    private static final int TIMEOUT_SECONDS = 10;

    private final Context context;

    private Retrofit retrofit;

    private final String tokenHeaderName = "token";

    public Class<API> apiClass;

    public BaseApi(Context context, Class<API> apiClass) {
        this.context = context;
        this.apiClass = apiClass;
        retrofit = new Retrofit.Builder()
                .client(buildClient().build())
                .baseUrl(AppConfig.getInstance().getBaseUrl())
                .addConverterFactory(EncryptedGsonConverterFactory.create(context))
                .build();
        api = retrofit.create(apiClass);
    }

    public void rebuildRetrofit() {
        final String baseUrl = AppConfig.getInstance().getBaseUrl();
        // This is a substring test: no rebuild happens while the configured URL is contained in
        // the current one, so a current base with a trailing slash still matches the same URL
        // without it.
        if (!retrofit.baseUrl().toString().contains(baseUrl)) {
            LOGGER.info("地址改变，BaseCore::rebuild");
            LOGGER.info(retrofit.baseUrl() + " --> " + baseUrl);

            // newBuilder keeps the existing client and converter and changes only the base URL.
            retrofit = retrofit.newBuilder()
                    .baseUrl(baseUrl)
                    .build();
            api = retrofit.create(apiClass);
        }
    }

    private OkHttpClient.Builder buildClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(this::addTokenHeader)
                .addInterceptor(LoggingInterceptor.withLevel(LoggingInterceptor.Level.BASIC));
    }

    private okhttp3.Response addTokenHeader(Interceptor.Chain chain) throws IOException {
        // The token is read for every request, so a new login takes effect without rebuilding the
        // client; addHeader appends, so any token header set elsewhere on the request stays
        // alongside this one.
        Request request = chain.request().newBuilder().addHeader(tokenHeaderName, RememberMeStore.getAccessToken()).build();

        return chain.proceed(request);
    }

    public <T> void enqueueCall(final Call<ApiResponse<T>> call, final ResultCallback<T> callback) {
        call.enqueue(new Callback<ApiResponse<T>>() {

            @Override
            public void onFailure(@NonNull Call<ApiResponse<T>> call, @NonNull Throwable t) {
                try {
                    LOGGER.error(call.request().url().toString());
                } catch (RuntimeException e) {
                    // The request body could not be converted, so there is no request to name.
                }
                LOGGER.error("onFailure() throwable:" + t);


                // Neither exception type extends the other, so the order of these checks does not
                // matter; any other throwable, including other IOExceptions, gets 1001.
                if (t instanceof SocketTimeoutException) {
                    callback.onError(1003, context.getString(R.string.network_time_out));
                } else if (t instanceof ConnectException) {
                    callback.onError(1004, context.getString(R.string.network_cannot_connect));
                } else {
                    callback.onError(1001, "未知错误");
                }
            }

            @Override
            public void onResponse(@NonNull Call<ApiResponse<T>> call, @NonNull Response<ApiResponse<T>> resp) {
                // networkResponse is null when OkHttp answered without contacting the network, so
                // the URL is logged from it only when it is present.
                if (resp.raw().networkResponse() != null) {
                    LOGGER.debug(resp.raw().networkResponse().request().url().toString());
                } else {
                    LOGGER.error("resp.raw().networkResponse() is null");
                }

                if (resp.isSuccessful()) {
                    // Only a successful HTTP response updates the cookie. The first Set-Cookie
                    // value containing JSESSIONID is stored whole, attributes included, and later
                    // ones are ignored.
                    List<String> headers = resp.headers().values("Set-Cookie");
                    for (String header : headers) {
                        if (header.contains("JSESSIONID")) {
                            CookieSource.cookie = header;
                            break;
                        }
                    }
                    // An HTTP success is split again by the envelope: success passes getData to
                    // onSuccess, access denial sends the broadcast instead of calling the
                    // callback, and any other result passes the envelope's code and message to
                    // onError.
                    if (resp.body() != null) {
                        if (resp.body().isSuccess()) {
                            callback.onSuccess(resp.body().getData());
                        } else if (resp.body().isAccessDenied()) {
                            LOGGER.warn("resp.body() isAccessDenied");
                            // broadcast a forced offline event inside this app
                            Intent intent = new Intent("com.aldabex.broadcastbestpractive.FORCE_OFFLINE");
                            // setPackage limits delivery to receivers in this app.
                            intent.setPackage(context.getPackageName());
                            context.sendBroadcast(intent);

                        } else {
                            callback.onError(resp.body().getCode(), resp.body().getMessage());
                        }
                    } else {
                        // With a null body, no callback method is called.
                        LOGGER.error("resp.body() is null");
                    }
                } else {
                    try {
                        if (resp.errorBody() != null) {
                            // string() reads and consumes the error body, so it can be read only
                            // once.
                            LOGGER.debug("report Error:" + resp.errorBody().string());
                        } else {
                            LOGGER.error("resp.errorBody() is null");
                        }
                    } catch (IOException e) {
                        LOGGER.error(e.getMessage());
                    }
                    // Any non-2xx status reaches the callback as code -1, whatever the body holds.
                    callback.onError(-1, "未知错误");
                }
            }
        });
    }

    /** Enqueues the call with enqueueCall and hands it back, so that the caller can cancel it. */
    protected <T> Call<?> send(Call<ApiResponse<T>> call, ResultCallback<T> callback) {
        enqueueCall(call, callback);
        return call;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Static accessor for the private context, giving code outside the instance the Context this
     * API was built with.
     */
    public static Context getContext(BaseApi<?> api) {
        return api.context;
    }

    // The calls below answer null in a service that has none of them; the switch and collector
    // services override them.
    public Call<?> toggleSwitch(String versionCode, ResultCallback<SwitchBean> callback) {
        return null;
    }

    public Call<?> sendCommand(String versionCode, ResultCallback<Void> callback) {
        return null;
    }

    public Call<?> fetchPublicKey(ResultCallback<PublicKeyRet> callback) {
        return null;
    }

    public Call<?> setSwitch(String versionCode, ResultCallback<SwitchBean> callback) {
        return null;
    }

    public Call<?> fetchCollectorState(String projectId, ResultCallback<CollectorState> callback) {
        return null;
    }

    public Call<?> bindController(int limit, boolean type, String searchProjectId, ResultCallback<ControllerId> callback) {
        return null;
    }


}
