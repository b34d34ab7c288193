/*
 * Declares the user-account HTTP endpoints as a Retrofit service: registration, passwords,
 * third-party login and binding, profile, push settings, business org users and account
 * cancellation. Each method returns an unexecuted Call, and nothing is sent until it is executed
 * or enqueued. Each Call can run only once. Every method takes the session cookie explicitly as
 * its first argument and sends it as the Cookie header. Most requests post an HttpParam body. The
 * two uploads send one multipart part, and commitAesKey additionally sends its token in the iToken
 * header.
 */
package app.user.api;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.AccountCacellation;
import com.aldabex.domain.bean.EntMemberBean;
import com.aldabex.domain.bean.EntPwdBean;
import com.aldabex.domain.bean.PublicKeyRet;
import com.aldabex.domain.bean.UploadResult;
import com.aldabex.domain.bean.UserMsg;
import com.aldabex.domain.bean.UserPushSetting;
import com.aldabex.domain.realm.AccountInfo;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths are relative to the Retrofit base URL. Only commitAesKey and getPublicKey use GET. Every
 * other endpoint uses POST, including those without a body such as getUserMessage and the unbind
 * calls. The ApiResponse type parameter sets what the response converter builds. Void marks
 * endpoints whose payload is ignored, and List<Void> is used for three of the business endpoints.
 * Login, getToken and both third-party logins return AccountInfo. Adding or deleting an org user
 * returns the resulting member list. Changing a return type changes how responses are parsed.
 */
public interface UserApi {

    /** 手机号注册（PowerManager/AppClientAction_registByPhone.do）。 */
    @POST("PowerManager/AppClientAction_registByPhone.do")
    Call<ApiResponse<Void>> registerByPhone(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 修改密码（PowerManager/AppClientAction_updatePwd.do）。 */
    @POST("PowerManager/AppClientAction_updatePwd.do")
    Call<ApiResponse<Void>> updatePassword(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 重置密码（PowerManager/AppClientAction_resetPwd.do）。 */
    @POST("PowerManager/AppClientAction_resetPwd.do")
    Call<ApiResponse<Void>> resetPassword(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 解绑 QQ（PowerManager/AppClientAction_unbindingQQ.do）。 */
    @POST("PowerManager/AppClientAction_unbindingQQ.do")
    Call<ApiResponse<Void>> unbindQq(@Header("Cookie") String cookie);

    /** 绑定 QQ（PowerManager/AppClientAction_bindingQQ.do）。 */
    @POST("PowerManager/AppClientAction_bindingQQ.do")
    Call<ApiResponse<Void>> bindQq(@Header("Cookie") String cookie, @Body HttpParam params);

    /** QQ 登录（PowerManager/AppClientAction_qqLogin.do）。 */
    @POST("PowerManager/AppClientAction_qqLogin.do")
    Call<ApiResponse<AccountInfo>> loginWithQq(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 查询企业密码（PowerManager/BusinessUserAction_getPassword.do）。 */
    @POST("PowerManager/BusinessUserAction_getPassword.do")
    Call<ApiResponse<EntPwdBean>> getBusinessPassword(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 设置企业密码（PowerManager/BusinessUserAction_setPassword.do）。 */
    @POST("PowerManager/BusinessUserAction_setPassword.do")
    Call<ApiResponse<EntPwdBean>> setBusinessPassword(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 查询功能密码（PowerManager/BusinessUserAction_getUserFunctionPwd.do）。 */
    @POST("PowerManager/BusinessUserAction_getUserFunctionPwd.do")
    Call<ApiResponse<EntPwdBean>> getFunctionPassword(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 设置功能密码（PowerManager/BusinessUserAction_setFunctionPwd.do）。 */
    @POST("PowerManager/BusinessUserAction_setFunctionPwd.do")
    Call<ApiResponse<EntPwdBean>> setFunctionPassword(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 重置企业密码（PowerManager/BusinessUserAction_resetPassword.do）。 */
    @POST("PowerManager/BusinessUserAction_resetPassword.do")
    Call<ApiResponse<List<Void>>> resetBusinessPassword(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 获取用户信息（PowerManager/AppClientAction_getUserMsg.do）。 */
    @POST("PowerManager/AppClientAction_getUserMsg.do")
    Call<ApiResponse<UserMsg>> getUserMessage(@Header("Cookie") String cookie);

    /** 更新用户信息（PowerManager/AppClientAction_updateUserMsg.do）。 */
    @POST("PowerManager/AppClientAction_updateUserMsg.do")
    Call<ApiResponse<Void>> updateUserMessage(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 绑定微信（PowerManager/AppClientAction_bindingWechat.do）。 */
    @POST("PowerManager/AppClientAction_bindingWechat.do")
    Call<ApiResponse<Void>> bindWechat(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 提交 AES 密钥（PowerManager/AppClientAction_commitAesKey.do）。 */
    @GET("PowerManager/AppClientAction_commitAesKey.do")
    Call<ApiResponse<Void>> commitAesKey(@Header("Cookie") String cookie, @Header("iToken") String token);

    /** 获取公钥（PowerManager/AppClientAction_getPublicKeyContent.do）。 */
    @GET("PowerManager/AppClientAction_getPublicKeyContent.do")
    Call<ApiResponse<PublicKeyRet>> getPublicKey(@Header("Cookie") String cookie);

    /** 上传语音（PowerManager/AppClientAction_uploadVoice.do）。 */
    @Multipart
    @POST("PowerManager/AppClientAction_uploadVoice.do")
    Call<ApiResponse<UploadResult>> uploadVoice(@Header("Cookie") String cookie, @Part MultipartBody.Part file);

    /** 上传头像（PowerManager/AppClientAction_uploadHeadImg.do）。 */
    @Multipart
    @POST("PowerManager/AppClientAction_uploadHeadImg.do")
    Call<ApiResponse<UploadResult>> uploadHeadImage(@Header("Cookie") String cookie, @Part MultipartBody.Part file);

    /** 修改推送配置（PowerManager/AppClientAction_updatePushSetting.do）。 */
    @POST("PowerManager/AppClientAction_updatePushSetting.do")
    Call<ApiResponse<Void>> updatePushSetting(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 获取用户推送配置（PowerManager/AppClientAction_getUserPushSetting.do）。 */
    @POST("PowerManager/AppClientAction_getUserPushSetting.do")
    Call<ApiResponse<List<UserPushSetting>>> getUserPushSettings(@Header("Cookie") String cookie);

    /** 获取验证码（PowerManager/AppClientAction_getCode.do）。 */
    @POST("PowerManager/AppClientAction_getCode.do")
    Call<ApiResponse<Void>> getVerificationCode(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 解绑微信（PowerManager/AppClientAction_unbindingWechat.do）。 */
    @POST("PowerManager/AppClientAction_unbindingWechat.do")
    Call<ApiResponse<Void>> unbindWechat(@Header("Cookie") String cookie);

    /** 删除企业组织用户（PowerManager/BusinessUserAction_deleteBusinessOrgUser.do）。 */
    @POST("PowerManager/BusinessUserAction_deleteBusinessOrgUser.do")
    Call<ApiResponse<List<EntMemberBean>>> deleteBusinessOrgUser(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 新增企业组织用户（PowerManager/BusinessUserAction_addBusinessOrgUser.do）。 */
    @POST("PowerManager/BusinessUserAction_addBusinessOrgUser.do")
    Call<ApiResponse<List<EntMemberBean>>> addBusinessOrgUser(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 查询企业组织用户（PowerManager/BusinessUserAction_getBusinessOrgUsers.do）。 */
    @POST("PowerManager/BusinessUserAction_getBusinessOrgUsers.do")
    Call<ApiResponse<List<EntMemberBean>>> getBusinessOrgUsers(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 设置企业组织用户电话（PowerManager/BusinessUserAction_setBusinessOrgUserPhone.do）。 */
    @POST("PowerManager/BusinessUserAction_setBusinessOrgUserPhone.do")
    Call<ApiResponse<List<Void>>> setBusinessOrgUserPhone(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 设置企业组织用户权限（PowerManager/BusinessUserAction_setBusinessOrgUserAuthority.do）。 */
    @POST("PowerManager/BusinessUserAction_setBusinessOrgUserAuthority.do")
    Call<ApiResponse<List<Void>>> setBusinessOrgUserAuthority(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 校验用户名（PowerManager/AppClientAction_validateUsername.do）。 */
    @POST("PowerManager/AppClientAction_validateUsername.do")
    Call<ApiResponse<Void>> validateUsername(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 校验手机号（PowerManager/AppClientAction_validatePhone.do）。 */
    @POST("PowerManager/AppClientAction_validatePhone.do")
    Call<ApiResponse<Void>> validatePhone(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 获取注销状态（PowerManager/AppClientAction_getAccountCacellation.do）。 */
    @POST("PowerManager/AppClientAction_getAccountCacellation.do")
    Call<ApiResponse<AccountCacellation>> getAccountCancellation(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 取消注销（PowerManager/AppClientAction_cancelAccountCacellation.do）。 */
    @POST("PowerManager/AppClientAction_cancelAccountCacellation.do")
    Call<ApiResponse<Void>> cancelAccountCancellation(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 申请注销（PowerManager/AppClientAction_ApplicationAccountCancellation.do）。 */
    @POST("PowerManager/AppClientAction_ApplicationAccountCancellation.do")
    Call<ApiResponse<Void>> requestAccountCancellation(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 用户登录（PowerManager/AppClientAction_login.do）。 */
    @POST("PowerManager/AppClientAction_login.do")
    Call<ApiResponse<AccountInfo>> login(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 获取令牌（PowerManager/AppClientAction_getToken.do）。 */
    @POST("PowerManager/AppClientAction_getToken.do")
    Call<ApiResponse<AccountInfo>> getToken(@Header("Cookie") String cookie, @Body HttpParam params);

    /** 微信登录（PowerManager/AppClientAction_wechatLogin.do）。 */
    @POST("PowerManager/AppClientAction_wechatLogin.do")
    Call<ApiResponse<AccountInfo>> loginWithWechat(@Header("Cookie") String cookie, @Body HttpParam params);
}
