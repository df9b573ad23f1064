/*
 * Declares Retrofit calls to the mobile gateway for following a teacher, listing teachers with
 * their videos and posting a customer by uid. Every call sends did, apptype, version, time and
 * sign as headers supplied by the caller. Each response is a HostSignBean, typed with a
 * TeacherVideoBean list for getTeacherList.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FollowTeacherApi {
    /**
     * teacher_id is an int, so Retrofit writes it as its decimal text, with 25 becoming
     * teacher_id=25. The five String fields after it are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("http://mobile-gateway.example/app/follow")
    Observable<HostSignBean> followTeacher(@Field("teacher_id") int teacher_id,
                                           @Field("uid") String uid,
                                           @Field("teacher_name") String teacher_name,
                                           @Field("user_name") String user_name,
                                           @Field("ee_no") String ee_no,
                                           @Field("avatar") String avatar,
                                           @Header("did") String did,
                                           @Header("apptype") String apptype,
                                           @Header("version") String version,
                                           @Header("time") String time,
                                           @Header("sign") String sign);

    /**
     * A plain GET with no query or form data: the only values sent are the five headers.
     */
    @GET("http://mobile-gateway.example/app/teacherList")
    Observable<HostSignBean<List<TeacherVideoBean>>> getTeacherList(@Header("did") String did,
                                                                    @Header("apptype") String apptype,
                                                                    @Header("version") String version,
                                                                    @Header("time") String time,
                                                                    @Header("sign") String sign);


    @FormUrlEncoded
    @POST("http://mobile-gateway.example/app/customer")
    Observable<HostSignBean> addCustomer(@Field("uid") String uid,
                                         @Header("did") String did,
                                         @Header("apptype") String apptype,
                                         @Header("version") String version,
                                         @Header("time") String time,
                                         @Header("sign") String sign);
}
