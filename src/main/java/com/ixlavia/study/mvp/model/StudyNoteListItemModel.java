/*
 * Model that loads the note list. loadNotes calls NoteListApi.getNoteList with three AppConfig
 * session values plus courseFlag and userId. It returns the response parsed into a list of
 * StudyNoteGsonBean as an Observable.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyNoteListItemContract;
import com.ixlavia.study.mvp.model.api.NoteListApi;
import com.ixlavia.study.mvp.model.bean.StudyNoteGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class StudyNoteListItemModel extends BaseModel implements StudyNoteListItemContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyNoteListItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudyNoteGsonBean>> loadNotes(String courseFlag,String userId) {
        // Only three session values come before the caller's courseFlag and userId; neither
        // AppConfig.courseId nor FROM_DYNA is sent.
        return mRepositoryManager.obtainRetrofitService(NoteListApi.class)
                .getNoteList(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId
                        ,courseFlag,userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
