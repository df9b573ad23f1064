/*
 * Fetches introduction entries for an edition, course and user and shows the first one in the
 * view, with a loading indicator for the length of the request.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.model.bean.StudyIntroductionBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class StudyIntroductionPresenter extends BasePresenter<StudyIntroductionContract.Model,StudyIntroductionContract.View2>{
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public StudyIntroductionPresenter(StudyIntroductionContract.Model model, StudyIntroductionContract.View2 rootView) {
        super(model,rootView);
    }

    private void showLoadingDialog(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    private void hideLoadingDialog()throws Exception{
        mRootView.hideLoading();
    }

    public void loadIntroduction(String editionId,String courseId,String userId){
        // The request runs on io with three retries two seconds apart; the indicator is shown on
        // the main thread at subscribe and hidden in doFinally on any termination, and the stream
        // is disposed when the view's lifecycle ends.
        mModel.loadIntroductions(editionId,courseId,userId)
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
                .subscribe(new ErrorHandleSubscriber<List<StudyIntroductionBean>>(errorHandler) {
                    @Override
                    public void onNext(List<StudyIntroductionBean> list) {
                        handleIntroductions(list);
                    }

                    // Only the first entry is shown; a null or empty list leaves the view as it
                    // is, with no message. Errors never reach here and go to errorHandler instead.
                    private void handleIntroductions(List<StudyIntroductionBean> datas){
                        if (datas==null || datas.size()==0){

                        }else{
                            mRootView.showIntroduction(datas.get(0));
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
        // Drops the collaborators after base cleanup so they aren't held past the view.
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
