/*
 * Backs the status-upload screen with StatusService calls. It uploads a sign photo as one
 * multipart part, reads a student's check state, and submits a sign status with a circle type.
 * Each method obtains the service from the repository manager and returns the unsubscribed
 * Observable. onDestroy drops gson and application after the base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StateUploadContract;
import com.ixlavia.ouc.mvp.model.api.StatusService;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateUploadPhotoGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StateSignModel extends BaseModel implements StateUploadContract.Model {
    Gson gson;
    Application application;

    public StateSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StateUploadPhotoGsonBean> uploadPhoto(File file) {
        //构建body
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName() + ".jpg", requestFile);
        // Sends the same "files" field name, "/APP038" path and key and secret strings that the
        // certificate upload uses, but through StatusService.
        return mRepositoryManager.obtainRetrofitService(StatusService.class).uploadPhoto(body, "files", "/APP038", "YOUR_UPLOAD_APP_KEY", "YOUR_UPLOAD_APP_SECRET");
    }


    @Override
    public Observable<CheckStateGsonBean> loadCheckState(String studentId) {
        return mRepositoryManager.obtainRetrofitService(StatusService.class).getStatus(studentId);
    }

    /**
     * status is a primitive int, so unlike the boxed status arguments on the certificate forms it
     * can never be null.
     */
    @Override
    public Observable<StateSbmitInfoBean> submitStateInfo(String studentId, String circleType, int status) {
        return mRepositoryManager.obtainRetrofitService(StatusService.class).submitSignStatus(studentId, circleType, status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
