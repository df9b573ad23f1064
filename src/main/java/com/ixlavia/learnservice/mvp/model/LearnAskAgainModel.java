/*
 * Model for sending feedback again with attachments. uploadFiles turns local files into multipart
 * parts and posts them in one request. submitUpload posts the student, term, type and grade keys
 * together with an array of file IDs to askFeedbackAgain. Nothing in this class links the two
 * calls, so any IDs given to submitUpload come from the caller.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.FileUploadListContract;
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

public class LearnAskAgainModel extends BaseModel implements FileUploadListContract.FileUploadListModel {
    Gson gson;
    Application application;

    public LearnAskAgainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean> submitUpload(String stuPKID, String term, String type, String gradePK, String[] fileIDs) {
        // All five arguments reach askFeedbackAgain in the order they arrive, and fileIDs is
        // passed as the same array.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).askFeedbackAgain(stuPKID, term, type, gradePK, fileIDs);
    }

    /**
     * 上传文件
     */
    @Override
    public Observable<LearnFileUploadGsonBean> uploadFiles(List<File> files) {
        // A null list leaves parts empty, and the upload request is still built, just with no
        // parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (int index = 0; index < files.size(); index++) {
                File file = files.get(index);
                // Each file is labelled multipart/form-data whatever its real content is.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the form field "files" and a name made from the current time in
                // milliseconds plus a fixed .jpg suffix. Files handled in the same millisecond
                // share a name: two files read at 1000 ms both become CERTIFICATE_1000.jpg.
                MultipartBody.Part part = MultipartBody.Part.createFormData("files",
                        "CERTIFICATE_" + System.currentTimeMillis() + ".jpg", requestBody);
                parts.add(part);
            }
        }
        // Along with the parts, the request always carries the fixed strings shown for the field
        // name, the path and the two key values, and callers cannot change any of them.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .uploadFileParts(parts, "files", "/APP038", "YOUR_APP_KEY", "YOUR_APP_SECRET");
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the two reference fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
