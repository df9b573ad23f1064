/*
 * Declares Retrofit calls for student status, course-selection repair, classmates by major, a
 * profession course list, textbook delivery address and textbook confirmation. Most target the
 * campus-app host by absolute URL. searchClassmates goes to the mobile gateway with header values.
 * getCourseList uses a relative path, so its host comes from the base URL of the Retrofit instance
 * that creates this interface. getStatus, getLearningRepair, getDeliveryAddress and confirmTba use
 * the same URLs and parameters as their counterparts in CourseApi.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.ClassmateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * searchClassmates takes seven header values (did, apptype, version, time, app, accessUserToken
 * from accessUI, and sign) before its three queries. None of them is computed here; the caller
 * supplies each one, including sign. The leading slash of getCourseList's path resolves at the
 * host root, which drops any path segment in the base URL. Its id_card query is taken from the
 * idcard argument.
 */
public interface ClassmateCourseApi {
    /**
     * 查询学员状态
     * @param studentId
     * @return
     */
    @GET("http://campus-app.example/api/getStatusByPC")
    Observable<CheckStateGsonBean> getStatus(@Query("studentId") String studentId);

    /**
     * 选课修复
     * @param studentId
     * @return
     */
    @GET("http://campus-app.example/api/course/learningRepair")
    Observable<BaseDataBean<RepairResultBean>> getLearningRepair(@Query("studentId") String studentId,
                                                                 @Query("CHOOSE_ID") String chooseId,
                                                                 @Query("FROM_DYNA") String fromDyna);

    /**
     * 按专业获取同学列表
     * @param did
     * @param apptype
     * @param version
     * @param time
     * @param app
     * @param accessUI
     * @param sign
     * @param major 专业代码
     * @param gsign
     * @param size
     * @return
     */
    @GET("http://mobile-gateway.example/v1/dongtai/searchByMajor")
    Observable<ClassmateGsonBean> searchClassmates(@Header("did") String did,
                                                      @Header("apptype") String apptype,
                                                      @Header("version") String version,
                                                      @Header("time") String time,
                                                      @Header("app") String app,
                                                      @Header("accessUserToken") String accessUI,
                                                   @Header("sign") String sign,
                                                   @Query("major") String major,
                                                   @Query("gsign") String gsign,
                                                      @Query("size") String size);

    /**
     * 获取专业课程列表
     * @param idcard
     * @return
     */
    @GET("/api/v1/profession/courselist")
    Observable<HostBaseBean<List<SwitchCourseBean>>> getCourseList(@Query("id_card") String idcard);

    /**
     * 查询配送地址的查询
     * @param studentId
     * @return
     */
    @GET("http://campus-app.example/api/textbook/queryDeliveryAddressPC")
    Observable<BaseDataBean<AddressGsonBean>> getDeliveryAddress(@Query("studentId") String studentId);

    /**
     * 教材确认
     * @param studentId
     * @return
     */
    @GET("http://campus-app.example/api/tbaConfirm")
    Observable<BaseDataBean> confirmTba(@Query("studentId") String studentId);
}
