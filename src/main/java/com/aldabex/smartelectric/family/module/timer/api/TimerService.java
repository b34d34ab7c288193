/*
 * Declares the three timer requests as Retrofit POST calls. Each takes the cookie header and an
 * HttpParam body, and each answer comes wrapped in ApiResponse: a list of TimeTask for the query,
 * and no data for saving or deleting.
 */
package com.aldabex.smartelectric.family.module.timer.api;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.TimeTask;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The timer screens' requests: the timers of a switch, adding or changing one, deleting one.
 */
public interface TimerService {
    /**
     * The paths are relative, so they resolve against the base URL of the Retrofit instance that
     * builds this service.
     */
    @POST("PowerManager/AppClientAction_getTimeTaskBySwitch.do")
    Call<ApiResponse<List<TimeTask>>> getTimeTasks(@Header("Cookie") String cookie, @Body HttpParam param);

    @POST("PowerManager/AppClientAction_addOrUpdateTimeTask.do")
    Call<ApiResponse<Void>> saveTimeTask(@Header("Cookie") String cookie, @Body HttpParam param);

    @POST("PowerManager/AppClientAction_deleteTimeTask.do")
    Call<ApiResponse<Void>> deleteTimeTask(@Header("Cookie") String cookie, @Body HttpParam param);
}
