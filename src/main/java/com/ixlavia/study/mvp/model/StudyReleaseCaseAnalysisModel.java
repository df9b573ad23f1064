/*
 * Submits a case analysis through CaseAnalysisService, sending the two free-text fields
 * URL-encoded and the other values raw, followed by AppConfig.token. urlEncode is its only helper.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyCourseSubmitContract;
import com.ixlavia.study.mvp.model.api.CaseAnalysisService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StudyReleaseCaseAnalysisModel extends BaseModel implements StudyCourseSubmitContract.Model {
    Gson gson;
    Application application;

    public StudyReleaseCaseAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Encodes as UTF-8 form data, so "a b&c" becomes "a+b%26c"; if the charset were rejected, it
     * logs the stack trace and returns the input unchanged.
     */
    private String urlEncode(String s) {
        String temp = s;
        try {
            temp = URLEncoder.encode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return temp;
    }

    @Override
    public Observable<String> submitCourse(String key, String ext1, String ext2, String ext3, String ext4, String ext5) {
        // ext1 is placed before key here, and only ext4 and ext5 go through urlEncode.
        return mRepositoryManager.obtainRetrofitService(CaseAnalysisService.class)
                .addAnalysis(AppConfig.termCourseId, AppConfig.classId,
                        AppConfig.userId, AppConfig.courseId,
                        ext1, key, ext2, ext3, urlEncode(ext4), urlEncode(ext5), AppConfig.token);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after BaseModel's own cleanup.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
