/*
 * Retrofit description of the order and product endpoints. Each method issues one POST and returns
 * an RxJava Observable of BaseResponse carrying the typed data. The covered calls are: product
 * list (paged, with an optional search key), product detail, placing an order with a
 * product-to-quantity JSON string and delivery details, paged order lists filtered by type and
 * sub-type, order detail, confirm, cancel, and the unhandled-order count.
 */
package com.dorrivex.winfunhui.api;

import com.dorrivex.winfunhui.bean.BaseResponse;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.bean.GoodsDetailBean;
import com.dorrivex.winfunhui.bean.Order2Bean;
import com.dorrivex.winfunhui.bean.OrderDetailBean;
import com.dorrivex.winfunhui.bean.OrderIdBean;
import com.dorrivex.winfunhui.bean.OrderUnHandleNumBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单与商品接口（RetrofitClient.getOrderService()）
 */
public interface OrderService {

    /** key 为空时列出全部 */
    @FormUrlEncoded
    @POST("api/order/product/list")
    Observable<BaseResponse<List<GoodsBean>>> getProductList(@Field("key") String key, @Field("page") int page,
                                                             @Field("page_size") int pageSize);

    /**
     * Fetches one product by its id.
     */
    @FormUrlEncoded
    @POST("api/order/product/detail")
    Observable<BaseResponse<GoodsDetailBean>> getProductDetail(@Field("product_id") int productId);

    /** product_json: {"商品id":"数量",...} */
    @FormUrlEncoded
    @POST("api/order/add")
    Observable<BaseResponse<OrderIdBean>> orderAdd(@Field("product_json") String productJson, @Field("consignee") String consignee,
                                                   @Field("phone") String phone, @Field("address") String address,
                                                   @Field("remark") String remark);

    /** type 1 我下的 2 我收到的；sub_type 0 全部 1 已处理 2 未处理 */
    @FormUrlEncoded
    @POST("api/order/list")
    Observable<BaseResponse<List<Order2Bean>>> orderList(@Field("type") int type, @Field("sub_type") int subType,
                                                         @Field("page") int page, @Field("page_size") int pageSize);

    /**
     * Takes the same type field as orderList, together with the order id.
     */
    @FormUrlEncoded
    @POST("api/order/detail")
    Observable<BaseResponse<OrderDetailBean>> orderDetail(@Field("type") int type, @Field("order_id") int orderId);

    /**
     * Data is typed as Object because the response content is not used beyond its wrapper.
     */
    @FormUrlEncoded
    @POST("api/order/confirm")
    Observable<BaseResponse<Object>> orderConfirm(@Field("order_id") int orderId);

    /**
     * Cancels the order with the given id; the data is left untyped, as for confirm.
     */
    @FormUrlEncoded
    @POST("api/order/cancel")
    Observable<BaseResponse<Object>> orderCancel(@Field("order_id") int orderId);

    @POST("api/order/unhandle/num")
    Observable<BaseResponse<OrderUnHandleNumBean>> orderUnHandleNum();
}
