/*
 * Supplies student and teacher tag data for StudentTagContract by fetching the IMApiService
 * Retrofit interface from the repository manager and returning its Observables unchanged. The
 * factory fills gson and application after construction, and onDestroy clears them.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.StudentTagContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.TagBean;
import com.ixlavia.im.mvp.model.body.AddStudentTagBody;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * @desc 学生标签
 */
public class IMTagModel extends BaseModel implements StudentTagContract.Model {
    /**
     * Assigned by IMTagModelMembersInjector after the constructor runs, and set back to null once
     * onDestroy has run.
     */
    Gson gson;
    Application application;

    public IMTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<List<TagBean>>> loadStudentTags(String schoolStatus) {
        // No scheduler or error handling is applied here, so the subscriber picks threads and
        // handles failures; schoolStatus is passed on exactly as given.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class).getAllStudentTags(schoolStatus);
    }

    @Override
    public Observable<IMHostBaseBean> addTag(AddStudentTagBody addStudentTagBody) {
        return mRepositoryManager.obtainRetrofitService(IMApiService.class).addStudentTag(addStudentTagBody);
    }

    @Override
    public Observable<IMHostBaseBean<List<TagBean>>> loadTeacherTags(String schoolStatus) {
        return mRepositoryManager.obtainRetrofitService(IMApiService.class).queryAllTeacherTags(schoolStatus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
