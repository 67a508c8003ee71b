/*
 * Declares the backend endpoints for Retrofit, one method per path, each giving an RxJava
 * Observable whose envelope carries a per-endpoint data type. Methods with parameters take either
 * named @Field arguments or a @FieldMap whose keys are sent exactly as given, so a key left out of
 * the map is simply not sent. Retrofit drops a @Field argument that is null, but it rejects a
 * @FieldMap holding a null value, so an optional map entry must be left out rather than set to
 * null. Each request is sent only when its Observable is subscribed.
 */
package com.dorrivex.winfunhui.api;

import com.dorrivex.winfunhui.bean.AgentMemberBean;
import com.dorrivex.winfunhui.bean.AgentNumBean;
import com.dorrivex.winfunhui.bean.AppConfigBean;
import com.dorrivex.winfunhui.bean.BannerBean;
import com.dorrivex.winfunhui.bean.BaseResponse;
import com.dorrivex.winfunhui.bean.BrandBean;
import com.dorrivex.winfunhui.bean.CustomerBean;
import com.dorrivex.winfunhui.bean.MessageNumBean;
import com.dorrivex.winfunhui.bean.NoticeBean;
import com.dorrivex.winfunhui.bean.NoticeDetailBean;
import com.dorrivex.winfunhui.bean.NoticeMinBean;
import com.dorrivex.winfunhui.bean.OrderBean;
import com.dorrivex.winfunhui.bean.ProductBean;
import com.dorrivex.winfunhui.bean.StockBean;
import com.dorrivex.winfunhui.bean.TaskBean;
import com.dorrivex.winfunhui.bean.UploadBean;
import com.dorrivex.winfunhui.bean.UserBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 接口：全部 POST 表单，返回 BaseResponse 信封；请求头 token 由 RetrofitClient 加上
 */
public interface ApiService {

    // ---------- 用户 ----------
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<BaseResponse<String>> sendSMS(@Field("phone") String phone, @Field("type") int type);

    /** type 1 验证码登录（sms） 2 密码登录（password） */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResponse<UserBean>> login(@Field("type") int type, @Field("phone") String phone,
                                             @Field("password") String password, @Field("sms") String sms);

    @POST("api/user/lively")
    Observable<BaseResponse<String>> recordLivelyDay();

    /**
     * Eleven separate form fields. Any argument passed as null is left out of the body rather than
     * sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<BaseResponse<UserBean>> register(@Field("phone") String phone, @Field("sms") String sms,
                                                @Field("agent_code") String agentCode, @Field("name") String name,
                                                @Field("id_card") String idCard, @Field("wechat") String wechat,
                                                @Field("password") String password, @Field("check_password") String checkPassword,
                                                @Field("identity") String identity,
                                                @Field("card_front") String cardFront, @Field("card_back") String cardBack);

    /**
     * Sends the phone, the new password and the SMS code; the account is given by phone rather
     * than by a user field.
     */
    @FormUrlEncoded
    @POST("api/user/reset")
    Observable<BaseResponse<String>> resetPassword(@Field("phone") String phone, @Field("password") String password,
                                                   @Field("sms") String sms);

    /**
     * An empty POST like recordLivelyDay. The session is given only by the token header, and the
     * data is a plain String.
     */
    @POST("api/user/logout")
    Observable<BaseResponse<String>> loginOut();

    /**
     * Returns a UserBean, the same type the app stores under "userinfo" and reads the request
     * token from.
     */
    @POST("api/user/info")
    Observable<BaseResponse<UserBean>> userInfo();

    /**
     * An empty POST whose data is an AppConfigBean.
     */
    @POST("api/app/config")
    Observable<BaseResponse<AppConfigBean>> appConfig();

    /** base64 编码的图片 */
    @FormUrlEncoded
    @POST("api/upload/image")
    Observable<BaseResponse<UploadBean>> imageUpload(@Field("image") String base64);

    /**
     * Only the text is sent and no user field is included, so the request relies on the token
     * header alone.
     */
    @FormUrlEncoded
    @POST("api/user/feedback")
    Observable<BaseResponse<String>> feedback(@Field("content") String content);

    /**
     * An empty POST returning counts in MessageNumBean, apart from messageList, which returns the
     * messages themselves.
     */
    @POST("api/message/num")
    Observable<BaseResponse<MessageNumBean>> messageNum();

    // ---------- 下级代理 ----------
    @POST("api/agent/num")
    Observable<BaseResponse<AgentNumBean>> mySubordinateAgentNum();

    /** identity 1 区域 2 省 3 市 4 特约 */
    @FormUrlEncoded
    @POST("api/agent/list")
    Observable<BaseResponse<List<AgentMemberBean>>> mySubordinateAgent(@Field("identity") int identity, @Field("page") int page,
                                                                       @Field("page_size") int pageSize);

    // ---------- 工作台 ----------
    /** position 1 工作台 2 零售 3 代理 */
    @FormUrlEncoded
    @POST("api/banner")
    Observable<BaseResponse<List<BannerBean>>> banner(@Field("position") int position);

    /**
     * Returns every product in one unpaged list, while brandProductList returns only those
     * matching one brand_id.
     */
    @POST("api/product/all")
    Observable<BaseResponse<List<ProductBean>>> product();

    /**
     * An unpaged short notice list, separate from getNoticeList, which pages through NoticeBean
     * items.
     */
    @POST("api/notice/min")
    Observable<BaseResponse<List<NoticeMinBean>>> getNoticeMinList();

    /**
     * page and page_size are sent as given; this interface sets no base for page numbering.
     */
    @FormUrlEncoded
    @POST("api/notice/list")
    Observable<BaseResponse<List<NoticeBean>>> getNoticeList(@Field("page") int page, @Field("page_size") int pageSize);

    /**
     * Fetches a single notice by notice_id into a NoticeDetailBean.
     */
    @FormUrlEncoded
    @POST("api/notice/detail")
    Observable<BaseResponse<NoticeDetailBean>> getNoticeDetail(@Field("notice_id") int noticeId);

    // ---------- 任务（备忘） ----------
    /** page_size 0 为不分页，status 0 为全部 */
    @FormUrlEncoded
    @POST("api/memo/list")
    Observable<BaseResponse<List<TaskBean>>> taskList(@Field("customer_id") int customerId, @Field("page") int page,
                                                      @Field("page_size") int pageSize, @Field("status") int status);

    /** 键：status、customer_id、page、page_size */
    @FormUrlEncoded
    @POST("api/memo/list")
    Observable<BaseResponse<List<TaskBean>>> taskList(@FieldMap Map<String, Object> params);

    /**
     * The memo calls complete, detail, cancel and delete each send only memo_id. The three that
     * change a memo return a String in data, while detail returns the TaskBean.
     */
    @FormUrlEncoded
    @POST("api/memo/complete")
    Observable<BaseResponse<String>> taskCompleted(@Field("memo_id") int memoId);

    @FormUrlEncoded
    @POST("api/memo/detail")
    Observable<BaseResponse<TaskBean>> taskDetail(@Field("memo_id") int memoId);

    @FormUrlEncoded
    @POST("api/memo/cancel")
    Observable<BaseResponse<String>> taskCancel(@Field("memo_id") int memoId);

    /**
     * Differs from taskCancel only in its path; both send the same single field.
     */
    @FormUrlEncoded
    @POST("api/memo/delete")
    Observable<BaseResponse<String>> taskDelete(@Field("memo_id") int memoId);

    // ---------- 客户的已购产品 ----------
    /** 键：customer_id */
    @FormUrlEncoded
    @POST("api/customer/order/list")
    Observable<BaseResponse<List<OrderBean>>> orderList(@FieldMap Map<String, Object> params);

    // ---------- 客户（screens2） ----------
    /** type 1 零售 2 代理；content 非空时以 execute_time（秒）建该客户的任务 */
    @FormUrlEncoded
    @POST("api/customer/add")
    Observable<BaseResponse<String>> customerAdd(@Field("type") int type, @Field("name") String name, @Field("phone") String phone,
                                                 @Field("content") String content, @Field("execute_time") long executeTime);

    /** 键：type、status（缺省为全部）、page、page_size（缺省为不分页） */
    @FormUrlEncoded
    @POST("api/customer/list")
    Observable<BaseResponse<List<CustomerBean>>> customerList(@FieldMap Map<String, Object> params);

    /** 记录下单，deal_time 秒；客户转为常规 */
    @FormUrlEncoded
    @POST("api/customer/order/add")
    Observable<BaseResponse<String>> customerOrderAdd(@Field("customer_id") int customerId, @Field("product_id") int productId,
                                                      @Field("num") int num, @Field("money") String money,
                                                      @Field("deal_time") long dealTime, @Field("remark") String remark);

    // ---------- 库存（screens2） ----------
    @POST("api/brand/list")
    Observable<BaseResponse<List<BrandBean>>> brandList();

    /**
     * Returns ProductBean items like product(), limited to the brand given by brand_id.
     */
    @FormUrlEncoded
    @POST("api/brand/product")
    Observable<BaseResponse<List<ProductBean>>> brandProductList(@Field("brand_id") int brandId);

    /** 键：brand_id */
    @FormUrlEncoded
    @POST("api/stock/list")
    Observable<BaseResponse<List<StockBean>>> stockList(@FieldMap Map<String, Object> params);

    /** stock：{"product_id":"num",...} */
    @FormUrlEncoded
    @POST("api/stock/add")
    Observable<BaseResponse<String>> stockAdd(@Field("brand_id") int brandId, @Field("dispatch") int dispatch,
                                              @Field("open_date") String openDate, @Field("name") String name,
                                              @Field("stock") String stock);

    /** 键：stock_id、type、以及 open_date / dispatch / name / stock 之一 */
    @FormUrlEncoded
    @POST("api/stock/edit")
    Observable<BaseResponse<String>> stockEdit(@FieldMap Map<String, Object> params);

    /** 我的消息（新的在前），取列表即标为已读 */
    @FormUrlEncoded
    @POST("api/message/list")
    Observable<BaseResponse<List<com.dorrivex.winfunhui.bean.MessageBean>>> messageList(@Field("page") int page, @Field("page_size") int pageSize);

    /** 修改昵称、头像（头像为上传返回的 url），返回修改后的用户 */
    @FormUrlEncoded
    @POST("api/user/update")
    Observable<BaseResponse<UserBean>> updateUserInfo(@Field("nickname") String nickname, @Field("head") String head);
}
