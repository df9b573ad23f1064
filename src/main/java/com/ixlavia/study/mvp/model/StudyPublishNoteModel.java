/*
 * Model for writing notes. saveNote creates a note and updateNote edits one identified by noteId;
 * both go through NoteService with three AppConfig session values and return the raw response
 * string as an Observable. courseId and title are URL-encoded by the private urlEncode helper,
 * while content is passed unencoded.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyNoteContract;
import com.ixlavia.study.mvp.model.api.NoteService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class StudyPublishNoteModel extends BaseModel implements StudyNoteContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyPublishNoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> saveNote(String courseId, String title, String content) {
        // No AppConfig.courseId is sent; the caller's encoded courseId is used instead.
        return mRepositoryManager.obtainRetrofitService(NoteService.class)
                .addNote(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId
                        ,urlEncode(courseId),urlEncode(title),content);
    }

    @Override
    public Observable<String> updateNote(String noteId, String courseId, String title, String content) {
        // Same as saveNote, with noteId inserted before the encoded courseId.
        return mRepositoryManager.obtainRetrofitService(NoteService.class)
                .updateNote(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId
                        ,noteId,urlEncode(courseId),urlEncode(title),content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Encodes a value as UTF-8 form data; for example, the title "My note" becomes "My+note".
     */
    private String urlEncode(String value) {
        String code = value;
        try {
            code = URLEncoder.encode(code,"utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so returning the unencoded value
            // here is not expected in practice.
            e.printStackTrace();
        }
        return code;
    }
}
