/*
 * Drives a notice screen with two independent requests: loadUnreadNotice asks whether a notice
 * type has unread items and flags it in the view, and loadNoticeIndex loads course notices for a
 * user and edition into a list. Both run the request on io with three retries two seconds apart,
 * show the loading indicator on the main thread at subscribe, hide it in doFinally, and are
 * disposed with the view's lifecycle. An error in either shows the empty view after errorHandler
 * has handled it.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyNoticeContract;
import com.ixlavia.study.mvp.model.bean.StudyNoticeGsonBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class StudyNoticeIndexPresenter extends BasePresenter<StudyNoticeContract.Model,StudyNoticeContract.View2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public StudyNoticeIndexPresenter(StudyNoticeContract.Model model, StudyNoticeContract.View2 rootView) {
        super(model,rootView);
    }

    /**
     * The two show/hide pairs do the same thing; each request uses its own pair.
     */
    private void showLoadingDialog(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    private void hideLoadingDialog()throws Exception{
        mRootView.hideLoading();
    }

    private void showNoticeLoadingDialog(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    private void hideNoticeLoadingDialog()throws Exception{
        mRootView.hideLoading();
    }


    public void loadUnreadNotice(int searchType,String userId){
        // Captured so the callback reports which search type the answer belongs to.
        final int type = searchType;
        mModel.loadNotices(searchType,userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideLoadingDialog();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmptyView();
                    }

                    @Override
                    public void onNext(String str) {
                        handleUnreadResponse(str);
                    }

                    // Expects a JSON object with an integer NUM; only NUM equal to 1 flags the
                    // type. Example: searchType 2 with NUM 1 calls showUnreadCount(2), while NUM 0
                    // or NUM 3 changes nothing. An empty string does nothing, null gives the API
                    // error message, and JSON without NUM is only logged.
                    private void handleUnreadResponse(String newData){
                        if (newData != null){
                            if (!TextUtils.isEmpty(newData)){
                                try {
                                    JSONObject object= new JSONObject(newData);
                                    int read = object.getInt("NUM");
                                    if (read == 1 && mRootView != null){
                                        mRootView.showUnreadCount(type);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });

    }

    public void loadNoticeIndex(String userId, String editionId) {
        // Same chain as loadUnreadNotice but with the notice-specific loading pair.
        mModel.loadNoticeDetail(userId,editionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showNoticeLoadingDialog(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideNoticeLoadingDialog();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyNoticeGsonBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmptyView();
                    }

                    @Override
                    public void onNext(StudyNoticeGsonBean message) {
                        handleNotices(message);
                    }

                    // A null bean gives the API error message; otherwise the view receives a list
                    // that is never null.
                    private void handleNotices(StudyNoticeGsonBean bean){
                        if (bean!=null){
                            List beanList = new ArrayList<>();
                            // falls back to an empty list when there are no course infos
                            List beans = bean.getCourseInfos() != null && bean.getCourseInfos().size() > 0
                                    ? bean.getCourseInfos() : beanList;
                            mRootView.showNotices(beans);
                        }else{
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Collaborators are dropped after base cleanup.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
