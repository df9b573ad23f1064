/*
 * Loads the shared resource list for key through ResourceListService. The reply is parsed into one
 * StudyShareResoureGsonBean rather than a list, and the ids come from AppConfig at call time.
 * onDestroy clears the injected Gson and Application after BaseModel's cleanup.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyShareResourceContract;
import com.ixlavia.study.mvp.model.api.ResourceListService;
import com.ixlavia.study.mvp.model.bean.StudyShareResoureGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyShareResourceModel extends BaseModel implements StudyShareResourceContract.Model {
    /**
     * Filled by field injection; this model's request does not read it.
     */
    Gson gson;
    Application application;

    public StudyShareResourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyShareResoureGsonBean> loadShareResources(String key) {
        // Only term course, class and user ids plus key are sent. No token goes with this request.
        return mRepositoryManager.obtainRetrofitService(ResourceListService.class).getResoureList(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId, key);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and afterwards the model keeps no reference to the application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
