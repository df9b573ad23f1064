package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.ixlavia.live.app.AppConfig;
import com.ixlavia.live.mvp.contract.LiveNumberContract;
import com.ixlavia.live.mvp.model.api.LiveService;
import com.ixlavia.live.mvp.model.bean.LiveStudyNumberAllBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * LiveHost模块：学习人数
 */

public class LiveNumberModel extends BaseModel implements LiveNumberContract.Model {

    Gson mGson;
    Application mApplication;

    public LiveNumberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The single argument is sent as the third value, after the course and class of the session
     * that LiveStudyMainActivity copied into AppConfig, and before the fixed member type.
     */
    @Override
    public Observable<LiveStudyNumberAllBean> fetchStudyNumber(String userId) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class)
                .getParticipateMembers(AppConfig.termCourseId, AppConfig.classId, userId, AppConfig.MEMBER_TYPE);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after base cleanup; later reads see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
