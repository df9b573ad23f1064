/*
 * Implements the chat model by forwarding each call to IMApiService, which it obtains from the
 * repository manager. Each service Observable is returned unchanged, so subscribing, threading and
 * error handling stay with the caller. Arguments pass through in the order received, and only
 * saveMessage takes a prepared body. The gson and application fields are cleared in onDestroy
 * after the base cleanup.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatFraContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.body.SaveMessageBody;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ChatFraModel extends BaseModel implements ChatFraContract.Model {
    Gson gson;
    Application application;

    public ChatFraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean> saveMessage(SaveMessageBody body) {
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .saveMessage(body);
    }

    /**
     * The three strings reach getNewNotice in the same order the contract lists them: user id,
     * token, class id.
     */
    @Override
    public Observable<IMHostBaseBean<IMNoticeBean>> loadNotice(String In,
        String Content,
        String TeacherId) {
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
            .getNewNotice(In, Content, TeacherId);
    }

    @Override
    public Observable<IMHostBaseBean> submitRecord(String In, String Content, String TeacherId) {
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
            .getMessageRecord(In, Content, TeacherId);
    }

    /**
     * Uses the same three-argument selectMute call as the group data and personal info models, so
     * for equal arguments all three send the same query.
     */
    @Override
    public Observable<IMHostBaseBean<MuteBean>> getMuteStatus(String In, String Content, String TeacherId){
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
            .selectMute(In, Content, TeacherId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
