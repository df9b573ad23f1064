/*
 * Fetches the exam help content, which needs no parameters, and shows it in the help view.
 * loadExamHelp runs the model request on IO with retries, shows the loading indicator once on
 * subscription and hides it when the chain ends, and delivers the response on the main thread
 * while the view's lifecycle lasts. Failures reach the shared error handler and then the view's
 * error state.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.HelpContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnHelpBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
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

public class LearnExamHelpPresenter extends BasePresenter<HelpContract.HelpModel, HelpContract.HelpView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LearnExamHelpPresenter(HelpContract.HelpModel model, HelpContract.HelpView rootView) {
        super(model, rootView);
    }

    public void loadExamHelp() {
        // Retries happen above doOnSubscribe, so they repeat only this request and never show the
        // indicator a second time.
        mModel.loadHelp()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                //预连接 开启下游
                .subscribeOn(AndroidSchedulers.mainThread()) //在主线程进行订阅
                .observeOn(AndroidSchedulers.mainThread()) //在主线程操作
                .doFinally(() -> {//操作完成运行方法
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnOpHostBaseBean<LearnHelpBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnOpHostBaseBean<LearnHelpBean> opHostBaseBean) {
                        onSuccess(opHostBaseBean);
                    }

                    // A reply counts only when isSuccess() is true and data is present. A
                    // successful reply with null data, or any unsuccessful reply, calls
                    // showHelp(null), so the view must treat null as no help. A null bean makes no
                    // view call.
                    void onSuccess(LearnOpHostBaseBean<LearnHelpBean> input) {
                        if (input != null) {
                            if (input.isSuccess() && input.getData() != null) {
                                mRootView.showHelp(input.getData());

                            } else
                                mRootView.showHelp(null);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showLoadError();
                    }
                });
    }


    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the four references are then dropped so they are not held
        // after destroy.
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

}
