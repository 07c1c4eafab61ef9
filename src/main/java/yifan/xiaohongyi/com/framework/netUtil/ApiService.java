/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one GET or POST
 * request, and Retrofit builds the implementation at runtime from the annotations. Arguments reach
 * the server in one of three ways: as URL query parameters (@Query), as a path segment (@Path), or
 * as a request body (@Body). A body is serialized by the converter the Retrofit instance was built
 * with, except a RequestBody, which is sent unchanged. Most replies are parsed into BaseBean,
 * whose type argument tells the converter what the payload is; a few endpoints return their own
 * bean. Each call returns an RxJava Observable that sends the request when subscribed. Several
 * endpoints are declared more than once with different result types, so the method chosen decides
 * how the same reply is parsed.
 */
package yifan.xiaohongyi.com.framework.netUtil;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import yifan.xiaohongyi.com.activity.hot.DetailBean;
import yifan.xiaohongyi.com.activity.search.home.HomeSearchBean;
import yifan.xiaohongyi.com.activity.search.home.SquareSearchBean;
import yifan.xiaohongyi.com.activity.search.shop.ShopSearchBean;
import yifan.xiaohongyi.com.activity.web.bean.ShareBean;
import yifan.xiaohongyi.com.activity.web.bean.TaskApplyBean;
import yifan.xiaohongyi.com.activity.web.bean.TaskOtherBean;
import yifan.xiaohongyi.com.bean.AddGoodsBean;
import yifan.xiaohongyi.com.bean.AddressBean;
import yifan.xiaohongyi.com.bean.BillListBean;
import yifan.xiaohongyi.com.bean.BussinessCenterSearchResultBean;
import yifan.xiaohongyi.com.bean.CategoryBean;
import yifan.xiaohongyi.com.bean.ChannelListBean;
import yifan.xiaohongyi.com.bean.CourseResourcesBeanNew;
import yifan.xiaohongyi.com.bean.EarningsBean;
import yifan.xiaohongyi.com.bean.FindGoodsTwoListBean;
import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.bean.HotNewBean;
import yifan.xiaohongyi.com.bean.HotResourcesAllBeanNew;
import yifan.xiaohongyi.com.bean.HotResourcesBean;
import yifan.xiaohongyi.com.bean.IncomeListBean;
import yifan.xiaohongyi.com.bean.MediaSquareMediaTypeBean;
import yifan.xiaohongyi.com.bean.MessageBean;
import yifan.xiaohongyi.com.bean.MessageCountListBean;
import yifan.xiaohongyi.com.bean.MessageNewBean;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.bean.MyGoodsBean;
import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.bean.MyOrderBean;
import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.bean.MyWalletBean;
import yifan.xiaohongyi.com.bean.OrderDaiHuoManagerBean;
import yifan.xiaohongyi.com.bean.OrderDetailsBean;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.bean.PhoneLoginBean;
import yifan.xiaohongyi.com.bean.ReleaseBean;
import yifan.xiaohongyi.com.bean.ReleaseDataBean;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.bean.RestBean;
import yifan.xiaohongyi.com.bean.SaveMediumBean;
import yifan.xiaohongyi.com.bean.SaveMediumJson;
import yifan.xiaohongyi.com.bean.SchoolMcnBean;
import yifan.xiaohongyi.com.bean.ShoppingMainBean;
import yifan.xiaohongyi.com.bean.SquareBean;
import yifan.xiaohongyi.com.bean.SquareDRBean;
import yifan.xiaohongyi.com.bean.SquareNewBean;
import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.bean.TaskPrefectureBean;
import yifan.xiaohongyi.com.bean.TaskQueryBean;
import yifan.xiaohongyi.com.bean.ToApplyForCashBean;
import yifan.xiaohongyi.com.bean.UpdateBean;
import yifan.xiaohongyi.com.bean.UserCenterBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.bean.UserPermissionBean;
import yifan.xiaohongyi.com.bean.VoucherListBean;
import yifan.xiaohongyi.com.bean.YiZuBean;
import yifan.xiaohongyi.com.bean.YiZuNumBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseStringBean;
import yifan.xiaohongyi.com.framework.StudentBean;

/**
 * Every member is an abstract request method. A new one needs exactly one HTTP method annotation
 * and annotated parameters, or Retrofit rejects it when the method is first invoked.
 */
public interface ApiService {

    /**
     * Sends GET version/getVersion?versionNo=…&platformType=…, while getVersion below goes to
     * version/checkVersion, so choose by endpoint rather than by method name.
     */
    @GET("version/getVersion")
    Observable<BaseBean<UpdateBean>> checkVersion(@Query("versionNo") String versionNo, @Query("platformType") int platformType);

    @GET("version/checkVersion")
    Observable<BaseBean<UpdateBean>> getVersion(@Query("versionNo") String versionNo, @Query("platformType") int platformType);

    /**
     * A leading '/' makes Retrofit resolve the path from the host root, dropping any path part of
     * the base URL; paths without it are appended to the base URL. getMessageCount below differs
     * from this method only in endpoint.
     */
    @GET("/mess/getReadCount")
    Observable<BaseBean<String>> getMessageCountOld(@Query("userId") String userId);

    @GET("/mess/getReadCountNew")
    Observable<BaseBean<String>> getMessageCount(@Query("userId") String userId);

    /**
     * Returns its own bean rather than a BaseBean wrapper, so the whole reply body is parsed into
     * MessageCountListBean.
     */
    @GET("/mess/getReadCountList")
    Observable<MessageCountListBean> getReadCountList(@Query("userId") String userId);

    /**
     * A bare GET with no parameters; the list arrives as the BaseBean payload.
     */
    @GET("/task/getChannelList")
    Observable<BaseBean<List<ChannelListBean>>> getChannelList();

    @GET("my/city/getChannelCityData")
    Observable<BaseBean<List<BussinessCenterSearchResultBean>>> getVips(@Query("cityName") String cityName);

    /**
     * The map is handed to the converter as the entire body, so its keys become the body's field
     * names and nothing goes in the query string.
     */
    @POST("my/city/saveUserChannel")
    Observable<BaseBean<String>> applayVips(@Body Map<String, String> map);

    @GET("mcn/details")
    Observable<BaseBean<DetailBean>> getVideoDetails(@Query("mcnCollegeId") String mcnCollegeId);

    @GET("mcn/checkAccount")
    Observable<BaseBean<String>> getVipChat(@Query("keyWord") String keyWord);

    /**
     * Returns StudentBean directly, without a wrapper; both ids go in the query, e.g.
     * ?parentId=p1&userId=u1.
     */
    @GET("my/isInviteUser")
    Observable<StudentBean> isInviteUser(@Query("parentId") String parentId, @Query("userId") String userId);

    @GET("my/lowerAntCountV2")
    Observable<BaseBean<YiZuNumBean>> lowerAntCountV2(@Query("userId") String userId);

    @GET("/home/getMcnIndex")
    Observable<BaseBean<SchoolMcnBean>> getSchoolIndex();
    //查询mcn
    @POST("mcn/mcnHalls")
    Observable<BaseBean<HotResourcesBean>> getMcnHallsStudent(@Body RequestBody body);


    /**
     * Declared with raw BaseBean, so no payload type is passed to the converter.
     */
    @GET("mcn/addMcnClick")
    Observable<BaseBean>addClick(@Query("id") String id);

    //查询mcn
    @POST("mcn/mcnHalls")
    Observable<BaseBean<HotResourcesBean>> getMcnCourseOld(@Body RequestBody body);

    /**
     * RequestBody arguments bypass the converter and are sent exactly as the caller built them,
     * media type included; mcn/mcnHalls is declared three times above with different payload types
     * but the same kind of body.
     */
    @POST("mcn/courseAllNew")
    Observable<CourseResourcesBeanNew> getMcnHallsCourse(@Body RequestBody body);

    /**
     * Unlike the mcn/mcnHalls variants, this endpoint wraps a HotResourcesAllBeanNew payload.
     */
    @POST("mcn/mcnHallsAllNew")
    Observable<BaseBean<HotResourcesAllBeanNew>> getMcnHalls(@Body RequestBody body);

    //查询mcn
    @POST("mcn/mcnHalls")
    Observable<BaseBean<HotNewBean>> getMcnHallsNew(@Body RequestBody body);



    /**
     * The phone number travels in the URL query string of a GET, not in a body.
     */
    @GET("user/sendCodelater")
    Observable<BaseBean<String>> getSysCode(@Query("mobile") String mobile);

    @GET("my/invitation")
    Observable<BaseBean<String>> getSysCodeNew(@Query("address") String address);

    /**
     * Keys are whatever the caller puts in the map; the interface fixes no field names.
     */
    @POST("user/getMsm")
    Observable<BaseBean<String>> getMsmCode(@Body Map<String, String> map);

    @POST("user/register")
    Observable<BaseBean<UserInfoBean>> register(@Body Map<String, String> map);

    /**
     * smsCode below posts to the same user/login endpoint. login parses the payload as
     * UserInfoBean inside BaseBean, while smsCode parses the whole reply as PhoneLoginBean, so
     * pick the method that matches the reply shape the caller expects.
     */
    @POST("user/login")
    Observable<BaseBean<UserInfoBean>> login(@Body Map<String, String> map);

    @POST("user/install")
    Observable<BaseBean<String>> reNewPwd(@Body Map<String, String> map);

    @POST("user/login")
    Observable<PhoneLoginBean> smsCode(@Body Map<String, String> map);

    @POST("user/validationCode")
    Observable<BaseBean<UserInfoBean>> bindCode(@Body Map<String, String> map);

    /**
     * Query parameters are written in declared order, and Retrofit leaves a null String argument
     * out of the URL. The int page is always sent, e.g. page=1.
     */
    @GET("home/getMediaList")
    Observable<BaseBean<MediaSquareMediaTypeBean>> getMediaList(@Query("fansType") String fansType, @Query("mediaCode") String mediaCode,
                                                                @Query("page") int page, @Query("priceType") String priceType, @Query("sex") String sex, @Query("userTag") String userTag);

    //广场首页
    @GET("home/gcIndex")
    Observable<BaseBean<SquareBean>> getSquareIndex();

    //广场首页
    @GET("home/getMediaIndex")
    Observable<BaseBean<SquareDRBean>> getSquareMedia();


    //收获地址列表
    @GET("my/address/getAddressList")
    Observable<BaseBean<List<AddressBean>>> getAddressList(@Query("userId") String userId);

    //获取默认地址
    @GET("my/address/getAddressDefault")
    Observable<BaseBean<AddressBean>> getDefaultAddress(@Query("userId") String userId);
    //指派任务
    @GET("task/orderTaskQuery")
    Observable<BaseBean<TaskQueryBean>> getTaskList(@Query("page") int page, @Query("positionValue") String positionValue, @Query("sortType") int sortType, @Query("sortTypeValue") String sortTypeValue);

    /**
     * statusType is an int, so it is always present in the query; categoryId is dropped when null.
     */
    @GET("shop/getGoodDataList")
    Observable<BaseBean<RestBean>> getGoodDataList(@Query("categoryId") String categoryId, @Query("page") int page, @Query("statusType") int statusType);
//商品类目
    @GET("good/push/getCategoryList")
    Observable<BaseBean<List<CategoryBean>>> getCategoryList();

    /**
     * POST with a map body; paging or filter keys must be supplied by the caller inside the map.
     */
    @POST("my/getFlowTransaction")
    Observable<BaseBean<BillListBean>> getBillList(@Body Map<String, String> map);

    //用户中心类目
    @POST("my/center/index")
    Observable<BaseBean<UserCenterBean>> getUserCenter(@Query("userId") String userId);

    @POST("my/center/applyForCash")
    Observable<BaseBean<String>> applyCash(@Body Map<String, String> map);


    /**
     * POST with no body parameter: userId goes in the query string and Retrofit sends an empty
     * request body.
     */
    @POST("my/getMyWallet")
    Observable<BaseBean<MyWalletBean>> getMyWallet(@Query("userId") String userId);

    @GET("my/income/myIncomeData")
    Observable<BaseBean<EarningsBean>> getEarning(@Query("userId") String userId);

    /**
     * The PersonalInfoBean is serialized by the converter as the body, and the reply payload is a
     * String.
     */
    @POST("/my/user/saveUserInfo")
    Observable<BaseBean<String>>saveUserInfo(@Body PersonalInfoBean personalInfo);

    /**
     * Same my/user area as saveUserInfo, but the id to look up is passed as a map body rather than
     * a bean.
     */
    @POST("/my/user/getUserInfo")
    Observable<BaseBean<PersonalInfoBean>>getUserInfo(@Body Map<String,String> map);

    //新增或者修改地址
    @POST("my/address/save")
    Observable<BaseBean<Object>> createAddress(@Body AddressBean addressBean);

    /**
     * Payload is a String; any server message comes back there.
     */
    @POST("my/saveFeed")
    Observable<BaseBean<String>> saveFeedBack(@Body Map<String,String> map);

    @GET("/my/my/getMyDetailInfo")
    Observable<BaseBean<MyDetailsBean>> getMyDetailInfo(@Query("userId") String userId);

    @POST("/my/firm/getFirm")
    Observable<BaseBean<GetFirmBean>> getFrim(@Body Map<String,String> map);

    /**
     * Posts the same GetFirmBean shape that getFrim returns, so a fetched object can be edited and
     * sent back; the reply is a raw BaseBean.
     */
    @POST("my/firm/saveFirm")
    Observable<BaseBean>getSaveFrim(@Body GetFirmBean firmBean);

    /**
     * order/task/applyOrder is also declared by applyTask, which reads the payload as a String
     * instead of a TaskOtherBean list.
     */
    @POST("order/task/applyOrder")
    Observable<BaseBean<List<TaskOtherBean>>> getTaskOther(@Body Map<String,String> map);

    /**
     * Same contract as getTaskOther, but under the adOrder prefix.
     */
    @POST("adOrder/task/applyOrder")
    Observable<BaseBean<List<TaskOtherBean>>> getTaskOtherNew(@Body Map<String,String> map);

    /**
     * The query follows the parameter order: (1, "a9", 2, "u1") gives
     * ?goodStatus=1&orderAdId=a9&page=2&userId=u1.
     */
    @GET("/order/getOrderGoodAwardTaskTrackList")
    Observable<BaseBean<IncomeListBean>> getIncomList(@Query("goodStatus") int goodStatus, @Query("orderAdId") String orderAdId, @Query("page") int page,@Query("userId") String userId);

    /**
     * Place and modify share the ReleaseBean body; only placing returns a structured
     * ReleaseResponseBean.
     */
    @POST("order/place/order")
    Observable<BaseBean<ReleaseResponseBean>> releaseTask(@Body ReleaseBean releaseBean);

    @POST("order/modify/order")
    Observable<BaseBean<String>> modifyTaskOrder(@Body ReleaseBean releaseBean);

    /**
     * Sends a flat string map rather than a ReleaseBean, and gets ReleaseDataBean back.
     */
    @POST("adOrder/release/order")
    Observable<BaseBean<ReleaseDataBean>> ReleaseOrder(@Body Map<String,String> map);

    /**
     * Uses the fully qualified framework MessageBean, not the imported bean-package MessageBean.
     * updateReleaseUserInfo2 posts to the same endpoint and reads a raw BaseBean.
     */
    @POST("adOrder/update/order")
    Observable<yifan.xiaohongyi.com.framework.MessageBean> updateReleaseUserInfo(@Body Map<String,String> map);

    @POST("adOrder/update/order")
    Observable<BaseBean> updateReleaseUserInfo2(@Body Map<String,String> map);

    //删除任务
    @POST("order/del/order")
    Observable<BaseBean<String>> deleteTaskOrder(@Body Map<String,String> map);
    //删除任务
    @POST("adOrder/del/order")
    Observable<BaseBean<String>> deleteTaskOrderNew(@Body Map<String,String> map);

    /**
     * Shares its endpoint with getTaskOther; here the payload is parsed as a String.
     */
    @POST("order/task/applyOrder")
    Observable<BaseBean<String>> applyTask(@Body Map<String,String> map);

    /**
     * The payload type is Object, so the converter builds a generic structure that callers must
     * inspect themselves; orderNo travels in the query of a bodiless POST.
     */
    @POST("order/adver/getAdOrderInfoTrack")
    Observable<BaseBean<Object>> getFollowData(@Query("orderNo") String orderNo);
    //首页
    @GET("home/new/index")
    Observable<BaseBean<HomeBean>> getHomeIndex();
    //首页
    @GET("adOrder/new/index")
    Observable<BaseBean<HomeBean>> getHomeIndexNew();

    /**
     * encoded = true inserts path without percent-encoding, so a value like "a/b" yields
     * order/boss/a/b rather than an escaped slash. The three query parameters follow it.
     */
    @GET("order/boss/{path}")
    Observable<BaseBean<OrderDaiHuoManagerBean>> getOrderDaiHuoManager(@Path(value = "path",encoded = true) String path,@Query("orderId") String orderId, @Query("page") int page, @Query("statusType") int statusType);

    /**
     * Cancel, send, confirm and refund each post a map body and read a String payload; they differ
     * only in endpoint.
     */
    @POST("order/good/orderGoodCancel")
    Observable<BaseBean<String>> cancelGoodOrder(@Body Map<String, String> map);

    @POST("order/good/orderGoodSend")
    Observable<BaseBean<String>> sendOutGoods(@Body Map<String, String> map);

    @POST("order/good/orderGoodOk")
    Observable<BaseBean<String>> overGoodOrder(@Body Map<String, String> map);

    @POST("order/good/orderGoodRefund")
    Observable<BaseBean<String>> refundGoodOrder(@Body Map<String, String> map);

    /**
     * adOrder counterpart of getSquareIndex with its own SquareNewBean payload.
     */
    @GET("adOrder/gcIndexNew")
    Observable<BaseBean<SquareNewBean>> getSquareIndexNew();
    //我发布的任务
    @GET("order/boss/findPushOrderList")
    Observable<BaseBean<TaskOrderListBean>> getMyReleaseTaskList(@Query("page") int page, @Query("statusType") int statusType, @Query("userId") String userId);
    //我发布的任务
    @POST("adOrder/boss/findPushOrderList")
    Observable<BaseBean<TaskOrderListBean>> getMyReleaseTaskListNew(@Query("page") int page, @Query("statusType") int statusType, @Query("userId") String userId);
    //我发布的任务
    @GET("/order/boss/brand/findBrandOrderList")
    Observable<BaseBean<VoucherListBean>> getMyReleaseTaskVoucherList(@Query("orderId") String orderId, @Query("page") int page);
    //我的任务列表
    @GET("order/task/findOrderMediaList")
    Observable<BaseBean<MyTaskBean>> getMyTask(@Query("page") int page, @Query("statusType") int statusType, @Query("userId") String userId);

    //我的任务列表
    @GET("adOrder/task/findOrderMediaList")
    Observable<BaseBean<MyTaskBean>> getMyTaskNew(@Query("page") int page, @Query("statusType") int statusType, @Query("userId") String userId);
    //搜索商品
    @GET("shop/findGoodTwoList")
    Observable<BaseBean<FindGoodsTwoListBean>> getFindGoodsTwoList(@Query("page") int page, @Query("positionValue") String positionValue, @Query("statusType") int statusType);

    /**
     * Same GET endpoint, parameters and result type as getMyReleaseTaskList.
     */
    @GET("order/boss/findPushOrderList")
    Observable<BaseBean<TaskOrderListBean>> getTaskOrderList(@Query("page") int page, @Query("statusType") int statusType, @Query("userId") String userId);

    /**
     * page is a String here but an int in getListByVipTypeV2; either way Retrofit writes its text
     * form into the query.
     */
    @GET("my/getListByVipType")
    Observable<BaseBean<YiZuBean>> getListByVipType(@Query("page") String page, @Query("vipType") String vipType, @Query("userId") String userId);

    @GET("my/getListByVipTypeV2")
    Observable<BaseBean<YiZuBean>> getListByVipTypeV2(@Query("userId") String userId, @Query("vipType") String vipType, @Query("page") int page);

    /**
     * getShareDataNew takes the same three parameters but calls task/shareNew.
     */
    @GET("/task/share/getUrl")
    Observable<BaseBean<ShareBean>> getShareData(@Query("shareId") String shareId, @Query("shareType") String shareType, @Query("userId") String userId);

    @GET("/task/shareNew/getUrl")
    Observable<BaseBean<ShareBean>> getShareDataNew(@Query("shareId") String shareId, @Query("shareType") String shareType, @Query("userId") String userId);

    //获取向保存资料信息
    @POST("my/media/getPlatformList")
    Observable<BaseBean<MyMediumBean>> getMyMediumList(@Query("userId") String userId);

    //获取向保存资料信息
    @POST("my/media/savePlatform")
    Observable<BaseBean<SaveMediumBean>> getSavePlarform(@Body SaveMediumJson saveMediumBean);

    //获取向保存资料信息
    @POST("my/media/savePlatform")
    Observable<BaseStringBean> getSavePlarformNew(@Body SaveMediumJson saveMediumBean);

    /**
     * The RequestBody named str is sent unchanged, so the caller sets its content and media type.
     */
    @POST("/msnOrder/getMsnorder")
    Observable<BaseBean<UserPermissionBean>> getMsnOrder(@Body RequestBody str);

    @POST("/msnOrder/getMsnorderKecheng")
    Observable<BaseBean<UserPermissionBean>> getMsnorderKecheng(@Body RequestBody str);

    /**
     * A single query value; a null positionValue is omitted from the URL.
     */
    @GET("task/orderTaskPrefecture")
    Observable<BaseBean<TaskPrefectureBean>> getTaskPrefecture(@Query("positionValue") String positionValue);


    @POST("order/task/uploadTask")
    Observable<BaseBean<String>> report(@Body Map<String, String> map);
    /**
     * The task and adOrder variants of saveUserTaskRel take the same map body and return a String.
     */
    @POST("task/saveUserTaskRel")
    Observable<BaseBean<String>> reportUserRead(@Body Map<String, String> map);

    @POST("adOrder/saveUserTaskRel")
    Observable<BaseBean<String>> reportUserReadNew(@Body Map<String, String> map);

    @POST("order/task/signOrder")
    Observable<BaseBean<String>> signTask(@Body Map<String, String> map);

    /**
     * Same endpoint as signTask, but declared with raw BaseBean.
     */
    @POST("order/task/signOrder")
    Observable<BaseBean> signOrder(@Body Map<String, String> map);

    @POST("adOrder/task/signOrder")
    Observable<BaseBean> signOrderNew(@Body Map<String, String> map);


    @GET("shop/index")
    Observable<BaseBean<ShoppingMainBean>> getShopIndex();

    /**
     * The payload is parsed as BigDecimal, which keeps the computed price exact instead of
     * rounding through double.
     */
    @POST("order/price/getComputePrice")
    Observable<BaseBean<BigDecimal>> getTaskPrice(@Body Map<String, String> map);

    //支付宝支付
    @POST("pay/payOrder")
    Observable<BaseBean<String>> getAliPayLink(@Body Map<String, String> map);

    /**
     * pushGood is declared twice: here with an AddGoodsBean body, and in addGoodsNew with a flat
     * string map.
     */
    @POST("good/push/pushGood")
    Observable<BaseBean<String>> addGoods(@Body AddGoodsBean addGoodsBean);

    @POST("good/push/pushGood")
    Observable<BaseBean<String>> addGoodsNew(@Body Map<String,String> map);

    /**
     * Both ids go in the query of a GET.
     */
    @GET("task/getGoodShareTask")
    Observable<BaseBean<TaskApplyBean>> getTaskApply(@Query("orderId") String orderId, @Query("userId") String userId);


    /**
     * adOrder counterpart of getAliPayLink; the String payload is what the caller receives.
     */
    @POST("adOrder/pay/payOrder")
    Observable<BaseBean<String>> getAliPayLinkNew(@Body Map<String, String> map);

    /**
     * Raw BaseBean; creditRecharge further down posts to a different, prefix-free path.
     */
    @POST("pay/creditRecharge")
    Observable<BaseBean> getCreditRecharge(@Body Map<String, String> map);
    //获取订单详情
    @POST("order/to/order")
    Observable<BaseBean<ReleaseResponseBean>> getOrderDetail(@Query("orderNo") String orderNo);

    //获取订单详情
    @POST("adOrder/track/order")
    Observable<BaseBean<ReleaseResponseBean>> getOrderDetailNew(@Query("orderNo") String orderNo);

    //获取订单详情
    @POST("adOrder/get/orderInfo")
    Observable<BaseBean<OrderDetailsBean>> getOrderInfo(@Query("orderId") String orderId);

    @POST("/my/applyForCash")
    Observable<BaseBean> getApplyForCash(@Body Map<String, String> map);

    /**
     * userId travels in the query of a bodiless POST.
     */
    @POST("my/toApplyForCash")
    Observable<BaseBean<ToApplyForCashBean>> getToApplyForCash(@Query("userId") String userId);

    /**
     * The int parameter named type is sent under the query name sortType.
     */
    @GET("search/good/mall")
    Observable<BaseBean<ShopSearchBean>> shopSearch(@Query("keyWord") String keyWord, @Query("page") int page,@Query("sortType") int type);

    /**
     * The search methods pair a keyword with an int page.
     */
    @GET("search/media/searchData")
    Observable<BaseBean<HomeSearchBean>> homeSearch(@Query("keyWord") String keyWord, @Query("page") int page);

    @GET("adOrder/searchTask")
    Observable<BaseBean<SquareSearchBean>> squareSearch(@Query("keyWord") String keyWord, @Query("page") int page);


    /**
     * The argument named userememberBean is sent as the userId query value, and type as an int
     * query value.
     */
    @POST("mess/messageAllDelete")
    Observable<BaseBean> messageAllDelete(@Query("userId") String userememberBean, @Query("type") int type);

    @GET("search/media/searchUserData")
    Observable<BaseBean<YiZuBean>> searchMedia(@Query("page") String page,@Query("keyWord") String keyWord,@Query("userId") String userId);
    /**
     * Takes page as an int and lists userId first; the query names match searchMedia.
     */
    @GET("search/media/searchUserDataV2")
    Observable<BaseBean<YiZuBean>> searchUserDataV2(@Query("userId") String userId,@Query("keyWord") String keyWord,@Query("page") int page);

    /**
     * Like messageAllDelete, this sends userememberBean as userId in the query of a bodiless POST.
     */
    @POST("mess/messageReadAll")
    Observable<BaseBean> messageReadAll(@Query("userId") String userememberBean);

    /**
     * Reuses OrderDaiHuoManagerBean, the result type of getOrderDaiHuoManager, for keyword search.
     */
    @GET("order/getGoodAdOrderInfoTrackSearch")
    Observable<BaseBean<OrderDaiHuoManagerBean>> searchGoodOrder(@Query("userId") String userId,@Query("keyWord") String keyWord,@Query("page") int page);

    @GET("my/good/getMyGoodList")
    Observable<BaseBean<List<MyGoodsBean>>> getMyGoods(@Query("userId") String userId);

    /**
     * Same parameters as getTaskList, sent to adOrder/adOrderQueryNew.
     */
    @GET("adOrder/adOrderQueryNew")
    Observable<BaseBean<TaskQueryBean>> getTaskListNew(@Query("page") int page, @Query("positionValue") String positionValue, @Query("sortType") int sortType, @Query("sortTypeValue") String sortTypeValue);
    //我的订单
    @GET("order/good/getOrderGoodList")
    Observable<BaseBean<MyOrderBean>> getMyOrders(@Query("page") int page,@Query("statusType") int statusType, @Query("userId") String userId);

    /**
     * Relative path with no folder prefix, unlike the pay/creditRecharge path used by
     * getCreditRecharge.
     */
    @POST("creditRecharge")
    Observable<BaseBean<String>> creditRecharge(@Body Map<String, String> map);

    /**
     * The tracking info arrives as a String payload.
     */
    @GET("order/expressNo/getExpressNoInfo")
    Observable<BaseBean<String>> getLogisticalInfo(@Query("expressNo") String expressNo);

    @POST("mess/getMessageList")
    Observable<BaseBean<MessageBean>> getMessageList(@Body Map<String,String> map);

    /**
     * mess/getMessageList is declared twice, so the same reply can be read as MessageBean or
     * MessageNewBean.
     */
    @POST("mess/getMessageList")
    Observable<BaseBean<MessageNewBean>> getMessageList2(@Body Map<String,String> map);

//标记为已读
    @POST("/mess/messageRead")
    Observable<BaseBean<String>> setMessageRead(@Query("id") String id);

    /**
     * Deletes one message by id, passed as a query value on a bodiless POST.
     */
    @POST("/mess/messageDelete")
    Observable<BaseBean<String>> deleteMessage(@Query("id") String id);

    /**
     * type and type2 are both sent, and a null one is dropped from the query.
     */
    @GET("adOrder/dict")
    Observable<BaseBean<ReleaseDataBean>> getReleaseStyleData(@Query("type") String type,@Query("type2") String type2);

    @GET("order/label/getTagList")
    Observable<BaseBean<ReleaseMsgBean>> getReleaseData();

    /**
     * Raw BaseBean reply to a map body.
     */
    @POST("/my/user/updateUserMyAccount")
    Observable<BaseBean> updateUserAccount(@Body Map<String,String> map);
}
