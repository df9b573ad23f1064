/*
 * Supplies the task list for TaskContract by forwarding the paging arguments to IMApiService and
 * returning its Observable as it is. The factory fills gson and application after construction,
 * and onDestroy clears them.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.TaskContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.TaskBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * @desc 任务管理列表
 */
public class IMTaskModel extends BaseModel implements TaskContract.Model {
    Gson gson;
    Application application;

    public IMTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<List<TaskBean>>> loadTasks(String pageNo, String pageSize, boolean isUnReply) {
        // The page number and page size arrive as strings and are sent exactly as the caller built
        // them, with isUnReply alongside; no paging arithmetic happens here.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class).getFormTasks(pageNo,pageSize,isUnReply);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
