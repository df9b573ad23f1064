/*
 * Sends a finished exam's answers and its ratings to the model, then reports the outcome to the
 * exam view. Each public method builds one RxJava chain: the model call runs on an IO thread and
 * is retried on failure, the loading indicator is shown on subscribe, the result arrives on the
 * main thread, and the indicator is hidden when the stream ends. Results come back as lists, and
 * only the first element's IS_SUCCEED flag is checked against "Y". Both chains are disposed when
 * the activity reaches DESTROY.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.model.bean.StudyAutoResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.mvp.model.bean.StudyRatingBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class StudyExamDoPresenter extends BasePresenter<StudyExamDoContract.Model, StudyExamDoContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyExamDoPresenter(StudyExamDoContract.Model model, StudyExamDoContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Called from doOnSubscribe, and the Disposable is not used. It runs once per subscription,
     * not once per retry, because retryWhen sits above doOnSubscribe and resubscribes only the
     * upstream part.
     */
    private void showRatingLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally, so it runs after completion, error or disposal. It skips the call
     * when mRootView is null.
     */
    private void hideRatingLoading() throws Exception {
        if (mRootView != null) mRootView.hideLoading();
    }

    private void showAnswerLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAnswerLoading() throws Exception {
        if (mRootView != null) mRootView.hideLoading();
    }

    public void submitAnswers(String securityKey,String topicId,String stuId,
                              String examPlanId,String classId,String examStartTime,
                              String stuVersionId,String userAnswers,String topicCount,
                              String competeTime,String ip,String classifiedId) {
        // The first subscribeOn puts the network call on an IO thread. The second makes the
        // doOnSubscribe callback above it run on the main thread, so the loading view is touched
        // from the UI thread. observeOn then brings onNext and doFinally back to the main thread.
        mModel.submitExamAnswers(securityKey,topicId,stuId,examPlanId,classId,examStartTime,
                stuVersionId, userAnswers,topicCount,competeTime,ip,classifiedId)
                        .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showAnswerLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideAnswerLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<StudyExamSubmitAnsResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StudyExamSubmitAnsResultBean> resultBean) {
                            handleResult(resultBean);
                    }

                    // A null list, or a first element whose IS_SUCCEED is not "Y", shows the
                    // generic API error. An empty list returns without telling the view anything.
                    // Only element 0 is read, so a list of three results whose first succeeds is
                    // shown as a success whatever the other two hold.
                    public void handleResult(List<StudyExamSubmitAnsResultBean> resultBean){
                      if(resultBean!=null){
                          if(resultBean.size()<=0) return;
                          if(resultBean.get(0).getIS_SUCCEED().equals("Y")) {
                              mRootView.showExamSubmitResult(resultBean.get(0));
                              return;
                          }
                      }
                      mRootView.showMessage(mApplication.getString(R.string.api_error));
                    }
                });
    }

    public void submitRatings(String securityKey,String topicId,String stuId,
                              String examPlanId,String classId,
                              List<StudyRatingBean> ratings,String classifiedId) {
        // Built the same way as submitAnswers, and the ratings list is passed to the model as
        // given.
        mModel.submitAutoResult(securityKey,topicId,stuId,examPlanId,classId,
                ratings,classifiedId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showRatingLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideRatingLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<StudyAutoResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StudyAutoResultBean> resultBean) {
                        handleResult(resultBean);
                    }

                    // Unlike the answer handler, this one reports an empty list: it calls
                    // showSubmitLoading(false), as it does for a first element not flagged "Y".
                    // Only a flag of "Y" gives true. The API error message is shown only for a
                    // null list.
                    public void handleResult(List<StudyAutoResultBean> resultBean){
                       if(resultBean!=null){
                           if (resultBean.size() != 0) {
                               if(resultBean.get(0).getIS_SUCCEED().equals("Y")){
                                   mRootView.showSubmitLoading(true);
                               }else{
                                   mRootView.showSubmitLoading(false);
                               }
                           } else {
                               mRootView.showSubmitLoading(false);
                           }
                       }else{
                           mRootView.showMessage(mApplication.getString(R.string.api_error));
                       }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected collaborators are dropped so this
        // presenter no longer refers to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public boolean useEventBus() {
        // Returning false tells the base presenter not to register this instance for events.
        return false;
    }
}
