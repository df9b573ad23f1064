/*
 * Model that uploads several files in one request. uploadFiles turns each File into a multipart
 * part, collects the parts in list order and posts them through FileUploadListApi. It returns the
 * parsed StudyFileUploadGsonBean as an Observable. No AppConfig session values are involved.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyMultiFileUploadContract;
import com.ixlavia.study.mvp.model.api.FileUploadListApi;
import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StudyExamQuestionModel extends BaseModel implements StudyMultiFileUploadContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyExamQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyFileUploadGsonBean> uploadFiles(ArrayList<File> files) {
        List<MultipartBody.Part> fileList=new ArrayList<>();
        // A null list is treated as empty: the request is still built, with no parts.
        if(files!=null){
            for(int i=0;i<files.size();i++){
                File f=files.get(i);
                RequestBody requestFile =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"), f);
                // The original file name is not used; each part is named CERTIFICATE_ followed by
                // the current time in milliseconds and .jpg, and all parts share the form field
                // "files".
                MultipartBody.Part part=MultipartBody.Part.createFormData("files", "CERTIFICATE_"+System.currentTimeMillis()+".jpg", requestFile);
                fileList.add(part);
            }
        }
        // Uses the same fixed trailing arguments as the single-file upload.
        return mRepositoryManager.obtainRetrofitService(FileUploadListApi.class)
                .uploadFiles(fileList,"files","/APP038","YOUR_APP_KEY","YOUR_APP_SECRET");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
