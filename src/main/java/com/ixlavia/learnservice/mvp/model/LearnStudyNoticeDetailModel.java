/*
 * Handles a single study notice. It fetches the notice content and records the notice's read
 * status, both through LearnApiService. The model holds no state of its own besides the injected
 * Gson and Application, which onDestroy nulls after the base cleanup.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.StudyNoticeContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeContentBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnStudyNoticeDetailModel extends BaseModel implements StudyNoticeContract.StudyNoticeModel {
    Gson gson;
    Application application;

    public LearnStudyNoticeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Argument order differs between the two calls here: content takes key then message_id, and
     * the read record takes message_id then key, which it sends as messageId and userId.
     */
    @Override
    public Observable<LearnHostBaseBean<LearnStudyNoticeContentBean>> loadNoticeContent(String key, String message_id) {
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getStudyNoticeContent(key,message_id);
    }

    @Override
    public Observable<LearnHostBean> submitNoticeRead(String message_id, String key, String status) {
        // status is passed through unchanged as the third argument; this method adds no default or
        // check for it.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).recordMessageStatus(key,message_id,status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
