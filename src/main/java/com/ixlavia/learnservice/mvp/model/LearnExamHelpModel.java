/*
 * Exam help model with one call that takes no arguments. It reads the list from getExamList and
 * returns it wrapped as LearnOpHostBaseBean of LearnHelpBean.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.contract.HelpContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHelpBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnExamHelpModel extends BaseModel implements HelpContract.HelpModel {
    Gson gson;
    Application application;

    public LearnExamHelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * AppConstants.userId is read each time the method is called, so a user change shows up in the
     * next request.
     */
    @Override
    public Observable<LearnOpHostBaseBean<LearnHelpBean>> loadHelp() {
        // Always sends AppConstants.userId with the fixed second value "0". Callers cannot change
        // either one.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .getExamList(AppConstants.userId,"0");
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown, then clears the gson and application references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
