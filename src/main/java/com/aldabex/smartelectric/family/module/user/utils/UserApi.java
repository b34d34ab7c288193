/*
 * Static wrappers over BindingApi for enterprise member and password-record requests. Every method
 * takes its context from AppContextHolder rather than from a parameter, adapts the caller's
 * ListCallback or ObjectCallback into a ResultCallback, and returns the Call from BindingApi.
 * Unlike AccountManager, failures keep both the numeric code and the description and pass them to
 * onFailure unchanged. Success payloads are handed over as received.
 */
package com.aldabex.smartelectric.family.module.user.utils;

import app.user.api.BindingApi;

import com.aldabex.domain.bean.EntMemberBean;
import com.aldabex.domain.bean.EntPwdBean;
import callback.ResultCallback;
import com.aldabex.domain.utils.AppContextHolder;

import java.util.List;

import retrofit2.Call;

/** @noinspection unused*/
public class UserApi {

    /**
     * Used for list results, including List<Void> for calls whose success has no content. Such a
     * list can hold only nulls, so onSuccess there works only as a completion signal.
     */
    public interface ListCallback<T> {
        void onFailure(int code, String desc);
        void onSuccess(List<T> list);
    }

    /**
     * Used for single-object results such as EntPwdBean.
     */
    public interface ObjectCallback<T> {
        void onFailure(int code, String desc);
        void onSuccess(T object);
    }

    /**
     * The five filter strings go to BindingApi.getMembers in the order they arrive. The anonymous
     * ResultCallback takes its type argument, inferred through the diamond, from that method's
     * parameter.
     */
    public static Call<?> getMembers(String city, String operatorId, String corpId, String provinceId, String productId, ListCallback<EntMemberBean> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).getMembers(city, operatorId, corpId, provinceId, productId, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(List<EntMemberBean> data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * ids is passed through as one string; nothing here splits or checks it.
     */
    public static Call<?> getMemberList(String ids, ListCallback<EntMemberBean> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).getMemberList(ids, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(List<EntMemberBean> data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * The detail is delivered through ListCallback, so a single member's detail reaches the caller
     * as a list.
     */
    public static Call<?> getMemberDetail(String id, ListCallback<EntMemberBean> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).getMemberDetail(id, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(List<EntMemberBean> data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * getPwdInfo and getPwdDetail take the same id and callback type and differ only in which
     * BindingApi method they call.
     */
    public static Call<?> getPwdInfo(String id, ObjectCallback<EntPwdBean> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).getPwdInfo(id, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(EntPwdBean data) {
                callback.onSuccess(data);
            }
        });
    }

    public static Call<?> getPwdDetail(String id, ObjectCallback<EntPwdBean> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).getPwdDetail(id, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(EntPwdBean data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Success arrives as List<Void>; see ListCallback for what that list can hold.
     */
    public static Call<?> addMembers(String phone, String roleId, ListCallback<Void> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).addMembers(phone, roleId, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(List<Void> data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * member and reason are forwarded as given; success, as with addMembers, carries only
     * List<Void>.
     */
    public static Call<?> removeMembers(String member, String reason, ListCallback<Void> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).removeMembers(member, reason, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(List<Void> data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * manageType and manageObj are forwarded as given, and the matching EntPwdBean comes back
     * through ObjectCallback.
     */
    public static Call<?> getPwdByMember(String manageType, String manageObj, ObjectCallback<EntPwdBean> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).getPwdByMember(manageType, manageObj, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(EntPwdBean data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * On success the caller receives the EntPwdBean from the server response, not the name and
     * password that were sent.
     */
    public static Call<?> updatePwd(String name, String password, ObjectCallback<EntPwdBean> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).updatePwd(name, password, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(EntPwdBean data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Both id and name are sent; success, like addMembers and removeMembers, carries only
     * List<Void>.
     */
    public static Call<?> deletePwd(String id, String name, ListCallback<Void> callback) {
        return BindingApi.getInstance(AppContextHolder.getContext()).deletePwd(id, name, new ResultCallback<>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess(List<Void> data) {
                callback.onSuccess(data);
            }
        });
    }


}
