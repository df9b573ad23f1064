/*
 * Serves company lists for CompanyContract. loadCompanies obtains CompanyApi from the repository
 * manager and returns its getCompanies Observable, which runs when subscribed. onDestroy releases
 * gson and application after the base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CompanyContract;
import com.ixlavia.ouc.mvp.model.api.CompanyApi;
import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SelectCompanyModel extends BaseModel implements CompanyContract.Model {
    Gson gson;
    Application application;

    public SelectCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Arguments go to getCompanies unchanged and in the same order: group ids, student id, then
     * type. mType is a primitive int, so it cannot be null.
     */
    @Override
    public Observable<HostBaseBean<List<CompanyBean>>> loadCompanies(String mGroupIds, String mStudentId, int mType) {
        return mRepositoryManager.obtainRetrofitService(CompanyApi.class).getCompanies(mGroupIds, mStudentId, mType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
