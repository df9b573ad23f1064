/*
 * Graduation model: loadGraduation reads the graduation info for a key, and submitGraduation posts
 * a confirmation for a student key. Both are single pass-through requests.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.GraduationContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnGraduationBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnGraduationIndexModel extends BaseModel implements GraduationContract.GraduationModel {
    Gson gson;
    Application application;

    public LearnGraduationIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 加载毕业信息
     */
    @Override
    public Observable<LearnHostBaseBean<LearnGraduationBean>> loadGraduation(String PKID) {
        // PKID is passed alone to getGraduationInfo, and the reply is typed as LearnGraduationBean
        // in the host wrapper.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getGraduationInfo(PKID);
    }

    /**
     * 确认提交
     */
    @Override
    public Observable<LearnHostBaseBean> submitGraduation(String stuPKID) {
        // Only the student key is sent, to applyGraduationCertif1, and the untyped reply reports
        // just the outcome.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).applyGraduationCertif1(stuPKID);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then sets both reference fields to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
