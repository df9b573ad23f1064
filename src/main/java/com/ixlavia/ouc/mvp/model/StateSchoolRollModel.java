/*
 * Talks to CertificateService for the school-roll certificate screens. One method uploads a photo
 * as multipart data. Three others fetch a template, fetch certificate info or trigger an email.
 * Four send a student id, contact fields, photo URLs and status codes to separate update
 * endpoints. Each call obtains the service from the repository manager and returns the Retrofit
 * Observable without subscribing. onDestroy drops gson and application after the base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StateSchoolRollContract;
import com.ixlavia.ouc.mvp.model.api.CertificateService;
import com.ixlavia.ouc.mvp.model.bean.StateCertificatePhotoBean;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateSendEmailBean;
import com.ixlavia.ouc.mvp.model.bean.StateUploadPhotoGsonBean;
import com.ixlavia.ouc.mvp.model.bean.XlzmTemplateGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StateSchoolRollModel extends BaseModel implements StateSchoolRollContract.SchoolRollModel {
    Gson gson;
    Application application;

    public StateSchoolRollModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StateUploadPhotoGsonBean> uploadCertificatePhoto(File file) {
        //构建body
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The local file name is replaced by one built from the clock, so a reading of 12345 ms
        // gives CERTIFICATE_12345.jpg. Two uploads in the same millisecond get the same name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", "CERTIFICATE_" + System.currentTimeMillis() + ".jpg", requestFile);
        // The literal "files" repeats the part name used above, and is sent with the fixed
        // "/APP038" path and the key and secret strings.
        return mRepositoryManager.obtainRetrofitService(CertificateService.class).uploadPhoto(body, "files", "/APP038", "YOUR_UPLOAD_APP_KEY", "YOUR_UPLOAD_APP_SECRET");
    }


    /**
     * Fetches the template linked to the student id via getLinkXlzmTemplate.
     */
    @Override
    public Observable<XlzmTemplateGsonBean> getXlzmTemplate(String studentId) {
        return mRepositoryManager.obtainRetrofitService(CertificateService.class).getLinkXlzmTemplate(studentId);
    }

    @Override
    public Observable<StateSbmitInfoBean> submitSchoolRoll(String studentId, String email, String address, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7, String photoUrl8, String photoUrl9, Integer status, Integer videoStatus) {
        // status and videoStatus are unboxed here, so a null for either throws
        // NullPointerException before any request is built. This form carries nine numbered photo
        // URLs and no document URLs.
        return mRepositoryManager.obtainRetrofitService(CertificateService.class).updateSchoolRecordCertificate(studentId, email, address, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, photoUrl6, photoUrl7, photoUrl8, photoUrl9, status.intValue(), videoStatus.intValue());
    }

    @Override
    public Observable<StateSbmitInfoBean> submitSchoolRollDetail(String studentId, String email, String address, String idCardUrl, String idCardBackUrl, String bankUrl, String memberUrl, String registerUrl, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, Integer status, Integer videoStatus) {
        // Uses the same unboxing rule as submitSchoolRoll. This variant inserts five named
        // document URLs, idCardUrl through registerUrl, before six numbered photo URLs, and
        // targets updateDegreeCertificate.
        return mRepositoryManager.obtainRetrofitService(CertificateService.class).updateDegreeCertificate(studentId, email, address, idCardUrl, idCardBackUrl, bankUrl, memberUrl, registerUrl, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, photoUrl6, status.intValue(), videoStatus.intValue());
    }

    @Override
    public Observable<StateSbmitInfoBean> submitSchoolRollFull(String studentId, String email, String address, String idCardUrl, String idCardBackUrl, String bankUrl, String memberUrl, String registerUrl, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7, String photoUrl8, Integer status, Integer videoStatus, Integer degree) {
        // Unlike the two methods above, status, videoStatus and degree are passed as Integer
        // objects without unboxing, so a null is not rejected here. This variant carries eight
        // numbered photo URLs.
        return mRepositoryManager.obtainRetrofitService(CertificateService.class).updateEducationCertificate(studentId, email, address, idCardUrl, idCardBackUrl, bankUrl, memberUrl, registerUrl, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, photoUrl6, photoUrl7, photoUrl8, status, videoStatus, degree);
    }

    /**
     * Asks the service to send the certificate email for the student; the result arrives only
     * after subscription.
     */
    @Override
    public Observable<StateSendEmailBean> getSendEmail(String studentId) {
        return mRepositoryManager.obtainRetrofitService(CertificateService.class).sendCertificateEmail(studentId);
    }

    @Override
    public Observable<StateSbmitInfoBean> saveSchoolRoll(String studentId, String email, String address, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7, String photoUrl8, String photoUrl9, Integer status, Integer videoStatus) {
        // Takes exactly the same arguments as submitSchoolRoll but sends them, still boxed, to
        // updateGraduationCertificate. A null status therefore passes here where submitSchoolRoll
        // would throw.
        return mRepositoryManager.obtainRetrofitService(CertificateService.class).updateGraduationCertificate(studentId, email, address, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, photoUrl6, photoUrl7, photoUrl8, photoUrl9, status, videoStatus);
    }

    /**
     * Reads the student's stored certificate record through getCertificateInfo.
     */
    @Override
    public Observable<StateCertificatePhotoBean> getCertificatePhoto(String studentId) {
        return mRepositoryManager.obtainRetrofitService(CertificateService.class).getCertificateInfo(studentId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
