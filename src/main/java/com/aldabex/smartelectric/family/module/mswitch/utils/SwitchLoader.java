/*
 * Forwards switch queries to SwitchRepository and converts its ResultCallback results into the
 * module's Callback2. Each success list goes to onSuccess3 and each error code and message goes to
 * onFailure unchanged. loadSwitches queries by collector and node code with the caller's context.
 * loadSwitchInfo chooses between a business-code query and a per-user query, and both use the
 * context from AppContextHolder. Nothing is returned; results arrive only through the callback.
 */
package com.aldabex.smartelectric.family.module.mswitch.utils;

import android.content.Context;

import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.SwitchInfoBean;
import com.aldabex.domain.utils.AppContextHolder;

import callback.ResultCallback;
import app.switches.SwitchRepository;

import java.util.List;

public class SwitchLoader {

    /**
     * 根据CollectorCode和NodeCode获取对应的开关
     * @param context 上下文
     * @param collectorCode 采集器code
     * @param nodeCode 节点code
     * @param callback 结果回调
     */
    public static void loadSwitches(Context context, String collectorCode, String nodeCode, final Callback2<SwitchBean> callback) {
        SwitchRepository.getInstance(context).getSwitchByCollector(collectorCode, nodeCode, new ResultCallback<List<SwitchBean>>() {
            @Override
            public void onSuccess(List<SwitchBean> switchInfoBeans) {
                // The repository's list is handed on as-is, with no filtering or sorting here.
                callback.onSuccess3(switchInfoBeans);
            }
            @Override
            public void onError(int code, String message) {
                callback.onFailure(code, message);
            }

        });
    }

    /**
     * 根据businessCode获取对应的开关；businessCode为null时获取当前用户的所有开关
     * @param businessCode 业务code
     * @param callback 结果回调
     */
    public static void loadSwitchInfo(String businessCode, final Callback2<SwitchInfoBean> callback) {
        // A null businessCode selects the per-user query; any non-null code selects the business
        // query.
        if(businessCode != null)
            loadSwitchInfoByCode(businessCode,callback);
        else
            loadAllSwitchInfo(callback);
    }

    /**
     * 根据businessCode获取对应的开关
     * @param businessCode 业务code
     * @param callback 结果回调
     */
    private static void loadSwitchInfoByCode(String businessCode,final Callback2<SwitchInfoBean> callback){
        // Uses the application-wide context from AppContextHolder, since this path takes no
        // context parameter.
        SwitchRepository.getInstance(AppContextHolder.getContext()).getSwitchByBusiness(businessCode, new ResultCallback<List<SwitchInfoBean>>() {
            @Override
            public void onSuccess(List<SwitchInfoBean> switchInfoBeans) {
                callback.onSuccess3(switchInfoBeans);
            }

            @Override
            public void onError(int code, String message) {
                callback.onFailure(code,message);
            }
        });
    }

    /**
     * 获取当前用户的所有开关信息
     * @param callback 结果回调
     */
    private static void loadAllSwitchInfo(final Callback2<SwitchInfoBean> callback){
        // Same forwarding as the business query; only the repository method differs.
        SwitchRepository.getInstance(AppContextHolder.getContext()).getSwitchByUser(new ResultCallback<List<SwitchInfoBean>>() {
            @Override
            public void onSuccess(List<SwitchInfoBean> switchInfoBeans) {
                callback.onSuccess3(switchInfoBeans);
            }

            @Override
            public void onError(int code, String message) {
                callback.onFailure(code,message);
            }
        });
    }

    /**
     * Both loaders use this callback. onSuccess3 receives the repository's list, and onFailure
     * receives the repository's error code and message text in title.
     */
    public interface Callback2<T> {
        void onSuccess3(List<T> result);

        void onFailure(int code, String title);
    }
}
