/*
 * Implements CommentContract.Model by turning each call into one request on the SnsApiService
 * Retrofit interface, obtained from the inherited repository manager. Every method repeats the
 * same steps: read did and version through DeviceUtils.f and DeviceUtils.e on the injected
 * application, take a timestamp, and sign a fixed query string with AESCipher.encryptData. It then
 * passes those values, the platform string, SnsConfig.sourceType and the current user token ahead
 * of the method's own arguments. The Observable is returned unsubscribed, so the caller decides
 * when and on which thread the request runs. The gson and application fields are set after
 * construction and cleared in onDestroy.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.contract.CommentContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsCommentDataBean;
import com.ixlavia.community.mvp.model.bean.SnsDiggDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsNewWeiboBean;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DeviceUtils;

public class SnsWeiboDetailModel extends BaseModel implements CommentContract.Model {
    /**
     * Set by the injector after the constructor runs, and nulled in onDestroy.
     */
    Gson gson;

    /**
     * Feeds DeviceUtils for did and version in every request, so it must be injected before any
     * load, publish or like method is called. It is null again after onDestroy.
     */
    Application application;

    public SnsWeiboDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsNewWeiboBean>> loadComment(String weiboId) {

        // did and version are read from the application on each call instead of being cached, so
        // every request uses the currently injected application.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        // The one time value goes into both the signed string and the request parameter, so the
        // two always agree within a call.
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        // Example: did d1, time 1000 and version 2.0 give
        // apptype=android&did=d1&time=1000&version=2.0. weiboId never enters this string, so sign
        // depends only on these fields.
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);

        // Arguments follow a fixed order: did, platform, version, time, sourceType, user token,
        // sign, then the method's own values. Reordering them would shift each value into a
        // different request parameter.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .getWeiboShare(did, "android",
                        version, time,
                        SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                        sign, weiboId);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsCommentDataBean>> loadCommentPage(String weiboId, int page) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        // The signing steps are repeated verbatim in every method, so a change to the signed
        // fields has to be made in each of them.
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // The page size always comes from SnsConfig.pageSize, never from the caller. page is
        // passed through as given, with no check for zero or negative values.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .getWeiboComments(did, "android",
                        version, time,
                        SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                        sign, weiboId, page, SnsConfig.pageSize);
    }

    @Override
    public Observable<SnsNewHostBaseBean> publishComment(String weiboId, String content) {

        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);

        // content goes out as given; empty or null text is not filtered here, so any validation
        // has to happen in the caller.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .commentWeibo(did, "android",
                        version, time,
                        SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                        sign, weiboId, content);

    }

    @Override
    public Observable<SnsNewHostBaseBean> publishReply(String weiboId, String commentId, String content) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // After the shared arguments it sends weiboId, commentId and content in that order.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .deleteWeiboComment(did, "android",
                        version, time,
                        SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                        sign, weiboId, commentId, content);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsDiggDataBean>> loadDigg(String weiboId) {

        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // This call returns a typed SnsDiggDataBean body, while the calls that only report an
        // outcome use the raw SnsNewHostBaseBean type.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .getWeiboDetail(did, "android",
                        version, time,
                        SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                        sign, weiboId);
    }

    @Override
    public Observable<SnsNewHostBaseBean> likeComment(String weiboId) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // Only weiboId follows the shared arguments here and in the two methods below.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .diggWeibo(did, "android",
                        version, time,
                        SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                        sign, weiboId);
    }

    @Override
    public Observable<SnsNewHostBaseBean> unlikeComment(String weiboId) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // Each request signs its own fresh timestamp, so two quick calls in a row can carry
        // different time and sign values.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .followUser(did, "android",
                        version, time,
                        SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                        sign, weiboId);
    }

    @Override
    public Observable<SnsNewHostBaseBean> deleteComment(String weiboId) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // Like the other methods, this returns immediately; failures reach the caller only through
        // the Observable's error path.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .undiggWeibo(did, "android",
                        version, time,
                        SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                        sign, weiboId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields drops the references taken at injection. Any method called
        // afterwards would pass a null application to DeviceUtils.
        this.gson = null;
        this.application = null;
    }
}
