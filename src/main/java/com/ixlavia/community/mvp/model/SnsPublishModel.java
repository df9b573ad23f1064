/*
 * Publishes posts, reposts, comments and multipart uploads. Unlike the header-based models, most
 * requests are built as a parameter map from RequestParams.buildActionParams, given a module name,
 * an action name and the text payload. Extra keys are then added to that map, and it goes to
 * SnsApiService.queryApi. File uploads instead build a sorted map of multipart bodies and send it
 * through uploadApi with caller-supplied headers. No device values or encrypted text are added in
 * this model.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.mvp.contract.FileContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsHostBaseBean;
import com.ixlavia.community.utils.RequestParams;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SnsPublishModel extends BaseModel implements FileContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SnsPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Wraps a string as a text/plain part so that plain form values can sit in the same multipart
     * map as the image parts.
     */
    private RequestBody createTextBody(String descriptionString) {
        RequestBody body = RequestBody.create(
                MediaType.parse("text/plain"), descriptionString);
        return body;
    }

    @Override
    public Observable<SnsHostBaseBean> uploadFile(String data) {
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .queryApi(RequestParams.buildActionParams("Weibo", "post_weibo", data));
    }

    @Override
    public Observable<SnsHostBaseBean> uploadFileWithName(String feed_id, String data) {
        // The map returned by buildActionParams must be mutable, because feed_id is added to it
        // afterwards.
        Map<String, Object> map =RequestParams.buildActionParams("Weibo", "repost_weibo", data);
        map.put("feed_id",feed_id);
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .queryApi(map);
    }

    @Override
    public Observable<SnsHostBaseBean> submitFileForm(String weiba_id, String post_id, String content) {
        // ifShareFeed is stored as the integer 1, not a string, so its form depends on how
        // queryApi serializes Object values.
        Map<String, Object> map =RequestParams.buildActionParams("Weiba", "comment_post", content);
        map.put("weiba_id",weiba_id);
        map.put("post_id",post_id);
        map.put("ifShareFeed",1);
        map.put("from","Android");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .queryApi(map);
    }

    @Override
    public Observable<SnsHostBaseBean> uploadFiles(Map<String, Object> headers, File[] files, Map<String, Object> parameters) {
        // A TreeMap orders parts by key, so with 11 files "pic10" sorts before "pic2"; part order
        // follows string order, not file index.
        Map<String, RequestBody> params = new TreeMap<String, RequestBody>();

        // An empty files array adds no image parts, and only the text parameters are sent.
        for (int i = 0; i < files.length; i++) {
            // the part name also carries the file name into the multipart header
            String name = "pic" + i + "\";filename=\"" + files[i].getName();
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), files[i]);
            params.put(name, body);
        }

        for (Map.Entry<String, Object> objectEntry : parameters.entrySet()) {
            // Each value goes through toString, so a null value throws NullPointerException; a key
            // equal to an image part name would replace that image part.
            params.put(objectEntry.getKey(), createTextBody(objectEntry.getValue().toString()));
        }



        // headers are passed straight to uploadApi; this method adds nothing to them.
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .uploadApi(headers, params);
    }

    @Override
    public Observable<SnsHostBaseBean> submitForm(String weiba_id, String title, String content) {
        Map<String, Object> map =RequestParams.buildActionParams("Weiba", "add_post", content);
        map.put("weiba_id",weiba_id);
        map.put("title",title);
        map.put("from","Android");
        // Only add_post attaches SnsConfig.appSign as "sign"; the other actions in this model send
        // no sign key.
        map.put("sign", SnsConfig.appSign);
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .queryApi(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
