/*
 * Fetches topic lists from the "search_topic" endpoint. It either pages through topics or filters
 * them by a search key, and both paths call the same getTopicList method. The parameter maps come
 * from RequestParams helpers tagged with module "Weibo". The model keeps no state between calls.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.community.mvp.contract.TopicContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsModelTopicBean;
import com.ixlavia.community.utils.RequestParams;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SnsRecommendTopicModel extends BaseModel implements TopicContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SnsRecommendTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SnsHostBaseBean<List<SnsModelTopicBean>>> loadTopicList(int page,int pageSize) {
        // Both the page number and the size come from the caller here, unlike models that fix the
        // size to SnsConfig.pageSize.
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getTopicList("search_topic", RequestParams.buildPagedParams(page,pageSize,"Weibo"));
    }

    @Override
    public Observable<SnsHostBaseBean<List<SnsModelTopicBean>>> loadTopicByName(String key) {
        // This map has no paging entries; only the module and the key are set, so paging is left
        // to whatever buildModParams supplies.
        Map<String, Object> params = RequestParams.buildModParams("Weibo");
        params.put("key",key);
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getTopicList("search_topic", params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
