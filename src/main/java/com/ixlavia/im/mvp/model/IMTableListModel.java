/*
 * Loads the form table list by passing one id to the service's getMessageFormList and returning
 * its Observable unchanged; onDestroy clears the two held references.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.TableListContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMTableBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class IMTableListModel extends BaseModel implements TableListContract.Model {
    Gson gson;
    Application application;

    public IMTableListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<List<IMTableBean>>> loadTables(String classId) {
        // The contract calls this argument userId, while this method names it classId; the value
        // is forwarded as is, so the caller decides which id is sent.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .getMessageFormList(classId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
