/*
 * Declares two Retrofit form POSTs for a work assignment. submitWork sends answers and point
 * values and returns a list of StudyExamSubmitAnsResultBean. doCheckStuWork posts a check request
 * and returns a list of StudyAutoResultBean. Both send the term course, class, user, course, task,
 * WORK_USER_ID, QUALIFIED, WORK_POINT and FROM_DYNA fields.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyAutoResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WorkSubmitApi {
    /**
     * Sends seventeen string fields. The qaIdsStr key keeps its mixed case and must be written
     * exactly as declared. STUANSWEROBJ carries the answer data as one string, so structured
     * answers must be serialized before the call.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/student/work/submitWorkCustomizeApp.do")
    Observable<List<StudyExamSubmitAnsResultBean>> submitWork(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.DO_AGAIN") String doAgain,
            @Field("formMap.FROM_DYNA") String fromDyna,
            @Field("formMap.WORK_USER_ID") String workUserId,
            @Field("formMap.qaIdsStr") String qaIdsStr,
            @Field("formMap.QUALIFIED") String qualified,
            @Field("formMap.IS_SON") String isSon,
            @Field("formMap.WORK_TYPE") String workType,
            @Field("formMap.DO_AGAIN_WORK_USER_ID") String doAgainWorkUserId,
            @Field("formMap.WORK_POINT") String workPoint,
            @Field("formMap.ALL_WORK_POINT") String allWorkPoint,
            @Field("formMap.STUANSWEROBJ") String stuanswerobj,
            @Field("formMap.WORK_ID") String workId
    );

    @FormUrlEncoded
    @POST("http://lessons.example/app/student/work/doCheckStuWorkApp.do")
    Observable<List<StudyAutoResultBean>> doCheckStuWork(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.WORK_USER_ID") String workUserId,
            @Field("formMap.QUALIFIED") String qualified,
            @Field("formMap.TO_ZIPING") String toZiping,
            @Field("formMap.WORK_POINT") String workPoint,
            @FieldMap Map<String, String> paramMap,
            @Field("formMap.FROM_DYNA") String fromDyna,
            @Field("formMap.WORK_RESULT_IDS") String workResultIds
    );
}
