/*
 * Declares the view callbacks of the school-roll page and the model calls behind them. Each model
 * call returns an RxJava Observable of a response bean. Photos go up one File at a time through
 * uploadCertificatePhoto, while the submit and save calls take photo URLs as plain strings rather
 * than files.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.StateCertificatePhotoBean;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateSendEmailBean;
import com.ixlavia.ouc.mvp.model.bean.StateUploadPhotoGsonBean;
import com.ixlavia.ouc.mvp.model.bean.XlzmTemplateGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.io.File;

import io.reactivex.Observable;

/**
 * Contract for the school-roll page of the roll form: certificate photos, the certificate template
 * and the submit or save of the page.
 */
public interface StateSchoolRollContract {
    interface SchoolRollView extends IView {
        void showUploadedPhoto(String path);

        void showSubmitSuccess();

        void showSubmitFailure(String message);

        void showCertificatePhoto(StateCertificatePhotoBean bean);

        void showTemplateLink(String url);

        void showEmailSent(String email);
    }

    interface SchoolRollModel extends IModel {
        /**
         * Takes a local File, and the returned bean carries the upload result.
         */
        Observable<StateUploadPhotoGsonBean> uploadCertificatePhoto(File file);

        Observable<XlzmTemplateGsonBean> getXlzmTemplate(String studentId);

        /**
         * status and videoStatus are boxed Integer, so callers may pass null. The nine photo URLs
         * are positional.
         */
        Observable<StateSbmitInfoBean> submitSchoolRoll(String studentId, String email, String address, String photoUrl1,
                String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7,
                String photoUrl8, String photoUrl9, Integer status, Integer videoStatus);

        /**
         * Takes five named document URLs plus six numbered photo URLs, unlike the nine numbered
         * URLs of submitSchoolRoll.
         */
        Observable<StateSbmitInfoBean> submitSchoolRollDetail(String studentId, String email, String address,
                String idCardUrl, String idCardBackUrl, String bankUrl, String memberUrl, String registerUrl,
                String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5,
                String photoUrl6, Integer status, Integer videoStatus);

        /**
         * Extends submitSchoolRollDetail with photoUrl7, photoUrl8 and a nullable Integer degree.
         */
        Observable<StateSbmitInfoBean> submitSchoolRollFull(String studentId, String email, String address,
                String idCardUrl, String idCardBackUrl, String bankUrl, String memberUrl, String registerUrl,
                String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5,
                String photoUrl6, String photoUrl7, String photoUrl8, Integer status, Integer videoStatus, Integer degree);

        Observable<StateSendEmailBean> getSendEmail(String studentId);

        /**
         * Same parameter list as submitSchoolRoll, but a separate call returning the same bean
         * type.
         */
        Observable<StateSbmitInfoBean> saveSchoolRoll(String studentId, String email, String address, String photoUrl1,
                String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7,
                String photoUrl8, String photoUrl9, Integer status, Integer videoStatus);

        /**
         * Queried per student id; its bean is the type that showCertificatePhoto accepts.
         */
        Observable<StateCertificatePhotoBean> getCertificatePhoto(String studentId);
    }
}
