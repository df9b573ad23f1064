/*
 * Loads one page of study notices for a student id from getStudyNoticeList. The result is a
 * LearnHostBaseBean of LearnStudyNoticeDataBean. The injected Gson and Application are only
 * released in onDestroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.StudyNoticeListContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeDataBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyNoticeModel extends BaseModel implements StudyNoticeListContract.StudyNoticeListModel {
    Gson gson;
    Application application;

    public StudyNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnStudyNoticeDataBean>> loadNoticePage(String stuid, int page) {
        // The page size is fixed at 20, so page 3 asks for the third block of 20 notices; the page
        // number is forwarded without bounds checks.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getStudyNoticeList(stuid,page,20);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
