package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanWrapperBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @desc: 课程service
 */

public interface CourseService {

    /**
     * 获取课程计划
     *
     * @param teachPlanId 教学计划ID
     */
    @FormUrlEncoded
    @POST("http://learning.campus.example/api/course/getGrantCoursePlan")
    Observable<BaseDataBean<TeachPlanWrapperBean>> getTeachPlan(@Field("studentId") String studentId, @Field("TEACH_PLAN_ID") String teachPlanId,
                                                                @Field("FROM_DYNA") String fromDyna);

    /**
     * 获取课程证书
     */
    @FormUrlEncoded
    @POST("http://learning.campus.example/api/course/getGrantCourseCert")
    Observable<BaseDataBean<StudyCertificateWrapperBean>> getCourseCertificate(@Field("studentId") String studentId, @Field("GRANT_ID") String grantId,
                                                                               @Field("FROM_DYNA") String fromDyna);

}
