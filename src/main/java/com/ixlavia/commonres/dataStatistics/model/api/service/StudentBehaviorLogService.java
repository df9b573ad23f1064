/*
 * Declares one Retrofit form POST to api/student/behaviorLog under Api.DATA_STATISTICS_DOMIN,
 * which sends studentId and behaviorCode as its two fields.
 */
package com.ixlavia.commonres.dataStatistics.model.api.service;

import com.ixlavia.commonres.dataStatistics.model.bean.StudentBehaviorLogBaseBean;
import com.ixlavia.commonsdk.http.Api;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Student behaviour log (StudentBehaviorLogHelper). */
public interface StudentBehaviorLogService {

    /**
     * The request is only sent once the returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST(Api.DATA_STATISTICS_DOMIN + "api/student/behaviorLog")
    Observable<StudentBehaviorLogBaseBean> behaviorLog(@Field("studentId") String studentId, @Field("behaviorCode") String behaviorCode);
}
