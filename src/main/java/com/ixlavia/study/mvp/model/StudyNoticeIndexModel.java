/*
 * Model for notices. loadNotices fetches the notice list as a raw string, and loadNoticeDetail
 * fetches one notice parsed into StudyNoticeGsonBean. Both go through NoticeApi with three
 * AppConfig session values, and each returns an Observable that sends its request only when
 * subscribed.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyNoticeContract;
import com.ixlavia.study.mvp.model.api.NoticeApi;
import com.ixlavia.study.mvp.model.bean.StudyNoticeGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyNoticeIndexModel extends BaseModel implements StudyNoticeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyNoticeIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> loadNotices(int pageNo, String courseFlag) {
        // The request carries the three session values and courseFlag.
        return mRepositoryManager.obtainRetrofitService(NoticeApi.class)
                .getNoticeList(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId
                        ,courseFlag);
    }

    @Override
    public Observable<StudyNoticeGsonBean> loadNoticeDetail(String noticeId, String userId) {
        // The fixed string IOSPHONE is sent before userId and noticeId, so the notice id comes
        // last even though it is the first parameter.
        return mRepositoryManager.obtainRetrofitService(NoticeApi.class)
                .getNoticeDetail(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId
                        ,"IOSPHONE",userId,noticeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
