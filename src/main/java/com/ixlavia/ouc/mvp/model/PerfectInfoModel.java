/*
 * Completes a user's profile through AccountProfileApi: uploadFile sends an avatar as a multipart
 * form, and submitInfo posts the name together with a derived code value. Both return the service
 * Observable unchanged. Gson and Application are injected but not read by these methods and are
 * nulled in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.Md5Tool;
import com.ixlavia.ouc.mvp.contract.FileUploadContract;
import com.ixlavia.ouc.mvp.model.api.AccountProfileApi;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PerfectInfoModel extends BaseModel implements FileUploadContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PerfectInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostBaseBean<List<String>>> uploadFile(File image, String token) {
        // The token argument is sent under the form key atid, with type fixed at 0 and the image
        // labelled image/jpeg under the part name avatar.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("atid", token)
                .addFormDataPart("type", "0")
                .addFormDataPart("avatar", image.getName(), RequestBody.create(MediaType.parse("image/jpeg"), image))
                .build();
        return mRepositoryManager.obtainRetrofitService(AccountProfileApi.class).uploadAvatar(body);
    }

    @Override
    public Observable<HostBaseBean> submitInfo(String hostId, String name) {
        // uid carries hostId, while source and sid are fixed literals. The source literal is also
        // the salt appended to hostId in the code hash below.
        Map<String, String> posts = new HashMap<>();
        posts.put("uid", hostId);
        posts.put("name", name);
        posts.put("source", "sampleportal");
        posts.put("sid", "android");
        long time = new Date().getTime();
        // The code text has three pipe-separated pieces: hostId, the current millisecond time
        // multiplied by 1000, and Md5Tool.Md5 of hostId followed by the source literal. For hostId
        // 7 and time 5, the text is 7|5000|<Md5 of 7sampleportal>. Its bytes, in the platform
        // default charset, are then passed through Base64.Encoder.encode and put under code.
        String sign = hostId + "|" + time * 1000 + "|" + Md5Tool.Md5(hostId + "sampleportal");
        Base64.Encoder encoder = new Base64.Encoder();
        String signBase = encoder.encode(sign.getBytes());
        posts.put("code", signBase);
        return mRepositoryManager.obtainRetrofitService(AccountProfileApi.class).editProfile(posts);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
