/*
 * Exam point model for choosing a test centre. loadPointInfo queries the point list with nine
 * caller strings. submitPointAction saves the chosen point. Both forward their arguments to
 * LearnApiService and return its Observable unchanged.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.PointContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPointInfoDataBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnExamSchoolChooseModel extends BaseModel implements PointContract.PointModel{
    Gson gson;
    Application application;

    public LearnExamSchoolChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean> submitPointAction(String baseDataPK, String apkid, String pointPK) {
        // Sends baseDataPK, apkid and pointPK to saveExamPoint in that order, and the untyped
        // wrapper carries the outcome.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).saveExamPoint(baseDataPK,apkid,pointPK);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnPointInfoDataBean>> loadPointInfo(String baseDataPK, String aPKID, String EnrolmentID, String ProfessionalID, String StudentGrade, String StudentType, String StudentName, String PhoneNumber, String PointList) {
        // All nine values go to queryExamPointList in the order they arrive. PointList is a single
        // string, so any list encoding is up to the caller.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).queryExamPointList(baseDataPK,aPKID,EnrolmentID,ProfessionalID,StudentGrade,StudentType,StudentName,PhoneNumber,PointList);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both reference fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
