/*
 * Model for asking a question with attachments, in two separate steps. uploadFiles wraps each
 * local file as a multipart part and posts the whole list in one request. submitUpload sends the
 * student key, term, type, detail key and file ID array to addFeedback. The file IDs for the
 * second step are supplied by the caller, because this class keeps nothing from the upload.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.UploadContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LearnAskQuestionModel extends BaseModel implements UploadContract.UploadModel {
    Gson gson;
    Application application;

    public LearnAskQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 提交上传
     */
    @Override
    public Observable<LearnHostBaseBean> submitUpload(String stuPKID, String term, String type, String detailPKID, String[] fileIDs) {
        // Argument order must match addFeedback: stuPKID, term, type, detailPKID, fileIDs.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).addFeedback(stuPKID, term, type, detailPKID, fileIDs);
    }

    /**
     * 上传文件
     */
    @Override
    public Observable<LearnFileUploadGsonBean> uploadFiles(List<File> files) {
        // With a null list the loop is skipped, and uploadFileParts is still called with an empty
        // part list.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (int index = 0; index < files.size(); index++) {
                File file = files.get(index);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The part name depends only on the clock, so if several files are handled in the
                // same millisecond, say 2000 ms, they all get CERTIFICATE_2000.jpg. The .jpg
                // suffix is added whatever the file really holds.
                MultipartBody.Part part = MultipartBody.Part.createFormData("files",
                        "CERTIFICATE_" + System.currentTimeMillis() + ".jpg", requestBody);
                parts.add(part);
            }
        }
        // The field name, path and both key strings are fixed here, so every upload from this
        // model goes to the same target with the same values.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .uploadFileParts(parts, "files", "/APP038", "YOUR_APP_KEY", "YOUR_APP_SECRET");
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown first, then drops the gson and application references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
