package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.ixlavia.live.app.AppConfig;
import com.ixlavia.live.mvp.contract.LiveStateListContract;
import com.ixlavia.live.mvp.model.api.LiveService;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoAllBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * LiveHost模块：互动列表
 */

public class LiveStateListModel extends BaseModel implements LiveStateListContract.Model {

    Gson mGson;
    Application mApplication;

    public LiveStateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The int page and AppConfig.PAGE_SIZE are sent as text, e.g. page 2 becomes "2". The
     * course, class and user come from the session that LiveStudyMainActivity copied into AppConfig.
     */
    @Override
    public Observable<LiveStateInfoAllBean> fetchStateList(String userId, int page) {
        return mRepositoryManager.obtainRetrofitService(LiveService.class)
                .getTutorList(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, userId, "onlinelive",
                        AppConfig.TUTOR_STATUS, String.valueOf(page), String.valueOf(AppConfig.PAGE_SIZE));
    }


    @Override
    public void onDestroy() {
        // Drops the injected references after base cleanup; later reads see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
