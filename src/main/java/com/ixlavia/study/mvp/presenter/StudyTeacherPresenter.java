/*
 * Fetches teacher data as a raw JSON string and parses it with Gson into a StudyTeacherGsonBean
 * before passing its teacher list to the view. The request runs on an IO thread with up to three
 * retries. Parsing happens in onNext, after observeOn, so it runs on the main thread. Loading is
 * shown on subscribe and hidden in doFinally. An empty string or a null parse result calls
 * showTeachers(null), and a request failure after the retries shows the teacher empty state.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.mvp.contract.StudyTeacherContract;
import com.ixlavia.study.mvp.model.bean.StudyTeacherGsonBean;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyTeacherPresenter extends BasePresenter<StudyTeacherContract.Model, StudyTeacherContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyTeacherPresenter(StudyTeacherContract.Model model, StudyTeacherContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * The main-thread subscribeOn after doOnSubscribe keeps showLoadingView on the UI thread while
     * the request runs on IO. bindToLifecycle ends the stream with the view.
     */
    public void loadTeacher() {
        mModel.loadTeachers()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        onTeacherLoaded(result);
                    }

                    // super hands the error to mErrorHandler first, then the teacher empty state
                    // is shown.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showTeacherEmpty();
                    }
                });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both skip parsing and give
     * showTeachers(null). A new Gson instance is built on each call, and the view must accept a
     * null list in both fallback branches.
     */
    private void onTeacherLoaded(String result) {
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            StudyTeacherGsonBean gsonBean = gson.fromJson(result, StudyTeacherGsonBean.class);

            if (gsonBean != null) {
                mRootView.showTeachers(gsonBean.getMyTeacher());
            } else {
                mRootView.showTeachers(null);
            }
        } else {
            mRootView.showTeachers(null);
        }
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingView() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Drops the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
