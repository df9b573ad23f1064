/*
 * Fetches exam documents for a school code, year, period and two identifier values and hands the
 * list to the material view. loadExamDocs builds one Rx chain: the request runs on IO with
 * retries, the loading indicator is shown on subscription and hidden when the chain ends, and
 * results or errors arrive on the main thread while the view's lifecycle lasts.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.StudyMaterialContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyMaterBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class LearnExamDocPresenter extends BasePresenter<StudyMaterialContract.StudyMaterialModel, StudyMaterialContract.StudyMaterialView> {
    /**
     * Cleared in onDestroy; errorHandler is handed to the ErrorHandleSubscriber when a load
     * starts.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LearnExamDocPresenter(StudyMaterialContract.StudyMaterialModel model, StudyMaterialContract.StudyMaterialView rootView) {
        super(model, rootView);
    }

    public void loadExamDocs(String schoolCode, String year, String period, String sfzId, String knzkzh) {


        // retryWhen sits above doOnSubscribe, so a retry resubscribes only to the model request.
        // The indicator is shown once and hidden once however many attempts run, and a request
        // that always fails is tried four times before onError.
        mModel.loadMaterials(schoolCode, year, period, sfzId, knzkzh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn, while the earlier
                    // subscribeOn keeps the request itself on IO.
                    showLoading(disposable);
                })
                //预连接 开启下游
                .subscribeOn(AndroidSchedulers.mainThread()) //在主线程进行订阅
                .observeOn(AndroidSchedulers.mainThread()) //在主线程操作
                .doFinally(() -> {//操作完成运行方法
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnStudyMaterBean>(errorHandler) {
                    @Override
                    public void onNext(LearnStudyMaterBean learnStudyMaterBean) {
                        onSuccess(learnStudyMaterBean);
                    }

                    void onSuccess(LearnStudyMaterBean input) {
                        // A null bean makes no view call. A bean whose list is null gives
                        // showMaterials(null), so the view must accept null as meaning no
                        // materials.
                        if (input != null) {
                            if (input.getDataList() != null)
                                mRootView.showMaterials(input.getDataList());
                            else
                                mRootView.showMaterials(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The shared error handler sees the failure first; the view then shows its
                        // error state, and only after that does doFinally hide the indicator.
                        mRootView.showLoadError();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {

        mRootView.hideLoading();
    }
}
