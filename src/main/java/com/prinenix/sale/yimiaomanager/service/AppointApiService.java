/*
 * Declares Retrofit endpoints for an /emiao admin backend: vaccine stock, hospital info,
 * dictionary, paged stock, token login, registration, photo upload and work schedule. Every path
 * starts with a slash, so Retrofit resolves it against the host root and drops any path in the
 * base URL. Calls with a body take a RequestBody the caller has already encoded, so its content
 * type comes from that body.
 */
package com.prinenix.sale.yimiaomanager.service;

import com.prinenix.sale.yimiaomanager.bean.AccineListBean;
import com.prinenix.sale.yimiaomanager.bean.AppointResponse;
import com.prinenix.sale.yimiaomanager.bean.HospitalInfoBean;
import com.prinenix.sale.yimiaomanager.bean.ListBean;
import com.prinenix.sale.yimiaomanager.bean.RepertoryBean;
import com.prinenix.sale.yimiaomanager.bean.WorkRestBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AppointApiService {
    @POST("/emiao/admin/hvaccine/find")
    Call<AccineListBean> findAccine(@Body RequestBody op);

    @POST("/emiao/admin/hvaccine/addStore")
    Call<AppointResponse> addStore(@Body RequestBody op);

    @POST("/emiao/admin/hvaccine/update")
    Call<AppointResponse> updateFee(@Body RequestBody op);

    @POST("/emiao/admin/hvaccine/delete")
    Call<AppointResponse> deleteAccine(@Body RequestBody op);

    @POST("/emiao/admin/hospital/getInfo")
    Call<HospitalInfoBean> getInfo();

    @POST("/emiao/admin/hospital/update")
    Call<AppointResponse> updateInfo(@Body RequestBody op);

    @GET("/emiao/static/dict/list")
    Call<List<ListBean>> getDictList();

    @POST("/emiao/admin/hvaccine/add")
    Call<AppointResponse> addVaccine(@Body RequestBody op);

    /**
     * Both paging values go in the query string of a POST with no body, so Retrofit sends an empty
     * body and leaves out any parameter whose Integer is null.
     */
    @POST("/emiao/admin/hvaccine/index")
    Call<RepertoryBean> getRepertoryList(@Query(value = "limit") Integer limit,
                                         @Query(value = "offset") Integer offset);

    @POST("/emiao/static/loginByToken")
    Call<AppointResponse> loginByToken(@Body RequestBody op);

    /**
     * Returns the reply as a String rather than a bean, which needs a converter on the Retrofit
     * instance that can produce a String.
     */
    @POST("/emiao/static/loginAndBindByToken")
    Call<String> loginAndBind(@Body RequestBody op);

    @POST("/emiao/static/register/checkRegister")
    Call<AppointResponse> checkRegister(@Body RequestBody op);

    @GET("/emiao/static/register/sendCode")
    Call<AppointResponse> sendCode(@Query("tel") String tel);

    @POST("/emiao/static/register/addMore")
    Call<AppointResponse> register(@Body RequestBody op);

    /**
     * The escaped quotes in the part name make the Content-Disposition header read
     * name="file";filename="image1.jpg", so the server sees a file named image1.jpg whatever the
     * body holds.
     */
    @Multipart
    @POST("/emiao/static/photo/upload")
    Call<AppointResponse> upload(@Part("file\";filename=\"image1.jpg") RequestBody file);


    /**
     * Filter criteria travel in the body while limit and offset go in the query string; a null
     * limit or offset is simply left out.
     */
    @POST("/emiao/admin/work/find")
    Call<WorkRestBean> find(@Body RequestBody op,
                            @Query(value = "limit") Integer limit,
                            @Query(value = "offset") Integer offset);

    @POST("/emiao/admin/work/findSpecialOrder")
    Call<AppointResponse> checkSpecialOrder(@Body RequestBody op);

    @POST("/emiao/admin/work/add")
    Call<AppointResponse> setSpecialDay(@Body RequestBody op);

}
