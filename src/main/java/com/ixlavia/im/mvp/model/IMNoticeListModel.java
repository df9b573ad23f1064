package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.NoticeListContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.google.gson.Gson;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class IMNoticeListModel extends BaseModel implements NoticeListContract.Model {
    Gson gson;
    Application application;

    public IMNoticeListModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<List<IMNoticeBean>>> loadNotices(String In) {
        return mRepositoryManager.a(IMApiService.class)
                .getNoticeList(In);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
