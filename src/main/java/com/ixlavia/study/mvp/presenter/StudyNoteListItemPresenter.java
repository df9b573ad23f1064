/*
 * Loads a user's notes for an edition and shows the note list of the first returned entry, with a
 * loading indicator during the request and a failed state on error. The subscription is bound to
 * the fragment's DESTROY event, so the request is disposed when the fragment is destroyed.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyNoteListItemContract;
import com.ixlavia.study.mvp.model.bean.StudyNoteGsonBean;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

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

public class StudyNoteListItemPresenter extends BasePresenter<StudyNoteListItemContract.Model,StudyNoteListItemContract.View2>{
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public StudyNoteListItemPresenter(StudyNoteListItemContract.Model model, StudyNoteListItemContract.View2 rootView) {
        super(model,rootView);
    }

    private void showLoadingDialog(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    /**
     * Only hides when a view is attached; doFinally calls this on completion, error and disposal.
     */
    private void hideLoadingDialog()throws Exception{
        if (mRootView != null){
            mRootView.hideLoading();
        }
    }

    public void loadNoteList(String editionId, String userId){
        mModel.loadNotes(editionId,userId)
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
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<StudyNoteGsonBean>>(errorHandler) {
                    @Override
                    public void onNext(List<StudyNoteGsonBean> noteGsonBeans) {
                        // Only the first entry's NOTELIST is shown. A null list gives the API
                        // error message; an empty list shows nothing.
                        if (noteGsonBeans!=null){
                            if (noteGsonBeans.size() != 0){
                                mRootView.showNotes(noteGsonBeans.get(0).getNOTELIST());
                            }
                        }else {
                            mRootView.showMessage(application.getString(R.string.api_error));

                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        // After errorHandler has the error, the view shows its failed state.
                        super.onError(t);
                        mRootView.showLoadFailed();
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
