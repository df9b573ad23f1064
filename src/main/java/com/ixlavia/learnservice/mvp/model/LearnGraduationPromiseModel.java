/*
 * Sends graduation-promise file requests through the LearnApiService Retrofit interface obtained
 * from the repository manager. It can upload an image as a multipart part, remove a stored file,
 * or swap one stored file id for another. The removal and swap calls put the shared static
 * AppConstants.userId first. gson and application are only held until onDestroy clears them.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.contract.FileUploadContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LearnGraduationPromiseModel extends BaseModel implements FileUploadContract.FileUploadModel {
    Gson gson;
    Application application;

    public LearnGraduationPromiseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnFileUploadGsonBean> uploadFile(File file) {
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named files and the sent filename is the file's own name plus .jpg, so
        // photo.png goes out as photo.png.jpg and scan as scan.jpg.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("files", file.getName() + ".jpg", photoRequestBody);
        // After the part, four fixed strings are passed unchanged on every upload.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).uploadFile(photo, "files", "/APP038", "YOUR_UNI_CODE", "YOUR_APP_KEY");
    }

    @Override
    public Observable<LearnHostBaseBean> deleteFile(String file_id, String type) {
        // AppConstants.userId is added here, so callers pass only the file id and type.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).applyGraduationCertif2(AppConstants.userId,file_id,type);
    }

    @Override
    public Observable<LearnHostBaseBean> updateFile(String type, String oldid, String newId) {
        // The user id goes first, then type, old id and new id in the same order the caller gives
        // them.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).applyGraduationCertif3(AppConstants.userId,type,oldid,newId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
