/*
 * Supplies the sign-photo screen's data. loadSignPhoto obtains the CertificateApi Retrofit service
 * from the repository manager and returns its getCertificateInfo call for the given student id.
 * The request runs when the caller subscribes. onDestroy clears gson and application after the
 * base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SignPhotoContract;
import com.ixlavia.ouc.mvp.model.api.CertificateApi;
import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class RollSignModel extends BaseModel implements SignPhotoContract.Model {
    Gson gson;
    Application application;

    public RollSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The studentId is passed straight through with no checks, so an empty or null id reaches the
     * API unchanged.
     */
    @Override
    public Observable<SignPhotoBean> loadSignPhoto(String studentId) {
        return mRepositoryManager.obtainRetrofitService(CertificateApi.class).getCertificateInfo(studentId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
