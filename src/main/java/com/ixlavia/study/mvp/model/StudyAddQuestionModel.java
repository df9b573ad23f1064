/*
 * Adds a question through StudyQuestionService. requestUploadUrl posts it via addQuestion with
 * AppConfig's term course, class and user ids, URL-encoding appId and category first. uploadFiles
 * sends multipart parts followed by fixed string arguments. Both methods obtain the Retrofit
 * service from the repository manager on every call and return the observable without subscribing.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyUploadContract;
import com.ixlavia.study.mvp.model.api.StudyQuestionService;
import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MultipartBody;

public class StudyAddQuestionModel extends BaseModel implements StudyUploadContract.Model {
    Gson gson;
    Application application;

    public StudyAddQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the UTF-8 URL-encoded form of the text; for example, "a b&c" becomes "a+b%26c". If
     * the charset were rejected, the stack trace is printed and the input comes back unchanged.
     */
    private String encode(String text) {
        try {
            text = URLEncoder.encode(text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }

    @Override
    public Observable<String> requestUploadUrl(String appId, String category, String fileIds) {
        return mRepositoryManager.obtainRetrofitService(StudyQuestionService.class).addQuestion(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, encode(appId), encode(category), fileIds);
    }


    @Override
    public Observable<StudyFileUploadGsonBean> uploadFiles(List<MultipartBody.Part> files) {
        return mRepositoryManager.obtainRetrofitService(StudyQuestionService.class).uploadFile(files, "files", "/APP038", "YOUR_APP_KEY", "YOUR_APP_SECRET");
    }

    /**
     * Runs BaseModel's teardown first, then drops the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
