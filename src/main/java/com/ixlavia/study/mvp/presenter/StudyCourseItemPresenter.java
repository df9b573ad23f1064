/*
 * Loads the task areas of a course within an area id and shows them in a fragment-backed view.
 * loadCourseItems sends the request on the io scheduler with up to three retries and shows loading
 * on the main thread at subscribe. Loading is hidden when the stream ends or is disposed, and the
 * stream completes when the fragment reaches DESTROY. The response carries a result code: "1"
 * delivers getAREALIST to showCourseTasks, while any other code shows the server's getMsg text.
 * Errors go only to the error handler, and no empty-state view method is called.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyCourseTaskContract;
import com.ixlavia.study.mvp.model.bean.StudyCourseTaskGsonBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyCourseItemPresenter extends BasePresenter<StudyCourseTaskContract.Model, StudyCourseTaskContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyCourseItemPresenter(StudyCourseTaskContract.Model model, StudyCourseTaskContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        // The null check lets hideLoading run from doFinally without touching a root view
        // reference that is null.
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * 加载课程任务
     */
    public void loadCourseItems(String course, String areaID) {
        // bindUntilEvent with FragmentEvent.DESTROY fixes the cut-off at the fragment's destroy
        // event, so the view must emit fragment lifecycle events for the stream to be ended by it.
        mModel.loadCourseTasks(course, areaID).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(this.mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<StudyCourseTaskGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyCourseTaskGsonBean courseItemGsonBean) {
                        showCourseItems(courseItemGsonBean);
                    }

                    public void showCourseItems(StudyCourseTaskGsonBean bean) {
                        if (bean != null) {
                            // The result is compared with the string "1" exactly; for example "0"
                            // or " 1" takes the else branch and shows getMsg() instead of the task
                            // list.
                            if(bean.getResult().equals("1")){
                                mRootView.showCourseTasks(bean.getAREALIST());
                            }else{
                                mRootView.showMessage(bean.getMsg());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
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
