/*
 * Pairs a view that is told only that the submit succeeded with a model whose single call sends
 * the former-education fields and returns an Observable of the result.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract for the original-college page of the roll form: one submit of the former-education fields.
 */
public interface OriginCollegeContract {
    interface OriginCollegeInfoView extends IView {
        void submitSuccess();
    }

    interface Model extends IModel {
        /**
         * The fifteen strings are positional, and OriginCollegeInfoModel forwards them in this
         * same order.
         */
        Observable<StateSbmitInfoBean> submitOriginCollegeInfo(String studentId, String exEduLevel, String exSchool,
                String exGraduatedTime, String exSubject, String exSubjectKind, String exEduBakType, String exEduMajor,
                String exCertificateNum, String exCertificateProve, String exCertificateProveNum, String exEduName,
                String exEduCertificate, String exEduNum, String isGraduateByTv);
    }
}
