/*
 * Declares the Retrofit endpoints for the mall: goods, cart, browse history, orders, addresses,
 * payment and shipping lookups. Each method returns an RxJava Flowable of BaseEntity wrapping the
 * parsed payload, and the request runs only when that Flowable is subscribed. Every endpoint
 * carries the same Silence-Lx-Api header with the value shop. Calls that take a token send it as
 * the token query parameter, while map-based calls serialize the caller's map as the request body,
 * so its keys must match what the server expects.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.AlipayResponse;
import com.lx.competition.entity.order.GoodsCashEntity;
import com.lx.competition.entity.order.OrderDetailEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.entity.order.OrderResultEntity;
import com.lx.competition.entity.order.WeChatResponse;
import com.lx.competition.entity.shop.AddressInfoEntity;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.entity.shop.ShopHistoryEntity;
import com.lx.competition.entity.shop.ShopListEntity;
import com.lx.competition.entity.shop.TransportEntity;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the requests from these annotations, and the paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates this interface.
 */
public interface IShopService {
    /**
     * Takes no token or parameters, so the request is identical for every user.
     */
    @GET("mall/json/goods/goodsCash")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<GoodsCashEntity>> getGoodsCash();

    /**
     * The map is sent as the POST body, so filters and paging travel as its string entries rather
     * than as query parameters.
     */
    @POST("mall/json/goods/goodsList")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<ShopListEntity>> queryShopList(@Body HashMap<String, String> info);

    @GET("mall/json/goods/detail")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<ShopGoodsEntity>> queryShopDetail(@Query("token")String token,@Query("goods_id") int id);

    /**
     * Uses the same cart path as queryShopBusListLength but adds explicit page_num and page_size
     * query parameters.
     */
    @GET("mall/json/user/getCartGoods")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<ShopBusEntity>> queryShopBusList(@Query("token")String token, @Query("page_num")int num, @Query("page_size")int size);

    /**
     * Sends only the token, without page_num or page_size, and parses the same ShopBusEntity as
     * the paged call.
     */
    @GET("mall/json/user/getCartGoods")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<ShopBusEntity>> queryShopBusListLength(@Query("token")String token);

    /**
     * The type string is passed through unchanged as a query parameter, and the server result is
     * only a string.
     */
    @DELETE("mall/json/user/deleteVisit")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<String>> clearHistory(@Query("token")String token, @Query("type")String type);

    @GET("mall/json/user/visitList")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<ShopHistoryEntity>> queryBrowseHistory(@Query("token")String token, @Query("page_num")int num, @Query("page_size")int size);

    /**
     * Retrofit's DELETE annotation cannot carry a Body, so the generic HTTP form with hasBody set
     * is used to send the map as a DELETE request body.
     */
    @HTTP(method = "DELETE", path = "mall/json/user/deleteCartItem", hasBody = true)
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<String>> deleteCartItem(@Body HashMap<String, Object> info);

    /**
     * Uses PUT with the map as the body rather than query parameters.
     */
    @PUT("mall/json/user/updateCartNum")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<String>> updateShopBusItem(@Body HashMap<String, String> info);

    @POST("mall/json/user/addCart")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<String>> addShoppingBus(@Body HashMap<String, String> info);

    @POST("mall/json/user/orderList")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<OrderEntity>> queryMineOrderList(@Body HashMap<String, String> info);

    @GET("mall/json/user/orderDetail")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<OrderDetailEntity>> queryOrderDetail(@Query("token")String token,@Query("order_num")String num);

    @POST("mall/json/user/motiveOrder")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<String>> operateOrder(@Body HashMap<String, String> info);

    @GET("mall/json/user/addressList")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<AddressListEntity>> queryAddress(@Query("token")String token);

    /**
     * The id replaces the {id} path segment, while the token stays a query parameter.
     */
    @DELETE("mall/json/user/deleteAddr/{id}")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<String>> deleteAddress(@Path("id") int id, @Query("token") String token);

    /**
     * Same split as deleteAddress: id in the path, token in the query string.
     */
    @GET("mall/json/user/address/{id}")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<AddressInfoEntity>> queryAddressInfo(@Path("id") int id, @Query("token") String token);

    @POST("mall/json/user/addAddress")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<String>> addAddress(@Body HashMap<String, String> info);

    @PUT("mall/json/user/updateAddr")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<String>> updateAddressInfo(@Body HashMap<String, String> info);

    /**
     * Takes a prebuilt RequestBody instead of a map, so the caller sets both the content type and
     * the serialized form.
     */
    @POST("mall/json/user/submitOrder")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<OrderResultEntity>> submitOrder(@Body RequestBody body);

    /**
     * Shares the pay path with startAliPayTask; only the declared response type differs, so the
     * caller must use the method that matches the payment channel it requests, or the payload is
     * parsed into the wrong entity.
     */
    @POST("mall/json/user/pay")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<WeChatResponse>> startWeChatPayTask(@Body HashMap<String, String> info);

    /**
     * Same request as startWeChatPayTask, with the response parsed as AlipayResponse.
     */
    @POST("mall/json/user/pay")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<AlipayResponse>> startAliPayTask(@Body HashMap<String, String> info);

    /**
     * The argument order is order number first, then token, the reverse of queryOrderDetail.
     */
    @GET("mall/json/user/getExpressInfo")
    @Headers("Silence-Lx-Api:shop")
    Flowable<BaseEntity<TransportEntity>> queryTransportDetail(@Query("order_num")String num,@Query("token")String token);
}
