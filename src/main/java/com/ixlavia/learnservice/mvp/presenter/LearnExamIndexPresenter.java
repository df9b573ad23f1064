/*
 * Fetches the exam index and shows its list of exam entries in the exam view. loadExamIndex runs
 * the model request on IO with retries, shows the loading indicator on subscription and hides it
 * when the chain ends, and delivers results on the main thread. The chain is bound until the
 * activity's DESTROY event, and failures go to the shared error handler and then to the view's
 * error state.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.ExamContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class LearnExamIndexPresenter extends BasePresenter<ExamContract.ExamModel, ExamContract.ExamView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LearnExamIndexPresenter(ExamContract.ExamModel model, ExamContract.ExamView rootView) {
        super(model, rootView);
    }

    public void loadExamIndex(){
        // Bound with bindUntilEvent(DESTROY) instead of bindToLifecycle, so the request keeps
        // running through pause and stop and is disposed only when the activity is destroyed.
        mModel.loadExamGson()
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
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnExamGsonBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnExamGsonBean> bean) {
                        onSuccess(bean);
                    }

                    // Only the infos inside the data reach the view. Success with data gives
                    // showExams(data.getInfos()), which may itself be null; success without data,
                    // or isSuccess() false, gives showExams(null); a null bean gives no call. With
                    // no braces, the else binds to the inner if.
                    void onSuccess(LearnHostBaseBean<LearnExamGsonBean> input) {
                        if (input != null)
                            if (input.isSuccess() && input.getData() != null)
                                mRootView.showExams(input.getData().getInfos());
                            else
                                mRootView.showExams(null);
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
        // Guarded because doFinally also runs when the DESTROY binding disposes the chain, by
        // which time the view reference may be gone.
        if (mRootView != null)
            mRootView.hideLoading();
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
}
