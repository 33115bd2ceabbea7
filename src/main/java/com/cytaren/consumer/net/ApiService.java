package com.cytaren.consumer.net;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <p>
 * ApiService
 *
 */

public interface ApiService {

    /**
     * getAppADS
     * 请求banner
     * POST banner请求
     *
     * @param json json格式化字符串
     * @return Observable
     */
    @POST("getAppADS")
    Observable<Object> getAppADS(@Body RequestBody json);

    /**
     * regist
     * 用户注册
     * POST 用户注册请求
     *
     * @param body json字符串
     * @return Observable
     */
    @POST("regist")
    Observable<Object> regist(@Body RequestBody body);

    //    忘记密码
    @POST("setLoginPassword")
    Observable<Object> forgetPassword(@Body RequestBody params);

    /**
     * 登录
     *
     * @param body json字符串
     * @return Observable
     */
    @POST("login")
    Observable<Object> login(@Body RequestBody body);

    /**
     * getUser
     * 获取用户信息
     * POST 用户信息请求
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("auth/getUser")
    Observable<Object> getUser(@Body RequestBody json);

    /**
     * setLoginNo
     * 设置手机号
     * POST 设置用户手机号请求
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("auth/setLoginNo")
    Observable<Object> setLoginNo(@Body RequestBody json);

    /**
     * 设置登录密码
     * POST
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("auth/setLoginPassword")
    Observable<Object> setLoginPassword(@Body RequestBody json);

    /**
     * 绑定手机号
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("bingLoginNo")
    Observable<Object> bingLoginNo(@Body RequestBody json);

    /**
     * getMachineProducts
     * 批量获取售货机商品请求
     * POST 批量获取售货机商品信息请求，返回售货机商品信息
     *
     * @param data json字符串
     * @return Observable
     */
    @POST("getMachineProducts")
    Observable<Object> getMachineProducts(@Body RequestBody data);

    /**
     * 获取分类下的商品
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("getMachineProductsByMachineId")
    Observable<Object> getMachineProductsByMachineId(@Body RequestBody json);

    /**
     * scan
     * 扫码获取售货机id
     * POST 根据设备id或二维码ID获取设备信息请求
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("auth/scan")
    Observable<Object> scan(@Body RequestBody json);

    /**
     * getUserOrder
     * 购物车生成订单
     * POST 购物车生成订单请求
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("auth/getUserOrder")
    Observable<Object> getUserOrder(@Body RequestBody json);

    /**
     * getUserOrders
     * 获取用户订单列表
     * POST 获取订单列表请求
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("auth/getUserOrders")
    Observable<Object> getUserOrders(@Body RequestBody json);

    /**
     * getUserOrderProductLine
     * 获取订单详情
     * POST 获取订单详情请求
     *
     * @param data json字符串
     * @return Observable
     */
    @POST("auth/getUserOrderProductLine")
    Observable<Object> getUserOrderProductLine(@Body RequestBody data);

    /**
     * getUserPayInfo
     * 获取用户网戳余额
     * POST 获取用户网戳余额请求
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("auth/getUserPayInfo")
    Observable<Object> getUserPayInfo(@Body RequestBody json);

    /**
     * getPrizes
     * 获取抽奖属性
     * POST 获取抽奖属性请求
     *
     * @param data json字符串
     * @return Observable
     */
    @POST("auth/getPrizes")
    Observable<Object> getPrizes(@Body RequestBody data);

    /**
     * extractPrize
     * 参与抽奖
     * POST 参与抽奖请求
     *
     * @param data json字符串
     * @return Observable
     */
    @POST("auth/extractPrize")
    Observable<Object> extractPrize(@Body RequestBody data);

    /**
     * 重新支付
     *
     * @param body
     * @return
     */
    @POST("auth/payUserOrder")
    Observable<Object> payUserOrder(@Body RequestBody body);

    /**
     * 取消订单接口
     *
     * @param body
     * @return
     */
    @POST("auth/cancleUserOrder")
    Observable<Object> cancelUserOrder(@Body RequestBody body);

    /**
     * getUserOrderTakeDetail
     * 获取订单取货下机码
     * POST 获取订单取货下机码请求
     *
     * @param data json字符串
     * @return
     */
    @POST("auth/getUserOrderTakeDetail")
    Observable<Object> getUserOrderTakeDetail(@Body RequestBody data);

    /**
     * setPayPassword
     * 支付密码
     * POST 设置支付密码请求
     *
     * @param json json字符串
     * @return
     */
    @POST("auth/setPayPassword")
    Observable<Object> setPayPassword(@Body RequestBody json);

    /**
     * recharge
     * 充值生成订单
     * POST 充值生成订单请求
     *
     * @param body
     * @return 用户充值 保存数据
     */
    @POST("auth/recharge")
    Observable<Object> recharge(@Body RequestBody body);

    /**
     * updateUserPhoto
     * 修改用户头像
     * POST 设置用户头像请求
     *
     * @param json json字符串
     * @return Observable
     */
    @POST("auth/updateUserPhoto")
    Observable<Object> updateUserPhoto(@Body RequestBody json);

    /**
     * 获取用户余额日志
     *
     * @param body
     * @return
     */
    @POST("auth/getUsercapitallogs")
    Observable<Object> getUsercapitallogs(@Body RequestBody body);

    /**
     * 按天获取子账户的余额日志
     *
     * @param body
     * @return
     */
    @POST("auth/getSonUsercapitalLogs")
    Observable<Object> getSonUserCapitalLogs(@Body RequestBody body);

    /**
     * 获取当前城市
     *
     * @param body
     * @return
     */
    @POST("getCitys")
    Observable<Object> getCitys(@Body RequestBody body);

    /**
     * 提交评价接口
     *
     * @param body
     * @return
     */
    @POST("auth/assessUserOrder")
    Observable<Object> assessUserOrder(@Body RequestBody body);

    /**
     * 获取我的卡券
     *
     * @param body
     * @return
     */
    @POST("auth/getCouponDetail")
    Observable<Object> getCouponDetail(@Body RequestBody body);

    /**
     * 可用优惠券
     *
     * @param body
     * @return
     */
    @POST("auth/getUseableUserCoupons")
    Observable<Object> getUseableUserCoupons(@Body RequestBody body);

    /**
     * 获取积分商品接口
     *
     * @param body
     * @return
     */
    @POST("auth/getIntegralCommoditys")
    Observable<Object> getIntegralCommoditys(@Body RequestBody body);

    /**
     * 积分兑换接口
     *
     * @param body
     * @return
     */
    @POST("auth/exchangeIntegral")
    Observable<Object> exchangeIntegral(@Body RequestBody body);

    /**
     * 获取用户积分使用日志
     *
     * @param body
     * @return
     */
    @POST("auth/getUserIntegralLogs")
    Observable<Object> getUserIntegralLogs(@Body RequestBody body);

    /**
     * 待评价订单信息
     *
     * @param body
     * @return
     */
    @POST("auth/getAssessUserOrderDetail")
    Observable<Object> getAssessUserOrderDetail(@Body RequestBody body);

    /*
     * 获取积分兑换记录
     */
    @POST("auth/getIntegralexchanges")
    Observable<Object> getIntegralexchanges(@Body RequestBody body);

    /*
     * 获取导航菜单
     */
    @POST("getAppDiscovers")
    Observable<Object> getAppDiscovers(@Body RequestBody body);

    /*
     * 扫码下机 获取售货机取货信息
     */
    @POST("auth/getMachineTakeUserOrder")
    Observable<Object> getMachineTakeUserOrder(@Body RequestBody body);

    /*
     * 获取消息
     */
    @POST("auth/getMessages")
    Observable<Object> getMessages(@Body RequestBody body);

    /*
     * 推送给管理
     */
    @POST("sendMessage")
    Observable<Object> sendMessage(@Body RequestBody body);

    /*
     * 获取用户亲子关系
     */
    @POST("auth/getFamilyUser")
    Observable<Object> getFamilyUser(@Body RequestBody body);

    /*
     * 设置额度
     */
    @POST("auth/setFamilyLimit")
    Observable<Object> setFamilyLimit(@Body RequestBody body);

    /*
     *查看管理员
     */
    @POST("existUser")
    Observable<Object> existUser(@Body RequestBody body);

    /*
     *绑定用户
     */
    @POST("auth/bindUser")
    Observable<Object> bindUser(@Body RequestBody body);

    /*
     *移除用户
     */
    @POST("auth/unBindUser")
    Observable<Object> unBindUser(@Body RequestBody body);

    /*
     *消息关联
     */
    @POST("auth/leveMessage")
    Observable<Object> leveMessage(@Body RequestBody body);

    /*
     *消息推送检查
     */
    @POST("checkMessage")
    Observable<Object> checkMessage(@Body RequestBody body);

    /*
     *消息删除
     */
    @POST("auth/setMessgeDelete")
    Observable<Object> setMessgeDelete(@Body RequestBody body);

    /*
     *消息标志为已读
     */
    @POST("auth/setMessgeRead")
    Observable<Object> setMessgeRead(@Body RequestBody body);

    /*
     *用户手机号查询
     */
    @POST("auth/checkBindUser")
    Observable<Object> checkBindUser(@Body RequestBody body);

    /*
     *用户签到
     */
    @POST("auth/userSignIn")
    Observable<Object> userSignIn(@Body RequestBody body);

    /*
     *获取用户签到信息
     */
    @POST("auth/getUserSignIn")
    Observable<Object> getUserSignIn(@Body RequestBody body);

    /**
     * 购物车生成订单
     */
    @POST("auth/confirmUserOrder")
    Observable<Object> confirmUserOrder(@Body RequestBody body);

    /**
     * 取餐
     */
    @POST("auth/takeProduct")
    Observable<Object> takeProduct(@Body RequestBody body);

    /**
     * 完善用户信息
     */
    @POST("auth/perfectUser")
    Observable<Object> perfectUser(@Body RequestBody body);
}
