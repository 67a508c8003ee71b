/*
 * Lazily builds one shared Retrofit instance and hands out service proxies from it. Each request
 * passes through an OkHttp interceptor that reads the user stored under "userinfo" and adds its
 * token header when one exists. Responses are parsed with Gson and wrapped as RxJava 2 types, and
 * the base URL comes from a string resource with "/" appended.
 */
package com.dorrivex.winfunhui.network;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.api.OrderService;
import com.dorrivex.winfunhui.app.App;
import com.dorrivex.winfunhui.bean.UserBean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit sRetrofit;

    /**
     * synchronized, so concurrent first calls build only one instance.
     */
    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // Read on every request rather than once, so logging in or out changes the
                        // header from the next call without rebuilding the client.
                        UserBean user = SPUtil.getSerializableObject("userinfo");
                        if (user != null && user.getToken() != null) {
                            builder.header("token", user.getToken());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(App.getInstance().getString(R.string.host) + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    public static <T> T getAPIService(Class<T> service) {
        return getRetrofit().create(service);
    }

    public static OrderService getOrderService() {
        return getAPIService(OrderService.class);
    }
}
