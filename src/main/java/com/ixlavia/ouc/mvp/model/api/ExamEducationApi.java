/*
 * Declares one Retrofit form POST that submits a student's prior-education record to the
 * campus-app roll endpoint and returns the result as a StateSbmitInfoBean Observable.
 * RollBaseInfoUpdateApi uses the same updateBaseInfo URL with a different set of fields.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * All fifteen values are positional Strings, so their order must match the field names below.
 * Apart from studentId, each parameter is sent under its lower-case form; for example,
 * exGraduatedTime goes as exgraduatedtime and isGraduateByTv as isgraduatebytv. A null argument
 * leaves that field out of the form body.
 */
public interface ExamEducationApi {
    /**
     * 提交原学历信息
     * @param studentId
     * @param exEduLevel
     * @param exSchool
     * @param exGraduatedTime
     * @param exSubject
     * @param exSubjectKind
     * @param exEduBakType
     * @param exEduMajor
     * @param exCertificateNum
     * @param exCertificateProve
     * @param exCertificateProveNum
     * @param exEduName
     * @param exEduCertificate
     * @param exEduNum
     * @param isGraduateByTv
     * @return
     */
    @FormUrlEncoded
    @POST("http://campus-app.example/api/roll/updateBaseInfo")
    Observable<StateSbmitInfoBean> updateExamInfo(@Field("studentId") String studentId,
                                                  @Field("exedulevel") String exEduLevel,
                                                  @Field("exschool") String exSchool,
                                                  @Field("exgraduatedtime") String exGraduatedTime,
                                                  @Field("exsubject") String exSubject,
                                                  @Field("exsubjectkind") String exSubjectKind,
                                                  @Field("exedubaktype") String exEduBakType,
                                                  @Field("exedumajor") String exEduMajor,
                                                  @Field("excertificatenum") String exCertificateNum,
                                                  @Field("excertificateprove") String exCertificateProve,
                                                  @Field("excertificateprovenum") String exCertificateProveNum,
                                                  @Field("exeduname") String exEduName,
                                                  @Field("exeducertificate") String exEduCertificate,
                                                  @Field("exedunum") String exEduNum,
                                                  @Field("isgraduatebytv") String isGraduateByTv);
}
