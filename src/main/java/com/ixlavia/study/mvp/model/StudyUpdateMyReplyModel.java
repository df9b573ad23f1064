/*
 * Updates an existing case-analysis reply through CaseAnalysisUpdateService. remark3 and remark4
 * are URL-encoded as UTF-8 before sending, while remark1, remark2 and every id go unchanged.
 * AppConfig.token sits between the ids and the remarks, and the reply is parsed into a
 * StudyReleaseBean.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyReleaseContract;
import com.ixlavia.study.mvp.model.api.CaseAnalysisUpdateService;
import com.ixlavia.study.mvp.model.bean.StudyReleaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StudyUpdateMyReplyModel extends BaseModel implements StudyReleaseContract.Model {
    Gson gson;
    Application application;

    public StudyUpdateMyReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyReleaseBean> submitRelease(String key, String ext1, String remark1, String remark2, String remark3, String remark4) {
        // Raw values are kept as fallbacks; if encoding remark4 failed after remark3 succeeded,
        // finalText would be encoded and finalRemark raw.
        String finalText = remark3;
        String finalRemark = remark4;
        try {
            // Form encoding turns spaces into "+", so "a b" is sent as "a+b".
            finalText = URLEncoder.encode(remark3, "utf-8");
            finalRemark = URLEncoder.encode(remark4, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // key is sent twice (act and case id). Match the argument order to updateAnalysis.
        return mRepositoryManager.obtainRetrofitService(CaseAnalysisUpdateService.class)
                .updateAnalysis(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId,
                        AppConfig.courseId, ext1, key, key, AppConfig.token, remark1, remark2, finalText, finalRemark);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
