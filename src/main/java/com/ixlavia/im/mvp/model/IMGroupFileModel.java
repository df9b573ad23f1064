/*
 * Loads a group's file list. It forwards the user id, token and class id unchanged, normalises the
 * file name filter, then calls getFileList. The Observable is returned as is.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.im.mvp.contract.GroupFileContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMFileBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class IMGroupFileModel extends BaseModel implements GroupFileContract.Model {
    Gson gson;
    Application application;

    public IMGroupFileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<List<IMFileBean>>> loadGroupFiles(String In,
                                                                       String Content,
                                                                       String Class,
                                                                       String fileName) {
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .getFileList(In, Content, Class, TextUtils.isEmpty(fileName) ? "" : fileName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
