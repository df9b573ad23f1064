/*
 * Sends profile data for the file-submit contract through ProfileApi. uploadFile wraps one image
 * in a multipart form, and submitForm packs the profile fields into a string map. Both return the
 * service Observable directly, so with Retrofit's RxJava adapter the request runs only when the
 * caller subscribes. Gson and Application are injected but not read here, and both are nulled in
 * onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.FileSubmitContract;
import com.ixlavia.ouc.mvp.model.api.ProfileApi;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InformationModel extends BaseModel implements FileSubmitContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public InformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostBaseBean<List<String>>> uploadFile(File image, String atid) {
        // The form fields are atid, type fixed at 0, and the file as part avatar under its own
        // file name. The part is labelled image/jpeg whatever the file's real format, and OkHttp
        // reads the file only when the body is written.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("atid", atid)
                .addFormDataPart("type", "0")
                .addFormDataPart("avatar", image.getName(), RequestBody.create(MediaType.parse("image/jpeg"), image))
                .build();
        return mRepositoryManager.obtainRetrofitService(ProfileApi.class).uploadAvatar(body);
    }

    @Override
    public Observable<HostBaseBean> submitForm(String atid, String phone, String name, String gender, String birthday, String apiToken) {
        Map<String, String> posts = new HashMap<>();
        String sex = "0";
        // Gender is matched on the exact strings 男 and 女, which map to 1 and 2. Any other value
        // leaves sex at 0, and a null gender throws NullPointerException at this equals call.
        if (gender.equals("男")) {
            sex = "1";
        } else if (gender.equals("女")) {
            sex = "2";
        }
        // "0" means the gender is unknown and is not sent
        if (!sex.equals("0")) {
            posts.put("sex", sex);
        }
        // Every remaining field is put without a check, so a null argument goes in as a null map
        // value. source and sid are fixed literals sent on every edit.
        posts.put("atid", atid);
        posts.put("phone", phone);
        posts.put("name", name);
        posts.put("birthday", birthday);
        posts.put("source", "sampleportal");
        posts.put("sid", "android");
        posts.put("api_token", apiToken);
        return mRepositoryManager.obtainRetrofitService(ProfileApi.class).editProfile(posts);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
