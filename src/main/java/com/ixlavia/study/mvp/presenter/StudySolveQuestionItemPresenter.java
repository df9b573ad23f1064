/*
 * Loads one page of questions for a flag and wldm and flattens it into a list of map beans for a
 * fragment's view. The request runs on an IO thread with retries, results come back on the main
 * thread, and the stream is disposed when the fragment reaches DESTROY. The first returned bean
 * supplies both the page count and the RESULT_LIST entries, and each entry contributes its map. A
 * failure after the retries shows the question empty state, and a null or empty response shows
 * api_error.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyQuestionMapContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionGsonBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionListBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudySolveQuestionItemPresenter extends BasePresenter<StudyQuestionMapContract.Model, StudyQuestionMapContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudySolveQuestionItemPresenter(StudyQuestionMapContract.Model model, StudyQuestionMapContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * flag and wldm go unchanged to loadQuestions. FragmentEvent.DESTROY disposes the stream when
     * the hosting fragment is destroyed, and that still fires doFinally, which is why
     * hideLoadingView checks for a null view.
     */
    public void loadQuestionItem(int flag, String wldm) {
        mModel.loadQuestions(flag, wldm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<StudyQuestionGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StudyQuestionGsonBean> result) {
                        onQuestionItemLoaded(result);

                    }

                    // Runs after the three retries fail. super reports the error through
                    // mErrorHandler before the empty state replaces the list.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showQuestionEmpty();
                    }
                });
    }

    /**
     * Only the first bean is used. With three RESULT_LIST entries, the view gets getPages() and
     * three maps in the same order. A null or empty RESULT_LIST still calls showQuestionMapList
     * with the page count and an empty list, so only a null or empty outer list produces
     * api_error.
     */
    private void onQuestionItemLoaded(List<StudyQuestionGsonBean> result) {
        if (result != null && result.size() != 0) {
            StudyQuestionGsonBean gsonBean = result.get(0);
            List<StudyQuestionMapBean> questionMapBeans = new ArrayList<>();
            List<StudyQuestionListBean> resultList = gsonBean.getRESULT_LIST();
            if (resultList != null && resultList.size() != 0) {
                for (StudyQuestionListBean bean : resultList) {
                    // getMap() is added as it is, so a null map becomes a null element of the list
                    // passed to the view.
                    questionMapBeans.add(bean.getMap());
                }
            }
            mRootView.showQuestionMapList(gsonBean.getPages(), questionMapBeans);
        } else {
            mRootView.showMessage(mApplication.getString(R.string.api_error));
        }
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Guards against a cleared view when the fragment-destroy binding disposes the stream.
     */
    private void hideLoadingView() throws Exception {
        if (mRootView != null)
            mRootView.hideLoading();
    }

    /**
     * Clears the injected references after the base teardown.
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
