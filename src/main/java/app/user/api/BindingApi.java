/*
 * Builds HttpParam bodies for the account and enterprise member endpoints of UserApi and sends
 * each Call with CookieSource.cookie, read when the method runs. The account methods cover
 * sign-up, login by password or by QQ/WeChat, password and profile changes, push settings and
 * account cancellation. The member methods act on one member, picked by UserID, or on one
 * organisation, picked by BoID. getInstance keeps one shared object on the application context and
 * runs rebuildRetrofit each time.
 */
package app.user.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.AccountCacellation;
import com.aldabex.domain.bean.EntMemberBean;
import com.aldabex.domain.bean.EntPwdBean;
import com.aldabex.domain.bean.UploadResult;
import com.aldabex.domain.bean.UserMsg;
import com.aldabex.domain.bean.UserPushSetting;
import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.social.beans.ThirdPartyInfo;

import java.util.List;

import callback.ResultCallback;
import icons.CookieSource;
import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * Account and enterprise member requests (UserApi). Each method sends one request with the
 * session cookie and returns its Call so the caller can cancel it.
 */
public class BindingApi extends BaseApi<UserApi> {

    /**
     * Holds the application context from getInstance, so no activity is kept; that is why the lint
     * warning is suppressed for this field.
     */
    @SuppressLint("StaticFieldLeak")
    private static BindingApi instance;

    public BindingApi(Context context) {
        super(context, UserApi.class);
    }

    public static BindingApi getInstance(Context context) {
        if (instance == null) {
            instance = new BindingApi(context.getApplicationContext());
        }
        // Runs on each call, including when the instance already exists.
        instance.rebuildRetrofit();
        return instance;
    }

    /**
     * Sends only Phone, to getVerificationCode. register, resetPassword and unsubscribe each take
     * a code and send it as Code.
     */
    public Call<?> sendCode(String phone, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setPhone(phone);
        return send(api.getVerificationCode(CookieSource.cookie, param), callback);
    }

    /**
     * Sends the phone to validatePhone. The result type is Void, so nothing comes back beyond the
     * outcome.
     */
    public Call<?> isPhoneRegister(String phone, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setPhone(phone);
        return send(api.validatePhone(CookieSource.cookie, param), callback);
    }

    /**
     * Works like the phone check, but sends a user name to validateUsername.
     */
    public Call<?> checkUsername(String userName, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setUserName(userName);
        return send(api.validateUsername(CookieSource.cookie, param), callback);
    }

    /**
     * All four fields go in one registerByPhone body, with userName sent alongside the phone.
     */
    public Call<?> register(String password, String phone, String userName, String code, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setPassword(password);
        param.setPhone(phone);
        param.setUserName(userName);
        param.setCode(code);
        return send(api.registerByPhone(CookieSource.cookie, param), callback);
    }

    /**
     * Identified by phone and code; no old password is sent, unlike changePassword.
     */
    public Call<?> resetPassword(String phone, String password, String code, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setPhone(phone);
        param.setPassword(password);
        param.setCode(code);
        return send(api.resetPassword(CookieSource.cookie, param), callback);
    }

    /** Logs in with a user name or a phone number (the other is null), stamped with time. */
    public Call<?> login(String userName, String phone, String time, String password, ResultCallback<AccountInfo> callback) {
        // Both userName and phone are set unconditionally, so the one left null is passed to
        // HttpParam as null. time is sent as given, with no formatting here.
        HttpParam param = new HttpParam();
        param.setUserName(userName);
        param.setPhone(phone);
        param.setTime(time);
        param.setPassword(password);
        return send(api.login(CookieSource.cookie, param), callback);
    }

    /**
     * Sends only userName and password, to getToken; unlike login, no phone or time is set.
     */
    public Call<?> loginByAccount(String userName, String password, ResultCallback<AccountInfo> callback) {
        HttpParam param = new HttpParam();
        param.setUserName(userName);
        param.setPassword(password);
        return send(api.getToken(CookieSource.cookie, param), callback);
    }

    /** Logs in with what WeChat or QQ returned for the user. */
    public Call<?> thirdPartyLogin(ThirdPartyInfo info, ResultCallback<AccountInfo> callback) {
        // code, openId and accessToken are copied as they are; which of them the platform filled
        // is up to the caller.
        HttpParam param = new HttpParam();
        param.setCode(info.code);
        param.setOpenID(info.openId);
        param.setAccessToken(info.accessToken);
        // Only a platform equal to ThirdPartyInfo.QQ picks the QQ endpoint. Any other value, null
        // included, falls to WeChat, since QQ.equals(null) is false.
        return send(ThirdPartyInfo.QQ.equals(info.platform)
                ? api.loginWithQq(CookieSource.cookie, param)
                : api.loginWithWechat(CookieSource.cookie, param), callback);
    }

    /**
     * The old password travels as OldPassword and the new one as Password.
     */
    public Call<?> changePassword(String oldPassword, String newPassword, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setOldPassword(oldPassword);
        param.setPassword(newPassword);
        return send(api.updatePassword(CookieSource.cookie, param), callback);
    }

    public Call<?> fetchUserMsg(ResultCallback<UserMsg> callback) {
        return send(api.getUserMessage(CookieSource.cookie), callback);
    }

    /**
     * All four fields are set on every call, nulls included.
     */
    public Call<?> updateUser(String userName, String nickName, String headImg, String phone, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setUserName(userName);
        param.setNickName(nickName);
        param.setHeadImg(headImg);
        param.setPhone(phone);
        return send(api.updateUserMessage(CookieSource.cookie, param), callback);
    }

    /**
     * The photo arrives as a ready multipart part, so no HttpParam is built.
     */
    public Call<?> uploadPhoto(MultipartBody.Part photo, ResultCallback<UploadResult> callback) {
        return send(api.uploadHeadImage(CookieSource.cookie, photo), callback);
    }

    /**
     * Sends unbindWechat with only the cookie.
     */
    public Call<?> bindWx(ResultCallback<Void> callback) {
        return send(api.unbindWechat(CookieSource.cookie), callback);
    }

    /**
     * Sends unbindQq with only the cookie.
     */
    public Call<?> bindQq(ResultCallback<Void> callback) {
        return send(api.unbindQq(CookieSource.cookie), callback);
    }

    public Call<?> getPushSettings(ResultCallback<List<UserPushSetting>> callback) {
        return send(api.getUserPushSettings(CookieSource.cookie), callback);
    }

    /** noticeIds: JSON array of the enabled notice ids. */
    public Call<?> updatePushSettings(String noticeIds, ResultCallback<Void> callback) {
        // noticeIds is passed unchanged in Jdata; nothing here checks that it is a JSON array.
        HttpParam param = new HttpParam();
        param.setJdata(noticeIds);
        return send(api.updatePushSetting(CookieSource.cookie, param), callback);
    }

    /**
     * Sends an empty HttpParam rather than no body, as confirmUnsubscribe also does.
     */
    public Call<?> getCancellationStatus(ResultCallback<AccountCacellation> callback) {
        return send(api.getAccountCancellation(CookieSource.cookie, new HttpParam()), callback);
    }

    /**
     * Sends requestAccountCancellation with the password, phone and code.
     */
    public Call<?> unsubscribe(String password, String phone, String code, ResultCallback<Void> callback) {
        HttpParam param = new HttpParam();
        param.setPassword(password);
        param.setPhone(phone);
        param.setCode(code);
        return send(api.requestAccountCancellation(CookieSource.cookie, param), callback);
    }

    /**
     * Calls cancelAccountCancellation with an empty HttpParam body.
     */
    public Call<?> confirmUnsubscribe(ResultCallback<Void> callback) {
        return send(api.cancelAccountCancellation(CookieSource.cookie, new HttpParam()), callback);
    }

    /** The members of an organisation. */
    public Call<?> getMemberList(String boId, ResultCallback<List<EntMemberBean>> callback) {
        // The organisation goes in BoID, and the response lists its members.
        HttpParam param = new HttpParam();
        param.setBoID(boId);
        return send(api.getBusinessOrgUsers(CookieSource.cookie, param), callback);
    }

    /** Adds a member to organisation boId and to the organisations of boIds (a JSON array). */
    public Call<?> getMembers(String boId, String userName, String password, String phone, String boIds,
                              ResultCallback<List<EntMemberBean>> callback) {
        // boId is the organisation sent in BoID, while boIds goes in Jdata unchanged; the response
        // is a list of members.
        HttpParam param = new HttpParam();
        param.setBoID(boId);
        param.setUserName(userName);
        param.setPassword(password);
        param.setPhone(phone);
        param.setJdata(boIds);
        return send(api.addBusinessOrgUser(CookieSource.cookie, param), callback);
    }

    /** Removes member id; the remaining members come back. */
    public Call<?> getMemberDetail(String id, ResultCallback<List<EntMemberBean>> callback) {
        // The member goes in UserID to deleteBusinessOrgUser.
        HttpParam param = new HttpParam();
        param.setUserID(id);
        return send(api.deleteBusinessOrgUser(CookieSource.cookie, param), callback);
    }

    /** The member's remote-operation password. */
    public Call<?> getPwdInfo(String id, ResultCallback<EntPwdBean> callback) {
        // Fetches from getBusinessPassword by UserID; getPwdDetail below does the same against
        // getFunctionPassword.
        HttpParam param = new HttpParam();
        param.setUserID(id);
        return send(api.getBusinessPassword(CookieSource.cookie, param), callback);
    }

    /** The member's function password. */
    public Call<?> getPwdDetail(String id, ResultCallback<EntPwdBean> callback) {
        HttpParam param = new HttpParam();
        param.setUserID(id);
        return send(api.getFunctionPassword(CookieSource.cookie, param), callback);
    }

    /** Sets the member's remote-operation password ("" clears it). */
    public Call<?> getPwdByMember(String id, String password, ResultCallback<EntPwdBean> callback) {
        // password is passed to setBusinessPassword unchanged, empty string included.
        HttpParam param = new HttpParam();
        param.setUserID(id);
        param.setPassword(password);
        return send(api.setBusinessPassword(CookieSource.cookie, param), callback);
    }

    /** Sets the member's function password ("" clears it). */
    public Call<?> updatePwd(String id, String password, ResultCallback<EntPwdBean> callback) {
        // Works like getPwdByMember, but sends to setFunctionPassword.
        HttpParam param = new HttpParam();
        param.setUserID(id);
        param.setPassword(password);
        return send(api.setFunctionPassword(CookieSource.cookie, param), callback);
    }

    /** Sets the member's authorities, a JSON array of authority codes. */
    public Call<?> addMembers(String id, String authorities, ResultCallback<List<Void>> callback) {
        // The authorities string goes into Authority unchanged and is not parsed here.
        HttpParam param = new HttpParam();
        param.setUserID(id);
        param.setAuthority(authorities);
        return send(api.setBusinessOrgUserAuthority(CookieSource.cookie, param), callback);
    }

    /** Sets the member's phone ("" clears it). */
    public Call<?> removeMembers(String id, String phone, ResultCallback<List<Void>> callback) {
        // Calls setBusinessOrgUserPhone with UserID and Phone.
        HttpParam param = new HttpParam();
        param.setUserID(id);
        param.setPhone(phone);
        return send(api.setBusinessOrgUserPhone(CookieSource.cookie, param), callback);
    }

    /** Resets the member's login password. */
    public Call<?> deletePwd(String id, String password, ResultCallback<List<Void>> callback) {
        // Calls resetBusinessPassword with UserID and the new Password; unlike changePassword, no
        // old password is needed.
        HttpParam param = new HttpParam();
        param.setUserID(id);
        param.setPassword(password);
        return send(api.resetBusinessPassword(CookieSource.cookie, param), callback);
    }
}
