/*
 * Declares the Retrofit calls behind certificate submission. Four form-encoded variants post to
 * the same updateCertificateInfo endpoint, and the method chosen decides which document keys
 * appear in the body. The interface also has a multipart photo upload to a separate file server,
 * which sends the file part plus FILE_TYPE, filecwd and two access-key values as separate parts, a
 * request to mail the template, a lookup of the template link, and a read of the stored
 * certificate info. All paths are absolute URLs, so they bypass the Retrofit base URL.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.StateCertificatePhotoBean;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateSendEmailBean;
import com.ixlavia.ouc.mvp.model.bean.StateUploadPhotoGsonBean;
import com.ixlavia.ouc.mvp.model.bean.XlzmTemplateGsonBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CertificateService {

    /**
     * Graduation variant. Besides the shared photo, ID card, residence permit, employment,
     * foreign-language and job-proof fields, it sends byzz and xlz for the two certificates. Its
     * two type flags are primitive int, so both are always written to the body, even when their
     * value is 0.
     */
    @FormUrlEncoded
    @POST("http://learning.campus.example/api/roll/updateCertificateInfo")
    Observable<StateSbmitInfoBean> updateGraduationCertificate(@Field("studentId") String sid,
                                    @Field("zp")String zp,//照片
                                    @Field("sfzz")String sfzz,//身份证正面
                                    @Field("sfzf")String sfzf,//身份证反面
                                    @Field("byzz")String byzz,//毕业证书
                                    @Field("xlz")String xlz,//学历证书
                                    @Field("jzz")String jzz,//居住证正页
                                    @Field("jzzf")String jzzf,//居住证反页
                                    @Field("ygzm")String ygzm,//用工正面
                                    @Field("ygzmf")String ygzmf,//用工反页
                                        @Field("wygzy")String wygzy,//外语证书
                                        @Field("jobProve")String jobProve,//在职证明
                               @Field("signupSfzType")int signupSfzType,//使用身份证的类型
                               @Field("signupJzzType")int signupJzzType);//使用居住证的类型

    /**
     * School-record variant. The Java parameters xlz and xlzm are sent under the keys xsz and cjd,
     * so the key, not the parameter name, is what the server receives. Its type flags are Integer,
     * so passing null drops signupSfzType or signupJzzType from the body entirely. The graduation
     * variant's int flags, by contrast, always send a value.
     */
    @FormUrlEncoded
    @POST("http://learning.campus.example/api/roll/updateCertificateInfo")
    Observable<StateSbmitInfoBean> updateSchoolRecordCertificate(@Field("studentId") String sid,
                                                                 @Field("zp")String zp,//照片
                                                                 @Field("sfzz")String sfzz,//身份证正面
                                                                 @Field("sfzf")String sfzf,//身份证反面
                                                                 @Field("xsz")String xlz,
                                                                 @Field("cjd")String xlzm,
                                                                 @Field("jzz")String jzz,//居住证正页
                                                                 @Field("jzzf")String jzzf,//居住证反页
                                                                 @Field("ygzm")String ygzm,//用工正面
                                                                 @Field("ygzmf")String ygzmf,//用工反页
                                                                 @Field("wygzy")String wygzy,//外语证书
                                                                 @Field("jobProve")String jobProve,//在职证明
                                                                 @Field("signupSfzType")Integer signupSfzType,//使用身份证的类型
                                                                 @Field("signupJzzType")Integer signupJzzType);

    /**
     * Degree variant. It sends zsz as cjd and xlzm as lqmc, and adds yjbyszm and ykcns. Like the
     * graduation call it uses int type flags, so both are always sent and a caller cannot omit
     * them by passing null.
     */
    @FormUrlEncoded
    @POST("http://learning.campus.example/api/roll/updateCertificateInfo")
    Observable<StateSbmitInfoBean> updateDegreeCertificate(@Field("studentId") String sid,
                                                           @Field("zp")String zp,//照片
                                                           @Field("sfzz")String sfzz,//身份证正面
                                                           @Field("sfzf")String sfzf,//身份证反面
                                                           @Field("cjd")String zsz,
                                                           @Field("lqmc")String xlzm,
                                                           @Field("yjbyszm")String yjbyszm,
                                                           @Field("ykcns")String ykcns,
                                                           @Field("jzz")String jzz,//居住证正页
                                                           @Field("jzzf")String jzzf,//居住证反页
                                                           @Field("ygzm")String ygzm,//用工正面
                                                           @Field("ygzmf")String ygzmf,//用工反页
                                                           @Field("wygzy")String wygzy,//外语证书
                                                           @Field("jobProve")String jobProve,//在职证明
                               @Field("signupSfzType")int signupSfzType,//使用身份证的类型
                               @Field("signupJzzType")int signupJzzType);//使用居住证的类型


    /**
     * Education-proof variant, and the only one with a third flag, zgxlRadioType. Here the key
     * xlzm carries the parameter of the same name, whereas the degree call sends its xlzm
     * parameter under lqmc. All three flags are Integer, so any flag passed as null is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("http://learning.campus.example/api/roll/updateCertificateInfo")
    Observable<StateSbmitInfoBean> updateEducationCertificate(@Field("studentId") String sid,
                                                              @Field("zp")String zp,//照片
                                                              @Field("sfzz")String sfzz,//身份证正面
                                                              @Field("sfzf")String sfzf,//身份证反面
                                                              @Field("byzz")String byzz,//毕业证书
                                                              @Field("xlzm")String xlzm,//学历证书
                                                              @Field("cns")String cns,
                                                              @Field("xlzmt")String xlzmt,
                                                              @Field("roster")String roster,
                                                              @Field("cnst")String cnst,
                                                              @Field("jzz")String jzz,//居住证正页
                                                              @Field("jzzf")String jzzf,//居住证反页
                                                              @Field("ygzm")String ygzm,//用工正面
                                                              @Field("ygzmf")String ygzmf,//用工反页
                                                              @Field("wygzy")String wygzy,//外语证书

                                                              @Field("jobProve")String jobProve,//在职证明

                               @Field("signupSfzType")Integer signupSfzType,//使用身份证的类型
                               @Field("signupJzzType")Integer signupJzzType,//使用居住证的类型
                               @Field("zgxlRadioType")Integer zgxlRadioType);//选已取得信息的类型

    //上传照片
    @Multipart
    @POST("http://files.vendor.example/ossupload/uploadInterface.do")
    Observable<StateUploadPhotoGsonBean> uploadPhoto(
            @Part MultipartBody.Part file,//照片
            @Part("formMap.FILE_TYPE") String file_type,
            @Part("formMap.filecwd") String filecwd,
            @Part("formMap.ACCESS_KEY_ID") String access_key_id,
            @Part("formMap.ACCESS_KEY_SECRET") String access_key_secret);

    //邮件发送申请表
    @FormUrlEncoded
    @POST("http://learning.campus.example/api/roll/sendMailXlzmTemplate")
    Observable<StateSendEmailBean> sendCertificateEmail(@Field("studentId") String sid);

    //获取学历证明链接
    @GET("http://learning.campus.example/api/roll/getLinkXlzmTemplate")
    Observable<XlzmTemplateGsonBean> getLinkXlzmTemplate(@Query("studentId") String sid);

    /**
     * Reads the stored certificate info for one student, keyed by the same studentId that the
     * update variants write under.
     */
    @GET("http://learning.campus.example/api/roll/getCertificateInfo")
    Observable<StateCertificatePhotoBean> getCertificateInfo(@Query("studentId") String sid);
}
