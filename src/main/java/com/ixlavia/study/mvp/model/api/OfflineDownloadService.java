/*
 * Declares a Retrofit form POST that asks the course server for the offline download data of one
 * task, identified by term course, class, user and task, and maps the reply to a StudyOfflineBean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyOfflineBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OfflineDownloadService {
    @POST("http://course.study.example/app/videoManagement/offlineDownload.do")
    @FormUrlEncoded
    Observable<StudyOfflineBean> offlineDownload(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                                 @Field("formMap.CLASS_ID") String class_id,
                                                 @Field("formMap.USER_ID") String user_id,
                                                 @Field("formMap.TASK_ID") String task_id);
}
