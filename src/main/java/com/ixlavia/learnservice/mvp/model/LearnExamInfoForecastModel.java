/*
 * Forecast model with one call that fetches a suggestion column from getColumnContentList and
 * returns it as LearnSuggestBean inside the op-host wrapper.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.SuggestContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnExamInfoForecastModel extends BaseModel implements SuggestContract.SuggestModel {
    Gson gson;
    Application application;

    public LearnExamInfoForecastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The reply type is the same as LearnExamDetailModel.loadSuggest, but the four caller values
     * fill every argument position here.
     */
    @Override
    public Observable<LearnOpHostBaseBean<LearnSuggestBean>> loadSuggest(String baseDataPK, String number, String courseNo, String studentPK) {
        // Calls getColumnContentList with four arguments and no AppConstants.userId, in the order baseDataPK, number,
        // courseNo, studentPK. LearnExamDetailModel instead puts AppConstants.userId first.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getColumnContentList(baseDataPK,number,courseNo,studentPK);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the gson and application references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
