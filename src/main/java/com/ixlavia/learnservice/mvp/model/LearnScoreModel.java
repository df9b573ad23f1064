/*
 * Reads a student's education info, grades and credit details through LearnApiService. The info
 * call takes only the unique code. The grade and credit calls also send the static
 * AppConstants.termCode, which is shared with the rest of the app. The injected Gson and
 * Application are released in onDestroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.contract.EduInfoContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnCreditDetailBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnGradesBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnUserEduInfoBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class LearnScoreModel extends BaseModel implements EduInfoContract.EduInfoModel {
    Gson gson;
    Application application;

    public LearnScoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnUserEduInfoBean>> loadEduInfo(String uniqueCode) {
        // The education info comes from getHeadTeacher, keyed only by uniqueCode.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getHeadTeacher(uniqueCode);
    }

    @Override
    public Observable<LearnHostBaseBean<List<LearnGradesBean>>> loadGrades(String uniqueCode) {
        // termCode is read at the moment of the call, so whatever value it holds then selects the
        // term; changing it later affects only later requests.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getGradesAndCredits(uniqueCode, AppConstants.termCode);
    }

    @Override
    public Observable<LearnHostBaseBean<List<LearnCreditDetailBean>>> loadCreditDetails(String uniqueCode) {
        // Uses the same current termCode as loadGrades, so both views show one term when they are
        // called without it changing in between.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getCreditDetail(uniqueCode,AppConstants.termCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
