/*
 * Declares one Retrofit form POST that loads the tasks of one course period for a term course,
 * class and user.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyCourseTaskGsonBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourseTaskApi {
    /**
     * PERIOD_ID and PERIOD_FLG narrow the request to a period. Both are strings, so callers format
     * any numeric value before calling.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/stuindex/getCourseTask.do")
    Observable<StudyCourseTaskGsonBean> getCourseTask(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.PERIOD_ID") String periodId,
            @Field("formMap.PERIOD_FLG") String periodFlg
    );
}
