/*
 * Declares the main server's POST endpoints, resolved against the base URL that RetrofitHelper
 * builds from api_base_url. Each method returns a cold RxJava Observable, so no request goes out
 * until something subscribes. Presenters subscribe through RxManager.doSubscribe1, which unwraps
 * the HttpResult envelope and delivers res or msg on the main thread. Field values go out as text
 * under their @Field keys, and an int is sent as its decimal string. Nothing but argument position
 * links a caller's value to a key, so callers must match the parameter order exactly.
 */
package com.bradavio.yezhuduan.net;

import com.bradavio.yezhuduan.model.bean.*;
import com.bradavio.yezhuduan.wxpay.WXPay;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 业务接口, 每个方法对应服务端 kuaiyun_war 下的一个地址, 参数以表单提交.
 */
public interface ApiService {
    @FormUrlEncoded @POST("order")
    Observable<HttpResult<OrderSuccessBean>> order(@Field("userId") String userId, @Field("token") String token, @Field("lon") String lon,
            @Field("lat") String lat, @Field("autoType") String autoType, @Field("orderType") String orderType,
            @Field("bookingTime") String bookingTime, @Field("consignor") String consignor, @Field("consignorTel") String consignorTel,
            @Field("receiver") String receiver, @Field("receiverTel") String receiverTel, @Field("baseServerIds") String baseServerIds,
            @Field("upgradeServerIds") String upgradeServerIds, @Field("expectTime") String expectTime, @Field("remarks") String remarks,
            @Field("discountAmt") String discountAmt, @Field("myCouponId") String myCouponId, @Field("tipAmt") String tipAmt,
            @Field("totalAmt") String totalAmt, @Field("actualAmt") String actualAmt, @Field("isMyDriver") String isMyDriver,
            @Field("distance") String distance, @Field("startTitle") String startTitle, @Field("startAddr") String startAddr,
            @Field("startLon") String startLon, @Field("startLat") String startLat, @Field("endTitle") String endTitle,
            @Field("endAddr") String endAddr, @Field("endLon") String endLon, @Field("endLat") String endLat,
            @Field("throughTitle1") String throughTitle1, @Field("throughAddr1") String throughAddr1, @Field("throughLon1") String throughLon1,
            @Field("throughLat1") String throughLat1, @Field("throughTitle2") String throughTitle2, @Field("throughAddr2") String throughAddr2,
            @Field("throughLon2") String throughLon2, @Field("throughLat2") String throughLat2, @Field("throughTitle3") String throughTitle3,
            @Field("throughAddr3") String throughAddr3, @Field("throughLon3") String throughLon3, @Field("throughLat3") String throughLat3,
            @Field("cityCode") String cityCode, @Field("returnMoney") String returnMoney);
    /**
     * Same form as order, with driverId inserted right after orderType. Every later argument
     * therefore sits one position further right; reusing an order call and shifting by one would
     * send, for example, bookingTime under the driverId key.
     */
    @FormUrlEncoded @POST("orderAppoint")
    Observable<HttpResult<OrderSuccessBean>> orderAppoint(@Field("userId") String userId, @Field("token") String token, @Field("lon") String lon,
            @Field("lat") String lat, @Field("autoType") String autoType, @Field("orderType") String orderType, @Field("driverId") String driverId,
            @Field("bookingTime") String bookingTime, @Field("consignor") String consignor, @Field("consignorTel") String consignorTel,
            @Field("receiver") String receiver, @Field("receiverTel") String receiverTel, @Field("baseServerIds") String baseServerIds,
            @Field("upgradeServerIds") String upgradeServerIds, @Field("expectTime") String expectTime, @Field("remarks") String remarks,
            @Field("discountAmt") String discountAmt, @Field("myCouponId") String myCouponId, @Field("tipAmt") String tipAmt,
            @Field("totalAmt") String totalAmt, @Field("actualAmt") String actualAmt, @Field("isMyDriver") String isMyDriver,
            @Field("distance") String distance, @Field("startTitle") String startTitle, @Field("startAddr") String startAddr,
            @Field("startLon") String startLon, @Field("startLat") String startLat, @Field("endTitle") String endTitle,
            @Field("endAddr") String endAddr, @Field("endLon") String endLon, @Field("endLat") String endLat,
            @Field("throughTitle1") String throughTitle1, @Field("throughAddr1") String throughAddr1, @Field("throughLon1") String throughLon1,
            @Field("throughLat1") String throughLat1, @Field("throughTitle2") String throughTitle2, @Field("throughAddr2") String throughAddr2,
            @Field("throughLon2") String throughLon2, @Field("throughLat2") String throughLat2, @Field("throughTitle3") String throughTitle3,
            @Field("throughAddr3") String throughAddr3, @Field("throughLon3") String throughLon3, @Field("throughLat3") String throughLat3,
            @Field("cityCode") String cityCode, @Field("returnMoney") String returnMoney);
    /**
     * distance is an int and is sent as decimal text, so 12 goes out as "12". The other two inputs
     * are the city code and the vehicle type string.
     */
    @FormUrlEncoded @POST("valuationEstimate")
    Observable<HttpResult<FuturePricesBean>> valuationEstimate(@Field("userId") String userId, @Field("token") String token,
            @Field("distance") int distance, @Field("cityCode") String cityCode, @Field("autoType") String autoType);
    @POST("queryAutoType")
    Observable<HttpResult<List<CarTypeBean>>> queryAutoType();
    @FormUrlEncoded @POST("queryChargeStandard")
    Observable<HttpResult<CarPriceDetialsBean>> queryChargeStandard(@Field("cityCode") String cityCode, @Field("autoType") String autoType);
    /**
     * This call, messageInfo, eventInfo, myPoint and myOrderInfo take pageSize before pageNum;
     * myDrivers and nearDrivers instead put pageNo first.
     */
    @FormUrlEncoded @POST("myCoupon")
    Observable<HttpResult<List<CouponListBean>>> myCoupon(@Field("userId") String userId, @Field("token") String token,
            @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);
    /**
     * Argument order here is userId, orderId, then token, unlike most calls where token comes
     * second.
     */
    @FormUrlEncoded @POST("endOrder")
    Observable<HttpResult<EndOrderBean>> endOrder(@Field("userId") String userId, @Field("orderId") String orderId, @Field("token") String token,
            @Field("type") String type);
    /**
     * res is a plain string, so a caller going through doSubscribe1 learns of success only from
     * returnCode being "00".
     */
    @FormUrlEncoded @POST("assessOrder")
    Observable<HttpResult<String>> assessOrder(@Field("userId") String userId, @Field("token") String token, @Field("orderId") String orderId,
            @Field("starLevel") String starLevel, @Field("comment") String comment);
    @FormUrlEncoded @POST("orderInfoDetail")
    Observable<HttpResult<OrderDetialsBean>> orderInfoDetail(@Field("userId") String userId, @Field("token") String token,
            @Field("orderId") String orderId);
    /**
     * Looks up dictionary entries for one type key. MyDriverPresenter.querySysDictUrl passes its
     * type straight through to this call.
     */
    @FormUrlEncoded @POST("querySysDict")
    Observable<HttpResult<List<SystemDictInfoBean>>> querySysDict(@Field("type") String type);
    @FormUrlEncoded @POST("expressAuthorize")
    Observable<HttpResult<String>> expressAuthorize(@Field("userId") String userId, @Field("token") String token,
            @Field("expressName") String expressName, @Field("expressId") String expressId, @Field("courierName") String courierName,
            @Field("telephone") String telephone, @Field("address") String address, @Field("lon") String lon, @Field("lat") String lat,
            @Field("cityCode") String cityCode);
    @FormUrlEncoded @POST("expressQuery")
    Observable<HttpResult<QueryExpressBean>> expressQuery(@Field("userId") String userId, @Field("token") String token);
    /**
     * Location is sent as lon and lat here, while nearDrivers uses lat and lng, in that order.
     */
    @FormUrlEncoded @POST("expressService")
    Observable<HttpResult<List<ExpressServiceBean>>> expressService(@Field("userId") String userId, @Field("token") String token,
            @Field("lon") String lon, @Field("lat") String lat, @Field("queryCon") String queryCon, @Field("pageSize") int pageSize,
            @Field("pageNum") int pageNum);
    /**
     * userType is sent alongside userId, as in resetPwd.
     */
    @FormUrlEncoded @POST("feedBack")
    Observable<HttpResult<String>> feedBack(@Field("userId") String userId, @Field("userType") String userType, @Field("token") String token,
            @Field("telephone") String telephone, @Field("contents") String contents);
    @FormUrlEncoded @POST("login")
    Observable<HttpResult<UserInfoBean>> login(@Field("mobile") String mobile, @Field("password") String password);
    /**
     * The Java parameter is named modile, but the value is still sent under the "mobile" key.
     */
    @FormUrlEncoded @POST("quickLogin")
    Observable<HttpResult<UserInfoBean>> quickLogin(@Field("mobile") String modile, @Field("checkCode") String checkCode);
    /**
     * res is typed Object, so Gson can accept any JSON shape in it without a dedicated bean.
     */
    @FormUrlEncoded @POST("getCode")
    Observable<HttpResult<Object>> getCode(@Field("tel") String tel, @Field("type") String type, @Field("sign") String sign);
    /**
     * Replies with a UserTokenBean, whereas login and quickLogin reply with a UserInfoBean.
     */
    @FormUrlEncoded @POST("register")
    Observable<HttpResult<UserTokenBean>> register(@Field("mobile") String mobile, @Field("password") String password,
            @Field("checkCode") String checkCode, @Field("adCode") String adCode);
    @FormUrlEncoded @POST("resetPwd")
    Observable<HttpResult<String>> resetPwd(@Field("mobile") String mobile, @Field("password") String password, @Field("checkCode") String checkCode,
            @Field("userType") String userType);
    /**
     * Sends only userId, with no token.
     */
    @FormUrlEncoded @POST("logout")
    Observable<HttpResult<String>> logout(@Field("userId") String userId);
    @FormUrlEncoded @POST("messageInfo")
    Observable<HttpResult<List<MessageBean>>> messageInfo(@Field("userId") String userId, @Field("token") String token,
            @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);
    @FormUrlEncoded @POST("eventInfo")
    Observable<HttpResult<List<MessageBean>>> eventInfo(@Field("userId") String userId, @Field("token") String token,
            @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);
    @FormUrlEncoded @POST("myPoint")
    Observable<HttpResult<IntegralListBean>> myPoint(@Field("userId") String userId, @Field("token") String token, @Field("pageSize") int pageSize,
            @Field("pageNum") int pageNum);
    @FormUrlEncoded @POST("myOrderInfo")
    Observable<HttpResult<List<OrderListBean>>> myOrderInfo(@Field("userId") String userId, @Field("token") String token,
            @Field("orderStatus") String orderStatus, @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);
    /**
     * Arguments are userId, token, orderId, isWaitFor, then otherDesc, in that order.
     */
    @FormUrlEncoded @POST("cancelOrder")
    Observable<HttpResult<String>> cancelOrder(@Field("userId") String userId, @Field("token") String token, @Field("orderId") String orderId,
            @Field("isWaitFor") String isWaitFor, @Field("otherDesc") String otherDesc);
    /**
     * type is a String here and in cashPaylmp, but an int in yuepay and wxpay.
     */
    @FormUrlEncoded @POST("orderString")
    Observable<HttpResult<PayResBean>> orderString(@Field("targetId") String targetId, @Field("type") String type);
    @FormUrlEncoded @POST("cashPaylmp")
    Observable<HttpResult<String>> cashPaylmp(@Field("amount") String amount, @Field("orderId") String orderId, @Field("type") String type);
    /**
     * YuePayBean has no fields, so success is signalled only by returnCode.
     */
    @FormUrlEncoded @POST("yuepay")
    Observable<HttpResult<YuePayBean>> yuepay(@Field("orderId") String orderId, @Field("type") int type);
    @FormUrlEncoded @POST("wxpay")
    Observable<HttpResult<WXPay.DataBean>> wxpay(@Field("targetId") String targetId, @Field("type") int type);
    /**
     * Like queryAutoType, this call has no parameters and therefore no form encoding.
     */
    @POST("queryCity")
    Observable<HttpResult<AreaListBean>> queryCity();
    @FormUrlEncoded @POST("queryRegion")
    Observable<HttpResult<List<PickAreaBean>>> queryRegion(@Field("cityId") String cityId);
    @FormUrlEncoded @POST("myInfo")
    Observable<HttpResult<PersonInfoBean>> myInfo(@Field("userId") String userId, @Field("token") String token);
    /**
     * areaId and cityId are ints sent as decimal text, and their display names travel as separate
     * strings.
     */
    @FormUrlEncoded @POST("updateMyInfo")
    Observable<HttpResult<String>> updateMyInfo(@Field("userId") String userId, @Field("token") String token, @Field("photo") String photo,
            @Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("trueName") String trueName, @Field("areaId") int areaId,
            @Field("areaName") String areaName, @Field("cityId") int cityId, @Field("cityName") String cityName);
    /**
     * Recharge and wxRecharge take the same two fields and reply with the same ChargeBean type.
     */
    @FormUrlEncoded @POST("Recharge")
    Observable<HttpResult<ChargeBean>> Recharge(@Field("userId") String userId, @Field("money") String money);
    @FormUrlEncoded @POST("wxRecharge")
    Observable<HttpResult<ChargeBean>> wxRecharge(@Field("userId") String userId, @Field("money") String money);
    /**
     * Pagination here is pageNo and then pageSize; the paged calls above it use pageSize and then
     * pageNum.
     */
    @FormUrlEncoded @POST("myDrivers")
    Observable<HttpResult<List<MyDriverBean>>> myDrivers(@Field("userId") String userId, @Field("token") String token, @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);
    /**
     * Arguments are lat and then lng, the reverse of the lon/lat order used elsewhere in this
     * interface.
     */
    @FormUrlEncoded @POST("nearDrivers")
    Observable<HttpResult<List<MyDriverBean>>> nearDrivers(@Field("userId") String userId, @Field("token") String token, @Field("lat") String lat,
            @Field("lng") String lng, @Field("typeId") String typeId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);
    @FormUrlEncoded @POST("addMyDriver")
    Observable<HttpResult<String>> addMyDriver(@Field("userId") String userId, @Field("token") String token, @Field("driverId") String driverId);
    @POST("queryQuestionList")
    Observable<HttpResult<List<CommonQuestionListBean>>> queryQuestionList();
    /**
     * id is an int sent as decimal text; CommonQuestionDetialsPresenter forwards it unchanged.
     */
    @FormUrlEncoded @POST("queryQuestionDetials")
    Observable<HttpResult<QuestionDetialsBean>> queryQuestionDetials(@Field("id") int id);
}
