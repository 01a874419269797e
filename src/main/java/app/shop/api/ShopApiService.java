/*
 * Declares the shopping app's HTTP client contract as a Retrofit interface. Each method binds one
 * server endpoint to an RxJava Observable; the endpoints cover orders and payment, cart, products
 * and categories, coupons, addresses, invitations, messages, wallet and stock records,
 * collections, and the api/xxk catalog and order endpoints. Every reply except the two
 * api/personal/code calls is decoded into the generic BaseResponse envelope, with an entity as its
 * payload. Callers build JSON or multipart bodies themselves, and paged lists pass current and
 * size as query parameters. The interface holds no state; any order between calls comes from how
 * callers chain the returned Observables.
 */
package app.shop.api;

import com.jalrirex.kxx.mvp.model.entity.AccountBeans;
import com.jalrirex.kxx.mvp.model.entity.AccountDetailBean;
import com.jalrirex.kxx.mvp.model.entity.AddAddress;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.AliTipBean;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.AppUpdate;
import com.jalrirex.kxx.mvp.model.entity.ApplyBeans;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CameraDevicesBean;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.CarouselBeans;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.model.entity.CollegeBean;
import com.jalrirex.kxx.mvp.model.entity.CommitOrderBeans;
import com.jalrirex.kxx.mvp.model.entity.ConsumType;
import com.jalrirex.kxx.mvp.model.entity.ConsumerlistBean;
import com.jalrirex.kxx.mvp.model.entity.ContractPageBean;
import com.jalrirex.kxx.mvp.model.entity.CouponCenterBean;
import com.jalrirex.kxx.mvp.model.entity.DataBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.EvaluationListBean;
import com.jalrirex.kxx.mvp.model.entity.ExclusiveCommodityBean;
import com.jalrirex.kxx.mvp.model.entity.ExemptPostageBean;
import com.jalrirex.kxx.mvp.model.entity.ExemptionOrderBean;
import com.jalrirex.kxx.mvp.model.entity.ExtractTipBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.FullDecrementBean;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.GiveListBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsList;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.InfoListBean;
import com.jalrirex.kxx.mvp.model.entity.InvitationImageBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendsBean;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;
import com.jalrirex.kxx.mvp.model.entity.JDClassBean;
import com.jalrirex.kxx.mvp.model.entity.JdSignBean;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;
import com.jalrirex.kxx.mvp.model.entity.LastWithdrawalBean;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;
import com.jalrirex.kxx.mvp.model.entity.LoginCode;
import com.jalrirex.kxx.mvp.model.entity.LogisticsBeans;
import com.jalrirex.kxx.mvp.model.entity.MerchantCouponsBean;
import com.jalrirex.kxx.mvp.model.entity.MessageListBean;
import com.jalrirex.kxx.mvp.model.entity.MyCouponsBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;
import com.jalrirex.kxx.mvp.model.entity.NewOrderDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.OrderDetailBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderSureBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.PayResultBean;
import com.jalrirex.kxx.mvp.model.entity.PddClassBean;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;
import com.jalrirex.kxx.mvp.model.entity.PddSignBean;
import com.jalrirex.kxx.mvp.model.entity.PhoneListBean;
import com.jalrirex.kxx.mvp.model.entity.PrefectureDateBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;
import com.jalrirex.kxx.mvp.model.entity.Query_historyBean;
import com.jalrirex.kxx.mvp.model.entity.RechargBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;
import com.jalrirex.kxx.mvp.model.entity.SearchBeans;
import com.jalrirex.kxx.mvp.model.entity.ShopBean;
import com.jalrirex.kxx.mvp.model.entity.ShopSearchBean;
import com.jalrirex.kxx.mvp.model.entity.SignatureBean;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreaBean;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreasChildsBean;
import com.jalrirex.kxx.mvp.model.entity.StockWriteOffBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoTbSign;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;
import com.jalrirex.kxx.mvp.model.entity.TaobaoClassBean;
import com.jalrirex.kxx.mvp.model.entity.TheArticleDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.ThirdCollecListBean;
import com.jalrirex.kxx.mvp.model.entity.ThirdSearchTaoBaoBean;
import com.jalrirex.kxx.mvp.model.entity.TixianRecordBean;
import com.jalrirex.kxx.mvp.model.entity.UserInfoBean;
import com.jalrirex.kxx.mvp.model.entity.UserLevelPayResultBean;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;
import com.jalrirex.kxx.mvp.model.entity.UsermessageBean;
import com.jalrirex.kxx.mvp.model.entity.VipClassBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.model.entity.WriteOffListRecordBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jalrirex.kxx.mvp.model.entity.personaBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create turns this interface into a proxy. With Retrofit's RxJava 2 adapter, each
 * returned Observable is cold: the HTTP request goes out only on subscribe, once per subscription.
 * Relative paths are resolved against the base URL given to the Retrofit builder.
 */
public interface ShopApiService {
    /**
     * POST with no parameters, so Retrofit sends an empty request body because the method requires
     * one. getPayIdentificationV2 reaches a separate path and sends a caller-built body.
     */
    @POST("api/trade/oms_order/getPayIdentification")
    Observable<BaseResponse<PayBean>> getPayIdentification();

    @POST("api/goods/product/selectProduct")
    Observable<BaseResponse<GoodsDetailBean>> selectProduct(@Body RequestBody requestBody);

    /**
     * Paging pair: int query values can never be null, so both are always present. For example,
     * (1, 20) produces ?current=1&size=20.
     */
    @GET("api/asset/stock/getWriteOffListByMember")
    Observable<BaseResponse<WriteOffListRecordBean>> getWriteOffListByMember(
            @Query("current") int current, @Query("size") int size);

    @GET("api/asset/stock/getWriteOffParams")
    Observable<BaseResponse<StockWriteOffBean>> getWriteOffParams();

    /**
     * The payload is whatever string the server places in the envelope; no entity type is decoded.
     */
    @POST("api/trade/oms_order/addCouponOrder")
    Observable<BaseResponse<String>> addCouponOrder(@Body RequestBody requestBody);

    /**
     * Same verb, path and parameter shape as saveCard, so the two methods build identical
     * requests.
     */
    @POST("api/asset/card")
    Observable<BaseResponse> submitCard(@Body RequestBody requestBody);

    /**
     * Same endpoint as getAccountDetail, with operationType added. Query parameters are appended
     * in declaration order, so (1, 2, 1, 10, 3) sends
     * ?crossType=1&operationType=2&current=1&size=10&type=3. Here type is the last argument but
     * the second in getAccountDetail, so positional arguments must not be copied between the two.
     */
    @GET("api/asset/detail")
    Observable<BaseResponse<AccountDetailBean>> getAccountDetailByOperation(
            @Query("crossType") int crossType, @Query("operationType") int operationType,
            @Query("current") int current, @Query("size") int size, @Query("type") int type);

    @POST("api/trade/oms_order/wxSuccess")
    Observable<BaseResponse<PayResultBean>> confirmWxPaySuccess(@Body RequestBody orderReq);

    /**
     * Shares its path and OrderSureBeans response with verifyOrderInfo. The two methods produce
     * identical requests and differ only in the Java parameter name.
     */
    @POST("api/trade/oms_order/verifyOrder")
    Observable<BaseResponse<OrderSureBeans>> verifyOrder(@Body RequestBody productId);

    @POST("api/trade/oms_order/getOrderList")
    Observable<BaseResponse<OrderListBeans>> getOrderList(@Body RequestBody product);

    /**
     * phone is a String, so passing null drops it from the query string. The three int values are
     * always sent.
     */
    @GET("api/personal/invitation/getInvitationAndExtensionList")
    Observable<BaseResponse<NewInvitatBean>> getInvitationExtensionList(
            @Query("current") int current, @Query("size") int size,
            @Query("type") int type, @Query("phone") String phone);

    @GET("api/personal/invitation/getInvitationInfo")
    Observable<BaseResponse<InviteInfoBean>> getInvitationInfo();

    @GET("api/personal/invitation/getNewInvitationList")
    Observable<BaseResponse<InviteFriendsBean>> getNewInvitationList();

    @POST("api/xxk/pdd/getPddGoodsSearch")
    Observable<BaseResponse<PddSearchResultBean>> searchPddGoods(@Body RequestBody body);

    /**
     * addruuid is URL-encoded into the last path segment, and a null value makes Retrofit throw
     * IllegalArgumentException while building the request. The Content-Type header comes from the
     * annotation even though this DELETE carries no body.
     */
    @DELETE("api/personal/addr/{addruuid}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> deleteAddress(@Path("addruuid") String addruuid);

    @POST("api/statistics/article/articleFabulous")
    Observable<BaseResponse> likeArticle(@Body RequestBody body);

    /**
     * Removes search history for the api/xxk/tb search. deleteSearchHistory does the same against
     * the statistics service, and both take a caller-built body.
     */
    @POST("api/xxk/tb/deleteMemberSearch")
    Observable<BaseResponse> deleteTaobaoSearchHistory(@Body RequestBody body);

    /**
     * The raw BaseResponse declares no payload type, so callers get only the envelope. addOrder
     * and addCarOrder decode CommitOrderBeans instead.
     */
    @POST("api/trade/oms_order/buyGoods")
    Observable<BaseResponse> buyGoods(@Body RequestBody commitOrder);

    /**
     * One of three sign endpoints under api/xxk, alongside signTaobao and signPdd. Each posts a
     * caller body and decodes into its own bean type.
     */
    @POST("api/xxk/jd/jdSign")
    Observable<BaseResponse<JdSignBean>> signJingDong(@Body RequestBody body);

    @POST("api/statistics/search/deleteMemberSearch")
    Observable<BaseResponse> deleteSearchHistory(@Body RequestBody body);

    /**
     * Paged GET; the same current/size pattern as the other list endpoints.
     */
    @GET("api/goods/product/getProductByNewcomerArea")
    Observable<BaseResponse<ExemptPostageBean>> getNewcomerAreaProducts(
            @Query("current") int current, @Query("size") int size);

    @POST("api/xxk/jd/getJdGoodsList")
    Observable<BaseResponse<JingDongSearchResultBean>> searchJingDongGoods(@Body RequestBody body);

    @POST("api/trade/oms_order/verifyOrder")
    Observable<BaseResponse<OrderSureBeans>> verifyOrderInfo(@Body RequestBody orderReq);

    /**
     * Deletion is done through a GET. cardId is URL-encoded into the path, so "a b" becomes a%20b;
     * null throws before any request is sent.
     */
    @GET("api/asset/card/delete/{cardId}")
    Observable<BaseResponse> deleteAssetCard(@Path("cardId") String cardId);

    /**
     * GET on api/asset/capital. submitCapital posts to the same words with a trailing slash, which
     * Retrofit keeps, so the two URLs are distinct.
     */
    @GET("api/asset/capital")
    Observable<BaseResponse<AccountBeans>> getAssetCapital();

    /**
     * Same endpoint as getMemberInfoPair, but it decodes into UsermessageBean and takes memberUuid
     * first. A null in either String omits that query parameter.
     */
    @GET("api/personal/invitation/getMemberInfo")
    Observable<BaseResponse<UsermessageBean>> getMemberInfo(
            @Query("memberUuid") String memberUuid,
            @Query("memberUuidTo") String memberUuidTo);

    /**
     * BaseResponse<Object> leaves the payload untyped, so callers must cast or inspect it.
     */
    @POST("api/trade/orderRefund/applyRefundOrder")
    Observable<BaseResponse<Object>> applyRefund(@Body RequestBody refundBean);

    @POST("api/personal/info/checkParent")
    Observable<BaseResponse<XyYqmBean>> checkParent();

    /**
     * Both filters are Strings, so a null one is left out of the URL rather than sent empty.
     */
    @GET("api/goods/couponBg/getCouponGroup")
    Observable<BaseResponse<ConsumType>> getCouponGroup(
            @Query("couponArea") String couponArea, @Query("couponType") String couponType);

    /**
     * The path holds an empty segment between personal and msg, and Retrofit sends it exactly as
     * written.
     */
    @POST("api/personal//msg/renew")
    Observable<BaseResponse> renewMessage(@Body RequestBody body);

    /**
     * The payload is decoded straight into a List<PhoneListBean>, with no wrapper object.
     */
    @GET("api/trade/kefu/getKefuList")
    Observable<BaseResponse<List<PhoneListBean>>> getKefuList();

    /** The service account a chat talks to: {merchantUuid, memberUuid}, either may be left out. */
    @POST("api/trade/kefu/launchService")
    Observable<BaseResponse<LaunchServiceBean>> launchService(@Body RequestBody body);

    /**
     * Differs from getHomeCarousel's path only in its last word (Advertising versus Advertise),
     * and decodes GuangGaoBeans instead of CarouselBeans.
     */
    @GET("api/goods/sms_home_advertise/getHomeAdvertising")
    Observable<BaseResponse<GuangGaoBeans>> getHomeAdvertising();

    /**
     * The path ends in a fixed literal segment, so this always requests the same resource.
     */
    @GET("api/asset/stock/10001")
    Observable<BaseResponse<ApplyBeans>> getStockApply();

    @GET("api/admin/user/writeoff")
    Observable<BaseResponse> writeOffUser();

    @POST("api/asset/card")
    Observable<BaseResponse> saveCard(@Body RequestBody body);

    /**
     * The leading slash makes Retrofit resolve the path against the host root and discard any path
     * part of the base URL, unlike every relative api/ path here.
     */
    @PUT("/open/monitorAd/0/callback")
    Observable<BaseResponse<Object>> monitorAdCallback(@Body RequestBody body);


    @POST("api/trade/oms_order/getExemptionOrder")
    Observable<BaseResponse<ExemptionOrderBean>> getExemptionOrder(@Body RequestBody body);

    /**
     * Shares its endpoint with getProductByFilter. Only the declared payload type (GoodsBean
     * versus SearchBeans) decides how the same reply is decoded.
     */
    @POST("api/goods/product/getProduct")
    Observable<BaseResponse<GoodsBean>> getProduct(@Body RequestBody body);

    @POST("api/xxk/pddOrder/getPddOrderList")
    Observable<BaseResponse<PddOrderBean>> getPddOrderList(@Body RequestBody body);

    /**
     * type is a required int, and the payload is a plain list of strings.
     */
    @GET("api/personal/collect/getCollectHistory")
    Observable<BaseResponse<List<String>>> getCollectHistory(@Query("type") int type);

    @POST("api/xxk/pdd/getPddGoodsDetail")
    Observable<BaseResponse<PddGoodDetailsBean>> getPddGoodsDetail(@Body RequestBody body);


    @POST("api/goods/product/getProductDeviceNos")
    Observable<BaseResponse<CameraDevicesBean>> getProductDeviceNos(@Body RequestBody without);

    @GET("api/goods/couponBg/getCouponDetailGroupPage")
    Observable<BaseResponse<PrefectureDateBean>> getCouponDetailPage(
            @Query("current") int current, @Query("size") int size);

    /**
     * No parameters on a POST, so the body is empty; the category list comes back as the payload
     * list.
     */
    @POST("api/xxk/pdd/get")
    Observable<BaseResponse<List<PddClassBean>>> getPddCategories();


    /**
     * An empty segment follows api in this path and is sent unchanged.
     */
    @POST("api//goods/subject_product/getSubjectExclusiveList")
    Observable<BaseResponse<SpecialAreasChildsBean>> getSubjectExclusiveList(@Body RequestBody body);

    /**
     * stockOrderUuid fills the path segment after URL encoding; null throws when the request is
     * built.
     */
    @GET("api/asset/stockOrder/{stockOrderUuid}")
    Observable<BaseResponse<GiftDetailsBean>> getStockOrderDetail(@Path("stockOrderUuid") String stockOrderUuid);

    /**
     * Multipart POST in which each MultipartBody.Part in the list becomes its own part. Callers
     * create parts carrying their own names and filenames, for example with
     * MultipartBody.Part.createFormData. An empty list fails, because OkHttp refuses to build a
     * multipart body with no parts.
     */
    @Multipart
    @POST("api/personal/upload/product")
    Observable<BaseResponse<personaBean>> uploadProductImages(@Part List<MultipartBody.Part> parts);


    /**
     * getExclusiveProductList is shared by three methods here, which decode into ShopSearchBean,
     * ExclusiveCommodityBean and StoreChildBaseBean. The chosen method alone sets the shape the
     * reply is read as.
     */
    @POST("api/goods/product/getExclusiveProductList")
    Observable<BaseResponse<ShopSearchBean>> getExclusiveProductList(@Body RequestBody body);


    /**
     * id is a String, so a null id yields the request with no query parameter.
     */
    @GET("api/statistics/article/articleDetails")
    Observable<BaseResponse<TheArticleDetailsBean>> getArticleDetails(@Query("id") String id);

    /**
     * Differs from getShoppingCartItems only by the empty segment after api. The two send
     * different URLs while both declaring GoodsList.
     */
    @POST("api//trade/cart_item/getShoppingCart")
    Observable<BaseResponse<GoodsList>> getShoppingCart(@Body RequestBody outlets);

    @POST("api/asset/transferContract/contractPage")
    Observable<BaseResponse<ContractPageBean>> getContractPage(@Body RequestBody body);


    @POST("api/personal/collect/addCollectStore")
    Observable<BaseResponse> addStoreCollect(@Body RequestBody requestBody);

    /**
     * Same path as getCardLog, but adds mswType. getCardLog sends no query at all.
     */
    @GET("api/asset/card/newLog")
    Observable<BaseResponse<LastWithdrawalBean>> getCardLogByType(@Query("mswType") int type);

    @GET("api/goods/couponBg/getCouponGroupPage")
    Observable<BaseResponse<ConsumerlistBean>> getCouponGroupPage(
            @Query("current") int current, @Query("size") int size);


    /**
     * mngUuid fills the path and paging goes in the query, so ("g1", 1, 10) requests
     * api/personal/msg/g1?current=1&size=10.
     */
    @GET("api/personal/msg/{mngUuid}")
    Observable<BaseResponse<MessageListBean>> getMessageList(
            @Path("mngUuid") String mngUuid, @Query("current") int current, @Query("size") int size);

    /**
     * The trailing slash is kept, giving api/personal/browse/?current=1&size=10.
     * clearBrowseHistory uses the del_browse path beneath it.
     */
    @GET("api/personal/browse/")
    Observable<BaseResponse<Query_historyBean>> getBrowseHistory(
            @Query("current") int current, @Query("size") int size);

    @POST("api/trade/oms_order/orderMsg")
    Observable<BaseResponse<OrderDetailBeans>> getOrderMessage(@Body RequestBody orderId);

    @POST("api/personal/addr")
    Observable<BaseResponse<AddAddress>> addAddress(@Body RequestBody body);

    @GET("api/xxk/jd/getGoodsCollectList")
    Observable<BaseResponse<ThirdCollecListBean>> getJingDongCollectList(
            @Query("current") int current, @Query("size") int size);

    /**
     * Address resource: GET lists here, POST adds (addAddress), PUT updates (updateAddress), and
     * DELETE with an id in the path removes (deleteAddress).
     */
    @GET("api/personal/addr")
    Observable<BaseResponse<List<DataBeans>>> getAddressList();

    /**
     * goodId is a String; null drops the parameter.
     */
    @GET("api/trade/sms_coupon/myCoupons")
    Observable<BaseResponse<List<MyCouponsBean>>> getMyCoupons(@Query("goodId") String goodId);

    @POST("api/xxk/tb/getTbCategory")
    Observable<BaseResponse<List<TaobaoClassBean>>> getTaobaoCategories();

    /**
     * Arguments map by annotation name, so ("u", 2, 10) sends ?memberUuidTo=u&current=2&size=10.
     */
    @GET("api/personal/invitation/getSendCouponList")
    Observable<BaseResponse<GiveListBean>> getSendCouponList(
            @Query("memberUuidTo") String memberUuidTo, @Query("current") int current,
            @Query("size") int size);

    @GET("api/xxk/tb/getHotWordsAndHistory")
    Observable<BaseResponse<ThirdSearchTaoBaoBean>> getTaobaoHotWords(@Query("type") int type);

    /**
     * payWithAlipay and payWithWeChat both take the same kind of caller-built order request. They
     * differ in endpoint and payload type; payWithBalance returns only a String.
     */
    @POST("api/trade/oms_order/payAlipay")
    Observable<BaseResponse<AlipayInfo>> payWithAlipay(@Body RequestBody orderReq);

    @POST("api/trade/oms_order/payWeApp")
    Observable<BaseResponse<WeChatBeans>> payWithWeChat(@Body RequestBody orderReq);

    @GET("api/personal/msg_group")
    Observable<BaseResponse<List<InfoListBean>>> getMessageGroups();

    @POST("api/trade/exclusive_coupon/sendExclusive")
    Observable<BaseResponse> sendExclusiveCoupon(@Body RequestBody cId);

    @POST("api/trade/cart_item/addCartItem")
    Observable<BaseResponse<AddcartBean>> addCartItem(@Body RequestBody cartsJson);

    @GET("api/statistics/article/articleList")
    Observable<BaseResponse<CollegeBean>> getArticleList(
            @Query("current") int current, @Query("size") int size);

    /**
     * A POST list, so any paging or filters travel in the caller's body instead of the query
     * string.
     */
    @POST("api/asset/stockOrder/list")
    Observable<BaseResponse<RecordBean>> getStockOrderList(@Body RequestBody body);

    @POST("api/trade/oms_order/deleteOrder")
    Observable<BaseResponse<CancelBeans>> deleteOrder(@Body RequestBody orderId);

    @GET("api/goods/product/getProductHotWords")
    Observable<BaseResponse<List<HotSearchBean>>> getProductHotWords();

    @GET("api/asset/card/newLog")
    Observable<BaseResponse<LastWithdrawalBean>> getCardLog();

    @PUT("api/personal/invitation/updateMemberRemark")
    Observable<BaseResponse> updateMemberRemark(@Body RequestBody body);

    /**
     * The boolean is written as text: flag=true or flag=false.
     */
    @GET("api/personal/info/personalized")
    Observable<BaseResponse> updatePersonalized(@Query("flag") boolean flag);

    /**
     * addOrder and addCarOrder decode CommitOrderBeans, while addRechargeOrder and addCouponOrder
     * return only a String payload.
     */
    @POST("api/trade/oms_order/addOrder")
    Observable<BaseResponse<CommitOrderBeans>> addOrder(@Body RequestBody commitOrder);

    @POST("api/xxk/jd/add_collect")
    Observable<BaseResponse> addJingDongCollect(@Body RequestBody jid);

    @POST("api/xxk/tb/getTbGoodsList")
    Observable<BaseResponse<TaoBaoListBean>> getTaobaoGoodsList(@Body RequestBody body);

    /**
     * Boxed Integers: a null value drops that parameter, so (null, 10) sends just ?size=10.
     */
    @GET("api/asset/capital/detail")
    Observable<BaseResponse<TixianRecordBean>> getCapitalDetail(
            @Query("current") Integer current, @Query("size") Integer size);

    @POST("api/personal/passwd")
    Observable<BaseResponse> changePassword(@Body RequestBody body);

    @POST("api/goods/product_category/get")
    Observable<BaseResponse<List<ClassIfyBeans>>> getCategoryList(@Body RequestBody body);

    @POST("api/goods/product/getExclusiveProductList")
    Observable<BaseResponse<ExclusiveCommodityBean>> getExclusiveCommodityList(@Body RequestBody body);

    @POST("api/trade/oms_order/getOrderDetails")
    Observable<BaseResponse<NewOrderDetailsBean>> getOrderDetails(@Body RequestBody orderId);

    @GET("api/personal/invitation/brushInvitationList")
    Observable<BaseResponse<InviteFriendRefreshBean>> brushInvitationList();

    /**
     * The payload is a bare String.
     */
    @POST("api/trade/sms_coupon/receiveCoupon")
    Observable<BaseResponse<String>> receiveCoupon(@Body RequestBody cId);

    @POST("api/xxk/jd/getJdGoodsDetail")
    Observable<BaseResponse<JingDongGoodDetailsBean>> getJingDongGoodsDetail(@Body RequestBody body);

    @GET("api/asset/capital/getHigherUserInfoByUserId")
    Observable<BaseResponse<List<UserInfoBean>>> getHigherUserInfo();

    @POST("api/xxk/jdOrder/getJdOrderList")
    Observable<BaseResponse<JingDongOrderBean>> getJingDongOrderList(@Body RequestBody body);

    @POST("api/asset/capital/submitSignature")
    Observable<BaseResponse<SignatureBean>> submitSignature(@Body RequestBody siginId);

    /**
     * An empty segment lies between trade and sms_coupon_history here; matchPlatformCoupons and
     * getMerchantCoupons use single slashes.
     */
    @POST("api/trade//sms_coupon_history/getPlatformCoupons")
    Observable<BaseResponse<List<MerchantCouponsBean>>> getPlatformCoupons(@Body RequestBody body);

    @GET("api/asset/detail")
    Observable<BaseResponse<AccountDetailBean>> getAccountDetail(
            @Query("crossType") int crossType, @Query("type") int type,
            @Query("current") int current, @Query("size") int size);

    @GET("api/trade/sms_coupon/couponList")
    Observable<BaseResponse<CouponCenterBean>> getCouponList();

    /**
     * The Cookie header is set from the argument, and a null cookie leaves the header off,
     * matching getLoginCode. The reply is not enveloped: the body decodes directly into LoginCode.
     */
    @POST("api/personal/code")
    Observable<LoginCode> getLoginCodeWithCookie(@Header("Cookie") String cookie, @Body RequestBody body);

    @GET("api/personal/collect/getStoreCollectList")
    Observable<BaseResponse<ShopBean>> getStoreCollectList(
            @Query("current") int current, @Query("size") int size);

    @POST("api/goods/product/getProductEvaluationList")
    Observable<BaseResponse<EvaluationListBean>> getProductEvaluations(@Body RequestBody body);

    /**
     * Creates a stock order; the String payload is the only data returned.
     */
    @POST("api/asset/stockOrder")
    Observable<BaseResponse<String>> createStockOrder(@Body RequestBody body);

    @POST("api/xxk/jd/getJdCategory")
    Observable<BaseResponse<List<JDClassBean>>> getJingDongCategories();

    @POST("api/trade/android_versions/getVersions")
    Observable<BaseResponse<AppUpdate>> getAppVersions(@Body RequestBody body);

    @POST("api/xxk/tb/getGoodsSearch")
    Observable<BaseResponse<TaoBaoListBean>> searchTaobaoGoods(@Body RequestBody body);

    @POST("api/asset/stock/writeOff")
    Observable<BaseResponse> writeOffStock(@Body RequestBody requestBody);

    @POST("api/personal/collect/deleteCollectItems")
    Observable<BaseResponse> deleteCollectItems(@Body RequestBody requestBody);

    /**
     * POST with no parameters, so the body is empty. getUpGrade reads the same payload type
     * through a GET.
     */
    @POST("api/personal/info/memberUpGrade")
    Observable<BaseResponse<UserLevelPayResultBean>> upgradeMember();

    /**
     * Unlike getPayIdentification, this path takes a caller-built body.
     */
    @POST("api/trade/oms_order/getPayIdentification2")
    Observable<BaseResponse<PayBean>> getPayIdentificationV2(@Body RequestBody orderId);

    /**
     * Decodes into the nested ShopSearchBean.ListBean rather than the outer ShopSearchBean used by
     * getExclusiveProductList.
     */
    @POST("api/goods/subject_product/getSubjectExclusivePage")
    Observable<BaseResponse<ShopSearchBean.ListBean>> getSubjectExclusivePage(@Body RequestBody body);

    @POST("api/trade/sms_coupon_history/addCouponHistory")
    Observable<BaseResponse> addCouponHistory(@Body RequestBody body);

    @POST("api/xxk/tb/tbSign")
    Observable<BaseResponse<TaoBaoTbSign>> signTaobao(@Body RequestBody body);

    @POST("api/xxk/jd/cancel_collect")
    Observable<BaseResponse> cancelJingDongCollect(@Body RequestBody body);

    @POST("api/xxk/pdd/pddSign")
    Observable<BaseResponse<PddSignBean>> signPdd(@Body RequestBody body);

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @POST("api/asset/capital/")
    Observable<BaseResponse> submitCapital(@Body RequestBody capitalReq);

    /**
     * addCollect and cancelCollect post the same kind of body to paired add/cancel paths.
     */
    @POST("api/personal/collect/add_collect")
    Observable<BaseResponse> addCollect(@Body RequestBody proid);

    @POST("api/personal/collect/cancel_collect")
    Observable<BaseResponse> cancelCollect(@Body RequestBody proid);

    /**
     * The payload is the nested GoodsDetailBean.DetailsRecommend type, not the full detail bean.
     */
    @POST("api/goods/product/getDetailsRecommendList")
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> getDetailsRecommendList(@Body RequestBody Details);

    @GET("api/personal/info/getUserGrade")
    Observable<BaseResponse<VipClassBean>> getUserGrade();

    @GET("api/personal/info")
    Observable<BaseResponse<GetMySelf>> getPersonalInfo();

    @POST("api/goods/product/getShopInfo")
    Observable<BaseResponse<StorePageData>> getShopInfo(@Body RequestBody mserId);

    @POST("api/trade/product/getDecrementList")
    Observable<BaseResponse<FullDecrementBean>> getDecrementList(@Body RequestBody orderId);

    @POST("api/trade/oms_order/updateVerify")
    Observable<BaseResponse<SureTakeBeans>> updateVerify(@Body RequestBody orderId);

    @POST("api/xxk/tb/getTbGoodsDetail")
    Observable<BaseResponse<TaoGoodsDtailBean>> getTaobaoGoodsDetail(@Body RequestBody params);

    /**
     * Query names, not Java names, go on the wire: desc is sent as current and memberId as size.
     * All five are Strings, so nulls are dropped; ("3", null, "1", "20", null) gives
     * ?productCategoryId=3&current=1&size=20.
     */
    @GET("api/goods/product/getProductCollectList")
    Observable<BaseResponse<ProductCollecListBean>> getProductCollectList(
            @Query("productCategoryId") String productCategoryId,
            @Query("isCoupon") String isCoupon,
            @Query("current") String desc,
            @Query("size") String memberId,
            @Query("keywords") String keywords);

    /**
     * PUT on the same path that addAddress posts to; the payload is a String.
     */
    @PUT("api/personal/addr")
    Observable<BaseResponse<String>> updateAddress(@Body RequestBody numeDescriptionMoney);

    @GET("api/goods/sms_home_advertise/getHomeAdvertise")
    Observable<BaseResponse<CarouselBeans>> getHomeCarousel();

    /**
     * Boxed and String values are omitted when null, so (1, null, "g") sends
     * ?current=1&groupCode=g.
     */
    @GET("api/personal/live")
    Observable<BaseResponse<MyLiveListBean>> getMyLiveList(
            @Query("current") Integer current, @Query("anchor") Integer anchor,
            @Query("groupCode") String groupCode);

    @POST("api/xxk/tbOrder/getTbOrderList")
    Observable<BaseResponse<TaoBaoOrderBean>> getTaobaoOrderList(@Body RequestBody body);

    /**
     * getJwtToken and oauthLogin hit different auth paths but both decode UserSaveBean.
     */
    @POST("api/auth/jwt/token2")
    Observable<BaseResponse<UserSaveBean>> getJwtToken(@Body RequestBody body);

    @POST("api/trade/cart_item/deleteCartItems")
    Observable<BaseResponse> deleteCartItems(@Body RequestBody body);

    @POST("api/trade/callback/orderSecurityNotice")
    Observable<BaseResponse> orderSecurityNotice(@Body RequestBody body);

    /**
     * Single-slash cart path; see getShoppingCart for the other spelling.
     */
    @POST("api/trade/cart_item/getShoppingCart")
    Observable<BaseResponse<GoodsList>> getShoppingCartItems(@Body RequestBody body);

    @POST("api/goods/subject_product/getSubjectCategoryList")
    Observable<BaseResponse<SpecialAreaBean>> getSubjectCategoryList(@Body RequestBody body);

    @POST("api/auth/jwt/oauth")
    Observable<BaseResponse<UserSaveBean>> oauthLogin(@Body RequestBody body);

    @POST("api/trade/sms_coupon_history/getMerchantCoupons")
    Observable<BaseResponse<List<MerchantCouponsBean>>> getMerchantCoupons(@Body RequestBody body);

    /**
     * orderProductId is a String query value and is omitted when null.
     */
    @GET("api/trade/oms_order/getExpressByOrderId")
    Observable<BaseResponse<LogisticsBeans>> getExpressByOrderId(@Query("orderProductId") String orderProductId);

    /**
     * Parameter order is the reverse of getMemberInfo. Here ("a", "b") sends
     * memberUuidTo=a&memberUuid=b, while getMemberInfo("a", "b") sends memberUuid=a.
     */
    @GET("api/personal/invitation/getMemberInfo")
    Observable<BaseResponse<NewInviteMsgBean>> getMemberInfoPair(@Query("memberUuidTo") String memberUuidTo,
                                                                 @Query("memberUuid") String memberUuid);

    /**
     * money travels as text exactly as given, for example "12.50" gives ?money=12.50.
     * getExtractTip uses the same shape with its own tip bean.
     */
    @GET("api/asset/capital/getAliTip")
    Observable<BaseResponse<AliTipBean>> getAliTip(@Query("money") String money);

    @GET("api/asset/capital/getExtractTip")
    Observable<BaseResponse<ExtractTipBean>> getExtractTip(@Query("money") String money);

    @POST("api/trade/oms_order/addCarOrder")
    Observable<BaseResponse<CommitOrderBeans>> addCarOrder(@Body RequestBody commitOrder);

    @POST("api/goods/product/getSku")
    Observable<BaseResponse<ChooseBeans>> getSku(@Body RequestBody product);

    @POST("api/goods/evaluation/saveEvaluation")
    Observable<BaseResponse> saveEvaluation(@Body RequestBody given);

    @POST("api/goods/product_category/getCategoryMenuList")
    Observable<BaseResponse<List<FragmentClassBean>>> getCategoryMenu(@Body RequestBody without);

    @POST("api/goods/product/getDecrementSkuInfo")
    Observable<BaseResponse<DecrementSkuInfoBean>> getDecrementSkuInfo(@Body RequestBody string);

    /**
     * GET counterpart to upgradeMember; both decode UserLevelPayResultBean.
     */
    @GET("api/personal/info/getUpGrade")
    Observable<BaseResponse<UserLevelPayResultBean>> getUpGrade();

    /**
     * The single String argument is sent as productId; null omits it.
     */
    @GET("api/goods/couponBg/getCouponPayList")
    Observable<BaseResponse<List<RechargBean>>> getCouponPayList(@Query("productId") String without);

    @POST("api/personal/workorder")
    Observable<BaseResponse> submitWorkOrder(@Body RequestBody body);

    @POST("api/trade/oms_order/addRechargeOrder")
    Observable<BaseResponse<String>> addRechargeOrder(@Body RequestBody commitOrder);

    @POST("api/personal/info/bindParent")
    Observable<BaseResponse> bindParent(@Body RequestBody numeDescriptionMoney);

    /**
     * PUT with a caller body; the payload stays an untyped Object.
     */
    @PUT("api/personal/info")
    Observable<BaseResponse<Object>> updatePersonalInfo(@Body RequestBody body);

    /**
     * Same endpoint as getLoginCodeWithCookie, but without a Cookie header parameter.
     */
    @POST("api/personal/code")
    Observable<LoginCode> getLoginCode(@Body RequestBody body);

    /**
     * Parameterless GET; the result is only the envelope.
     */
    @GET("api/personal/browse/del_browse")
    Observable<BaseResponse> clearBrowseHistory();

    @GET("api/personal/invitation/getInvitationInfoList")
    Observable<BaseResponse<List<InvitationImageBean>>> getInvitationInfoList();

    @POST("api/goods/product/getProduct")
    Observable<BaseResponse<SearchBeans>> getProductByFilter(@Body RequestBody productCategoryId);


    @POST("api/goods/product/getExclusiveProductList")
    Observable<BaseResponse<StoreChildBaseBean>> getExclusiveStoreProducts(@Body RequestBody mserId);

    /**
     * mswType is a required int, and the reply is a plain list of BankDataBean.
     */
    @GET("api/asset/card")
    Observable<BaseResponse<List<BankDataBean>>> getBankCards(@Query("mswType") int mswType);

    @POST("api/trade/sms_coupon_history/matchPlatformCoupons")
    Observable<BaseResponse<List<MerchantCouponsBean>>> matchPlatformCoupons(@Body RequestBody obj);


    /**
     * The payload is a bare String.
     */
    @POST("api/trade/oms_order/blancepay")
    Observable<BaseResponse<String>> payWithBalance(@Body RequestBody commitOrder);

    @POST("api/xxk/jd/deleteBatchCollect")
    Observable<BaseResponse> deleteJingDongCollects(@Body RequestBody body);

    /**
     * Multipart PUT with a single part. The caller's part supplies its own form name, filename and
     * content type.
     */
    @Multipart
    @PUT("api/personal/info/icon")
    Observable<BaseResponse> uploadAvatar(@Part MultipartBody.Part file);
}
