/*
 * Both requests send every argument as a query pair and return the raw body for MyCallBack. An
 * empty string still sends its key, as in lat=&lng=, while Retrofit leaves out a null one.
 */
package com.misanix.feixinjz.net;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitService {
    @GET("homeBanner")
    Call<ResponseBody> homeBanner(@Query("type") String type, @Query("cityId") String cityId);

    @GET("homeList")
    Call<ResponseBody> homeList(@Query("type") String type, @Query("page") String page, @Query("size") String size,
                                @Query("cityId") String cityId, @Query("lat") String lat, @Query("lng") String lng,
                                @Query("keyword") String keyword);
}
