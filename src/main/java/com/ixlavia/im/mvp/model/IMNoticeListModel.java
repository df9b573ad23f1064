/*
 * Loads the notice list by passing a single id to the service's getNoticeList and returning its
 * Observable unchanged; onDestroy clears the two held references.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.NoticeListContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class IMNoticeListModel extends BaseModel implements NoticeListContract.Model {
    Gson gson;
    Application application;

    public IMNoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<List<IMNoticeBean>>> loadNotices(String In) {
        // Unlike the chat model's three-argument single notice load, this call takes only the id
        // and no token.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .getNoticeList(In);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
