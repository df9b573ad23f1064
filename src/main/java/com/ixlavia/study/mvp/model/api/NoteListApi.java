/*
 * Retrofit interface for one form-encoded POST carrying five formMap fields. The reply must be a
 * list, which the Retrofit converter turns into StudyNoteGsonBean items. The full URL in the
 * annotation means the Retrofit base URL does not apply, and a null argument drops its field from
 * the body.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyNoteGsonBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NoteListApi {
    // 笔记列表（我的 / 同学的）
    @FormUrlEncoded
    @POST("http://course.study.example/app/student/note/getNoteList.do")
    Observable<List<StudyNoteGsonBean>> getNoteList(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                                    @Field("formMap.CLASS_ID") String classId,
                                                    @Field("formMap.USER_ID") String userId,
                                                    @Field("formMap.COURSE_FLAG") String courseFlag,
                                                    @Field("formMap.SEARCH_USER_ID") String searchUserId);
}
