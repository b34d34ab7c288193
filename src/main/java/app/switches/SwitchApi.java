package app.switches;

import com.aldabex.domain.api.frame.ApiResponse;
import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.bean.CollectorState;
import com.aldabex.domain.bean.ControllerId;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.SwitchInfoBean;
import com.aldabex.domain.bean.SwitchSignalItem;
import com.aldabex.domain.bean.VoltageValue;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 智能单元
 */
public interface SwitchApi {
    /**
     * 获取开关参数隐藏位混码
     * @param cookie id 用于鉴权
     * @param param 参数
     *  SwitchCode 开关编码
     */
    @POST("PowerManager/AppClientAction_getSwitchParamMask.do")
    Call<ApiResponse<Void>> getSwitchParamMask(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 更新开关信息
     * @param cookie id 鉴权用
     * @param param
     *  SwitchID 开关Id
     *  IconType(String)开关图标类型
     *  Name  开关名称
     *  Maxa 最大电流
     *
     * @return 无返回值
     */
    @POST("PowerManager/AppClientAction_updateSwitch.do")
    Call<ApiResponse<Void>> updateSwitch(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 保存开关信息
     * @param cookie id 鉴权用
     * @param param
     *  Name 开关名称
     *  SwitchCode 编码
     *  IconType(String)图标类型
     *  Maxa 最大电流
     *  Pid
     *  CollectorID IDU主键
     * @return  无返回值
     */
    @POST("PowerManager/AppClientAction_addSwitch.do")
    Call<ApiResponse<Void>> addSwitch(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 获取开关状态
     *
     * @param cookie id 用于鉴权
     * @param param 参数
     *  SwitchCode 开关编码
     *
     * @return 返回结果
     */
    @POST("PowerManager/AppClientAction_getSwitchState.do")
    Call<ApiResponse<SwitchBean>> getSwitchState(@Header("Cookie") String cookie, @Body HttpParam param);


    /**
     * 获取当前用户的开关信息
     *
     * @param cookie id 用于鉴权
     *
     * @return 返回开关列表
     */

    @POST("PowerManager/AppClientAction_getSwitchByUser.do")
    Call<ApiResponse<List<SwitchInfoBean>>> getSwitchByUser(@Header("Cookie") String cookie);

    /**
     * 根据选定IDU获取全部开关状态
     * @param cookie id 鉴权用
     * @param param 参数
     *  type(String)类型
     *  CollectorCode 集中器编码
     * @return 开关列表(SwitchBean)
     */
    @POST("PowerManager/AppClientAction_getSwitchByCollector.do")
    Call<ApiResponse<List<SwitchBean>>> getSwitchByCollector(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 刷新开关
     * @param cookie id 鉴权用
     * @param param 参数
     *  SwitchCode 开关编码
     * @return 无返回值
     */
    @POST("PowerManager/AppClientAction_refreshSwitch.do")
    Call<ApiResponse<Void>> refreshSwitch(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 操作开关
     * @param cookie id 鉴权用
     * @param param 参数
     *  SwitchID 开关ID
     *  Password 开关密码
     *  CmdData 命令
     * @return ControllerID
     */
    @POST("PowerManager/AppClientAction_operateSwitch.do")
    Call<ApiResponse<ControllerId>> operateSwitch(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 设置开关顺序,参数JSONArray格式的字符串（开关ID的数组）
     * @param cookie id 鉴权用
     * @param param 参数
     *  SwitchIDs    开关ID的列表json字符串
     * @return 无返回值
     */
    @POST("PowerManager/AppClientAction_setSwitchOrder.do")
    Call<ApiResponse<Void>> setSwitchOrder(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 发送读取参数值命令
     * @param cookie id 鉴权用
     * @param param 参数
     *  Jdata 请求数据
     *
     * @return 无返回值
     */
    @POST("PowerManager/AppClientAction_sendGetThreadValueCommand1.do")
    Call<ApiResponse<Void>> sendGetThreadValueCommand(@Header("Cookie") String cookie, @Body HttpParam param);


    /**
     * 删除开关
     * @param cookie id 鉴权用
     * @param param 参数
     *  SwitchID 开关Id
     * @return 无返回值
     */
    @POST("PowerManager/AppClientAction_deleteSwitch.do")
    Call<ApiResponse<Void>> deleteSwitch(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 获取机构下的开关信息
     * @param cookie id 鉴权用
     * @param param 参数
     *  BoID 机构ID
     * @return 开关列表
     */
    @POST("PowerManager/BusinessUserAction_getBusinessOrgSwitch.do")
    Call<ApiResponse<List<SwitchInfoBean>>> getBusinessOrgSwitch(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 保存隐藏位混码
     * @param cookie id 鉴权用
     * @param param
     *  SwitchCode 开关编码
     *  Mask 隐藏位混码
     * @return 无返回值
     */
    @POST("PowerManager/AppClientAction_setSwitchParamMask.do")
    Call<ApiResponse<Void>> setSwitchParamMask(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 获取开关信号数据
     * @param cookie id 鉴权用
     * @param param
     *  SwitchID 智能开关ID
     * @return 开关信号列表
     */
    @POST("PowerManager/AppClientAction_getSignals.do")
    Call<ApiResponse<List<SwitchSignalItem>>> getSignals(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 获取控制开关信息
     * @param cookie id 鉴权用
     * @param param
     *  ControllerID 控制ID
     *
     * @return 开关状态
     */
    @POST("PowerManager/AppClientAction_getControllerState.do")
    Call<ApiResponse<SwitchBean>> getControllerState(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 保存设置
     *
     * @param cookie id 用于鉴权
     * @param param 参数
     *  Jdata 请求数据
     *
     * @return 返回结果
     */
    @POST("PowerManager/AppClientAction_sendSetThreadValueCommand1.do")
    Call<ApiResponse<Void>> sendSetThreadValueCommand(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 根据IDU获取全部开关状态
     *
     * @param cookie id 用于鉴权
     * @param param 参数
     *  CollectorCode IDU编码
     *
     * @return 返回结果
     */
    @POST("PowerManager/AppClientAction_getAllSwitchState.do")
    Call<ApiResponse<CollectorState>> getAllSwitchState(@Header("Cookie") String cookie, @Body HttpParam param);

    /**
     * 获取选定开关参数
     *
     * @param cookie id 用于鉴权
     * @param param 参数
     *  Jdata 请求数据
     *
     * @return 返回结果
     */
    @POST("PowerManager/AppClientAction_findSwitchParamBySwitch.do")
    Call<ApiResponse<List<VoltageValue>>> findSwitchParamBySwitch(@Header("Cookie") String cookie, @Body HttpParam param);
}
