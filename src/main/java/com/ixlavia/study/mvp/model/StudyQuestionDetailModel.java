/*
 * Loads a question's detail and its comment list from QuestionReplyService, which each method
 * obtains from the repository manager when it is called. Both return Observables for the presenter
 * to subscribe to, and onDestroy releases the injected references.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyQuestionCommentContract;
import com.ixlavia.study.mvp.model.api.QuestionReplyService;
import com.ixlavia.study.mvp.model.bean.StudyQuestionCommentBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class StudyQuestionDetailModel extends BaseModel implements StudyQuestionCommentContract.Model {
    Gson gson;
    Application application;

    public StudyQuestionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> loadQuestionDetail(String id) {
       // The detail comes back as an unparsed String, and any decoding is left to the caller.
       return mRepositoryManager.obtainRetrofitService(QuestionReplyService.class).getReplay(id);
    }

    @Override
    public Observable<List<StudyQuestionCommentBean>> loadComments(String id, String pageNum, String pageSize, String type) {
        // Paging values and type pass through as strings unchanged, with no defaults applied here.
        return mRepositoryManager.obtainRetrofitService(QuestionReplyService.class).replyQuestion(id, pageNum, pageSize, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
