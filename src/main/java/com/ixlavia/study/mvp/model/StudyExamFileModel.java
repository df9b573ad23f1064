/*
 * Model that uploads one image file. uploadFile wraps the File in a multipart part and posts it
 * through FileUploadApi, returning the parsed StudyFileUploadGsonBean as an Observable. It uses no
 * AppConfig session values; the trailing fixed strings are passed exactly as written.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyFileUploadContract;
import com.ixlavia.study.mvp.model.api.FileUploadApi;
import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StudyExamFileModel extends BaseModel implements StudyFileUploadContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyExamFileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyFileUploadGsonBean> uploadFile(File f) {
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"), f);
        // The part goes under the form field "files", and its file name is the original name with
        // .jpg appended; for example, photo.png becomes photo.png.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", f.getName()+".jpg", requestFile);
        // The field name "files" is passed again as a separate argument, together with the fixed
        // path and key strings.
        return mRepositoryManager.obtainRetrofitService(FileUploadApi.class)
                .uploadFile(body,"files","/APP038","YOUR_APP_KEY","YOUR_APP_SECRET");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
