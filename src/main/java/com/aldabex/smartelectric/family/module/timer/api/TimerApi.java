package com.aldabex.smartelectric.family.module.timer.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.TimeTask;
import com.google.gson.Gson;

import java.util.List;

import callback.ResultCallback;
import icons.CookieSource;
import retrofit2.Call;

/**
 * The timer screens' requests (TimerService), each sent with the session cookie.
 */
public class TimerApi extends BaseApi<TimerService> {

    @SuppressLint("StaticFieldLeak")
    private static TimerApi instance;

    public TimerApi(Context context) {
        super(context, TimerService.class);
    }

    public static TimerApi getInstance(Context context) {
        if (instance == null) {
            instance = new TimerApi(context.getApplicationContext());
        }
        instance.rebuildRetrofit();
        return instance;
    }

    /**
     * The timers of the switch; the server answers code 12 when it has none.
     */
    public Call<?> getTimeTasks(int switchId, ResultCallback<List<TimeTask>> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchID(switchId);
        return send(api.getTimeTasks(CookieSource.cookie, param), callback);
    }

    /**
     * Adds the task to the switch (taskId null) or changes the task with its id; the task goes as
     * JSON in Jdata.
     */
    public Call<?> saveTimeTask(int switchId, TimeTask task, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setSwitchID(switchId);
        param.setJdata(new Gson().toJson(task));
        return send(api.saveTimeTask(CookieSource.cookie, param), callback);
    }

    public Call<?> deleteTimeTask(String taskId, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setTaskID(taskId);
        return send(api.deleteTimeTask(CookieSource.cookie, param), callback);
    }
}
