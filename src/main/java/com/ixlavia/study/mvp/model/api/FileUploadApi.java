/*
 * Declares one Retrofit multipart POST to the upload host. It sends one file part plus four named
 * text parts and decodes the reply as a StudyFileUploadGsonBean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileUploadApi {
    @Multipart
    @POST("http://uploads.example/ossupload/uploadInterface.do")
    Observable<StudyFileUploadGsonBean> uploadFile(
            @Part MultipartBody.Part fileData,
            @Part("formMap.FILE_TYPE") String fileType,
            @Part("formMap.filecwd") String filecwd,
            @Part("formMap.ACCESS_KEY_ID") String access_key_id,
            @Part("formMap.ACCESS_KEY_SECRET") String access_key_secret
    );
}
