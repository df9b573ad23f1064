/*
 * Retrofit interface with one form-encoded POST whose six String arguments become formMap fields
 * of the request body. The reply is converted to a StudyMarkerGsonBean by whatever converter the
 * Retrofit instance uses. The annotation holds a full URL, so this request does not use the
 * Retrofit base URL.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyMarkerGsonBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Arguments are sent as given; Retrofit leaves a field out of the form when its argument is null.
 */
public interface MarkerApi {
    // 书签列表
    @FormUrlEncoded
    @POST("http://course.study.example/app/student/marks/getMarksList.do")
    Observable<StudyMarkerGsonBean> getMarker(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                              @Field("formMap.CLASS_ID") String classId,
                                              @Field("formMap.USER_ID") String userId,
                                              @Field("formMap.LOG_UUID") String logUuid,
                                              @Field("formMap.CURRENTPAGE") String currentPage,
                                              @Field("formMap.MARKS_TITLE") String marksTitle);
}
