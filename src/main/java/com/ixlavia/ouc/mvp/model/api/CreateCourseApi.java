/*
 * Declares Retrofit form POSTs to the mobile gateway. getUser posts uid, phone and name and
 * returns a CheckGiftBean, createUserCourse posts a uid, and getTeacherInfo loads a teacher by
 * teacher_id. Each call also carries did, apptype, version, time and sign as HTTP headers, which
 * the caller passes on every call; none is set here. Each result arrives wrapped in HostSignBean
 * with the endpoint's own payload type.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Form fields and headers are all positional String parameters, so swapping two of them compiles
 * without complaint but sends values under the wrong names. In every method here the headers
 * follow the fields. Retrofit omits a null header or field argument, so a missing sign produces a
 * request without that header rather than an error.
 */
public interface CreateCourseApi {
    /**
     * 获取user(获取用户领取的赠品信息)
     * @param uid
     * @param did
     * @param apptype
     * @param version
     * @param time
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("http://mobile-gateway.example/app/getUser")
    Observable<HostSignBean<CheckGiftBean>> getUser(@Field("uid") String uid,
                                                    @Field("phone") String phone,
                                                    @Field("name") String name,
                                               @Header("did") String did,
                                               @Header("apptype") String apptype,
                                               @Header("version") String version,
                                               @Header("time") String time,
                                               @Header("sign") String sign);

    /**
     * 添加个人选择的课程
     * @param uid
     * @param did
     * @param apptype
     * @param version
     * @param time
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("http://mobile-gateway.example/app/createUserCourse")
    Observable<HostSignBean<ChoiceCourseBean>> createUserCourse(@Field("uid") String uid,
                                               @Header("did") String did,
                                               @Header("apptype") String apptype,
                                               @Header("version") String version,
                                               @Header("time") String time,
                                               @Header("sign") String sign);

    /**
     * 获取教师信息
     * @param teacher_id
     * @param did
     * @param apptype
     * @param version
     * @param time
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("http://mobile-gateway.example/app/teacherInfo")
    Observable<HostSignBean<TeacherInfoBean>> getTeacherInfo(@Field("teacher_id") String teacher_id,
                                                            @Header("did") String did,
                                                             @Header("apptype") String apptype,
                                                             @Header("version") String version,
                                                             @Header("time") String time,
                                                             @Header("sign") String sign);
}
