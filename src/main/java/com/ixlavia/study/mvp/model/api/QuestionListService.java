/*
 * Declares a Retrofit form POST that fetches one page of course questions and decodes it as a list
 * of StudyQuestionGsonBean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyQuestionGsonBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuestionListService {
    /**
     * Every value, the page number included, is passed as a String, so callers convert numbers
     * themselves. READLY, SHOWMY and NOMALCOUNT are sent exactly as given, and the response must
     * be a JSON array for the list to decode.
     */
    @POST("http://course.study.example/app/student/questions/getQuestionsListApp.do")
    @FormUrlEncoded
    Observable<List<StudyQuestionGsonBean>> getQuestionsList(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                                             @Field("formMap.CLASS_ID") String class_id,
                                                             @Field("formMap.USER_ID") String user_id,
                                                             @Field("formMap.READLY") String readly,
                                                             @Field("formMap.SHOWMY") String showmy,
                                                             @Field("formMap.CURRENTPAGE") String currentpage,//页码
                                                             @Field("formMap.NOMALCOUNT") String nomalcount);
}
