/*
 * Model for changing an exam point; its one call reads the student's current point data for a data
 * key and apkid pair.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.ExamPointContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamPointDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnExamSchoolModifyModel extends BaseModel implements ExamPointContract.ExamPointModel {
    Gson gson;
    Application application;

    public LearnExamSchoolModifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnExamPointDataBean>> loadExamPoints(String baseDataPK, String apkid) {
        // Forwards baseDataPK and then apkid to getMyExamPoint, and the reply is typed as
        // LearnExamPointDataBean.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getMyExamPoint(baseDataPK,apkid);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then drops the gson and application references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
