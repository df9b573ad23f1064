/*
 * Declares two Retrofit calls: a form-encoded POST that adds a student question with an image URL
 * field, which Retrofit leaves out when null, and a multipart POST to a file server that uploads
 * files and decodes the result as a StudyFileUploadGsonBean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface StudyQuestionService {
    @POST("http://course.study.example/app/student/questions/addQuestion.do")
    @FormUrlEncoded
    Observable<String> addQuestion(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                   @Field("formMap.CLASS_ID") String class_id,
                                   @Field("formMap.USER_ID") String user_id,
                                   @Field("formMap.SUBJECT_TITLE") String subject_title,
                                   @Field("formMap.SUBJECT_CONTENT") String subject_content,
                                   @Field("formMap.IMG_URL")String img_url);

    /**
     * 公用上传文件
     */
    @Multipart
    @POST("http://files.study.example/ossupload/uploadInterface.do")
    Observable<StudyFileUploadGsonBean> uploadFile(@Part List<MultipartBody.Part> file,
                                                   @Part("formMap.FILE_TYPE") String file_type,
                                                   @Part("formMap.filecwd") String filecwd,
                                                   @Part("formMap.ACCESS_KEY_ID") String access_key_id,
                                                   @Part("formMap.ACCESS_KEY_SECRET") String secret);
}
