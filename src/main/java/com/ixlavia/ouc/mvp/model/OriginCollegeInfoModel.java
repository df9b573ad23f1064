/*
 * Holds only the repository manager kept by BaseModel and builds each submit as a Retrofit service
 * call. It keeps no state of its own between submits.
 */
package com.ixlavia.ouc.mvp.model;

import com.ixlavia.ouc.mvp.contract.OriginCollegeContract;
import com.ixlavia.ouc.mvp.model.api.ExamEducationApi;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Sends the former-education fields of the roll form through ExamEducationApi.
 */
public class OriginCollegeInfoModel extends BaseModel implements OriginCollegeContract.Model {

    /**
     * BaseModel keeps the repository manager as mRepositoryManager, which submitOriginCollegeInfo
     * reads on every call.
     */
    public OriginCollegeInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StateSbmitInfoBean> submitOriginCollegeInfo(String studentId, String exEduLevel, String exSchool,
            String exGraduatedTime, String exSubject, String exSubjectKind, String exEduBakType, String exEduMajor,
            String exCertificateNum, String exCertificateProve, String exCertificateProveNum, String exEduName,
            String exEduCertificate, String exEduNum, String isGraduateByTv) {
        // The service is looked up from the repository manager on every submit. The fifteen
        // strings are passed straight through in the same order with no checks, so null or empty
        // values reach the API call unchanged.
        return mRepositoryManager.obtainRetrofitService(ExamEducationApi.class).updateExamInfo(studentId, exEduLevel,
                exSchool, exGraduatedTime, exSubject, exSubjectKind, exEduBakType, exEduMajor, exCertificateNum,
                exCertificateProve, exCertificateProveNum, exEduName, exEduCertificate, exEduNum, isGraduateByTv);
    }
}
