/*
 * Loads a reading item for a course and reports when the user has finished reading it. The load
 * shows the first item returned, or an error message from the app's string resources. The second
 * request marks the item read and tells the view whether a reply came back. Both requests run on
 * IO with three retries two seconds apart, show loading while active and are bound to the view
 * lifecycle.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.ixlavia.study.mvp.model.bean.StudyReadBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 阅读
 */

public class StudyReadPresenter extends BasePresenter<StudyReadContract.Model, StudyReadContract.View2> {
    /**
     * Handed to each ErrorHandleSubscriber for failures. mApplication supplies the error string
     * when the read list is empty, so it must be non-null when that result arrives.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyReadPresenter(StudyReadContract.Model model, StudyReadContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadReadData(String courseInfoId,String userId,String courseId){
        mModel.loadReadList(courseInfoId,userId,courseId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingOnSubscribe(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoadingFinally();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<List<StudyReadBean>>(mErrorHandler) {
            @Override
            public void onNext(List<StudyReadBean> list) {
                handleReadData(list);
            }

            public void handleReadData(List<StudyReadBean> list){
                // Only the first item is shown; an empty or null list shows the generic API error
                // string instead.
                if (list != null && list.size() !=0){
                    StudyReadBean bean = list.get(0);
                    mRootView.showReadDetail(bean);
                }else {
                    mRootView.showMessage(mApplication.getString(R.string.api_error));
                }
            }

        });
    }

    public void submitReadStatus(String courseInfoId,String userId,String courseId){
        mModel.markRead(courseInfoId,userId,courseId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String s) {
               handleReadStatus(s);
            }

            public void handleReadStatus(String result){
               // Completion is reported as true whenever any reply string arrives, even an empty
               // one; request failures go only to the shared error handler.
               mRootView.showReadFinished(result != null ? true:false);
            }
        });
    }

    private void showLoading(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    private void dismissLoading()throws Exception{
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }

    private void dismissLoadingFinally()throws Exception{
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
