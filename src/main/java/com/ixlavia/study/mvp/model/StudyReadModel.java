/*
 * Reads the reading list and reports reading progress through ReadLearnService. Unlike the models
 * that end with FROM_DYNA, both requests end with AppConfig.token, which is read at call time, so
 * a value set later affects only later calls.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.ixlavia.study.mvp.model.api.ReadLearnService;
import com.ixlavia.study.mvp.model.bean.StudyReadBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class StudyReadModel extends BaseModel implements StudyReadContract.Model {
    Gson gson;
    Application application;

    public StudyReadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudyReadBean>> loadReadList(String key, String ext1, String ext2) {
        // key, ext1 and ext2 follow the four AppConfig ids and come before the token, in the
        // order of the service's fields.
        return mRepositoryManager.obtainRetrofitService(ReadLearnService.class).goReadLearn(AppConfig.termCourseId, AppConfig.classId,
                AppConfig.userId, AppConfig.courseId,
                key, ext1, ext2, AppConfig.token);
    }

    @Override
    public Observable<String> markRead(String key, String ext1, String ext2) {
        // Uses the same argument order as loadReadList; only the service method differs, and the
        // raw String reply goes back unparsed.
        return mRepositoryManager.obtainRetrofitService(ReadLearnService.class).updateReadLearnProgress(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId,
                AppConfig.courseId, key,
                ext1, ext2, AppConfig.token);
    }

    @Override
    public void onDestroy() {
        // After the base cleanup the injected references are cleared; neither request here needs
        // them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
