/*
 * Declares Retrofit calls for checking a student's status, submitting a signature and uploading a
 * photo. submitSignStatus posts to the same updateCertificateInfo endpoint that the certificate
 * variants use, but sends only sign and an int complete flag, which is always present in the form.
 * The upload mirrors CertificateService.uploadPhoto, posting the file with type, directory and
 * access-key parts to the same file server.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateUploadPhotoGsonBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface StatusService {
    /**
     * Looks the status up by student id as a query parameter.
     */
    @GET("http://learning.campus.example/api/getStatus")
    Observable<CheckStateGsonBean> getStatus(@Query("studentId") String sid);

    //提交签名
    @FormUrlEncoded
    @POST("http://learning.campus.example/api/roll/updateCertificateInfo")
    Observable<StateSbmitInfoBean> submitSignStatus(@Field("studentId") String sid,
                                                    @Field("sign") String sign,
                                                    @Field("complete") int complete);

    //上传照片
    @Multipart
    @POST("http://files.vendor.example/ossupload/uploadInterface.do")
    Observable<StateUploadPhotoGsonBean> uploadPhoto(
            @Part MultipartBody.Part file,
            @Part("formMap.FILE_TYPE") String file_type,
            @Part("formMap.filecwd") String filecwd,
            @Part("formMap.ACCESS_KEY_ID") String access_key_id,
            @Part("formMap.ACCESS_KEY_SECRET") String access_key_secret);
}
