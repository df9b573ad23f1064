/*
 * Requests a class member list through ClassMateListService with fixed string arguments after the
 * AppConfig ids, returning the reply as a raw String for the caller to parse.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyTeacherContract;
import com.ixlavia.study.mvp.model.api.ClassMateListService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyTeacherModel extends BaseModel implements StudyTeacherContract.Model {
    Gson gson;
    Application application;

    public StudyTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> loadTeachers() {
        // Three fixed strings follow the ids, and the two role values are joined into one
        // comma-separated string rather than passed as separate arguments.
        return mRepositoryManager.obtainRetrofitService(ClassMateListService.class).clsMateList(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId, "myteacher",
                "teacher,headteacher", "mobile");
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
