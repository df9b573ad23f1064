/*
 * ID photo model with two calls, one that deletes photos and one that uploads a single multipart
 * part. Unlike the list-upload models, it receives a part that is already built, so the caller
 * decides the form field, file name and media type.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.MultipartUploadContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class LearnExamUploadIDPhotoModel extends BaseModel implements MultipartUploadContract.MultipartUploadModel {
    Gson gson;
    Application application;

    public LearnExamUploadIDPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 删除上传证件照
     */
    @Override
    public Observable<LearnHostBaseBean> deleteUpload(String stuPKID, String term, String deletes) {
        // deletes is one string passed to updatePersonalPhoto after the student key and term, and
        // its format is set by the caller.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .updatePersonalPhoto(stuPKID, term, deletes);
    }

    @Override
    public Observable<LearnFileUploadGsonBean> uploadPart(MultipartBody.Part part, String stuPKID, String term, String category, String type) {
        // The part goes first, followed by stuPKID, term, category and type, all unchanged. The
        // reply is a LearnFileUploadGsonBean with no host wrapper.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).uploadFile(part, stuPKID, term, category, type);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the two reference fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
