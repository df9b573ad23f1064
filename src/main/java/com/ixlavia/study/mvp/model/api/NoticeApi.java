/*
 * Retrofit interface with two form-encoded POSTs that share the course, class and user fields.
 * getNoticeList adds a bulletin id and returns the body as a raw String, so the caller parses it,
 * and the Retrofit instance needs a converter that can produce strings. getNoticeDetail adds
 * client type, page and title and is parsed into a StudyNoticeGsonBean. Both annotations hold full
 * URLs, so the Retrofit base URL is bypassed.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyNoticeGsonBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NoticeApi {
    // 通知公告：打开一条时的未读检查（NUM）
    @FormUrlEncoded
    @POST("http://course.study.example/app/student/notice/getNoticeList.do")
    Observable<String> getNoticeList(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                     @Field("formMap.CLASS_ID") String classId,
                                     @Field("formMap.USER_ID") String userId,
                                     @Field("formMap.BULLETIN_ID") String bulletinId);

    // 通知公告列表：按页，按标题搜索
    @FormUrlEncoded
    @POST("http://course.study.example/app/student/notice/getNoticeDetail.do")
    Observable<StudyNoticeGsonBean> getNoticeDetail(@Field("formMap.TERMCOURSE_ID") String termcourseId,
                                                    @Field("formMap.CLASS_ID") String classId,
                                                    @Field("formMap.USER_ID") String userId,
                                                    @Field("formMap.CLIENT_TYPE") String clientType,
                                                    @Field("formMap.CURRENTPAGE") String currentPage,
                                                    @Field("formMap.BULLETIN_TITLE") String bulletinTitle);
}
