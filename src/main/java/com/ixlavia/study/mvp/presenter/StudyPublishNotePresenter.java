/*
 * Saves a new study note or updates an existing one, then shows the note the server returns.
 * publishNote calls the model's saveNote, and publishNoteWithExtra calls updateNote with a note
 * id. Both run on an IO thread with up to 3 retries, toggle the view's loading indicator around
 * the request, and deliver the response on the main thread within the view's lifecycle. Each
 * response is read as a JSON array whose first element Gson maps to StudyNoteMapBean for
 * showNotes.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.mvp.contract.StudyNoteContract;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONArray;
import org.json.JSONException;

public class StudyPublishNotePresenter extends BasePresenter<StudyNoteContract.Model, StudyNoteContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyPublishNotePresenter(StudyNoteContract.Model model, StudyNoteContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * showProgress and hideProgress call the same view methods as showLoading and hideLoading, so
     * both publish paths drive one indicator.
     */
    private void hideProgress() throws Exception {
        mRootView.hideLoading();
    }

    private void showProgress(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /*保存笔记*/
    public void publishNote(String studyPlanId, String buttonAttr, String noteContent){
        // retryWhen resubscribes the saveNote call itself, so a failed attempt is sent again up to
        // 3 times, 2 seconds apart, while the progress indicator stays shown.
        mModel.saveNote(studyPlanId, buttonAttr, noteContent)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showProgress(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler){
                    @Override
                    public void onNext(String response){
                        handleResponse(response);
                    }

                    public void handleResponse(String response) {
                        // An empty response shows nothing and gives no message; loading is still
                        // hidden by doFinally.
                        if (!TextUtils.isEmpty(response)){
                            StudyNoteMapBean noteMapBean = null;
                            try {
                                JSONArray array = new JSONArray(response);
                                // getString(0) gives the first element as text, and Gson parses
                                // that text into the bean. A response that is not a JSON array, or
                                // an empty array, throws JSONException.
                                noteMapBean = new Gson().fromJson(array.getString(0), StudyNoteMapBean.class);
                                mRootView.showNotes(noteMapBean);
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }


                        }
                    }

                });
    }

    /*保存笔记*/
    public void publishNoteWithExtra(String studyPlanId, String buttonAttr, String noteId, String noteContent){
        // Same flow as publishNote, except it sends noteId to updateNote and uses showLoading and
        // hideLoading; the response is handled identically.
        mModel.updateNote(studyPlanId, buttonAttr, noteId, noteContent)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler){

                    @Override
                    public void onNext(String response){
                        handleResponse(response);
                    }

                    public void handleResponse(String response) {
                        if (!TextUtils.isEmpty(response)){
                            StudyNoteMapBean noteMapBean = null;
                            try {
                                JSONArray array = new JSONArray(response);
                                noteMapBean = new Gson().fromJson(array.getString(0), StudyNoteMapBean.class);
                                mRootView.showNotes(noteMapBean);
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }


                        }
                    }

                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Base teardown runs first, then the four collaborator fields are cleared; none may be used
     * afterward.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
