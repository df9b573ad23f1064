/*
 * Declares Retrofit calls to the campus-app host for a student's course learning: status lookup,
 * selection repair, the courses chosen in a term, textbook delivery address and confirmation, and
 * the offerings grouped by term. GET calls carry their arguments in the query string. The two
 * POSTs send form fields, which is why they carry @FormUrlEncoded. Every method returns an
 * Observable whose request runs only on subscription.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getCourseLearning sends kkxq as KKXQ, termId as TERM_ID and fromDyna as FROM_DYNA in upper case,
 * while studentId stays in its own case. getLearningRepair likewise maps chooseId to CHOOSE_ID.
 * Retrofit omits a null field or query argument instead of sending an empty value, so passing null
 * drops that key from the request.
 */
public interface CourseApi {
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
     * 学员学期所选课程列表接口
     * @param studentId
     * @param kkxq
     * @param termId
     * @param fromDyna
     * @return TermCourseBean
     */
    @FormUrlEncoded
    @POST("http://campus-app.example/api/course/courseLearning")
    Observable<BaseDataBean<TermCourseBean>> getCourseLearning(@Field("studentId") String studentId,
                                                               @Field("KKXQ") String  kkxq,
                                                               @Field("TERM_ID") String termId,
                                                               @Field("FROM_DYNA") String fromDyna);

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

    /**
     * 按学期获取学员开课信息
     * @param studentId
     * @return TermWrapperBean
     */
    @FormUrlEncoded
    @POST("http://campus-app.example/api/course/learningByTerm")
    Observable<BaseDataBean<TermWrapperBean>> getLearningByTerm(@Field("studentId") String studentId);
}
