/*
 * Loads one page of a user's photo album and shows it in the second view of the photo contract.
 * The model call runs on an io thread with up to three retries two seconds apart, results are
 * delivered on the main thread, and the chain is disposed with the view's lifecycle. Unlike the
 * other presenters here, its loading hooks are empty, so no loading indicator is shown or hidden.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.PhotoContract;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsUserPhotoDataBean;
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

public class SnsUserPhotoAlbumPresenter extends BasePresenter<PhotoContract.Model, PhotoContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SnsUserPhotoAlbumPresenter(PhotoContract.Model model, PhotoContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadPhotoAlbum(String userId, int page) {
        mModel.loadUserPhoto(userId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showAlbumLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideAlbumLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Any error left once retries are used up shows this fixed text, while a
                        // failed reply shows the bean's own message instead.
                        mRootView.showLoadError("请求失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleAlbumResult((SnsNewHostBaseBean<SnsUserPhotoDataBean>) o);
                    }
                });
    }

    private void handleAlbumResult(SnsNewHostBaseBean<SnsUserPhotoDataBean> data) {
        // A null bean leaves the view untouched. Because the loading hooks do nothing, the screen
        // gets no signal at all in that case.
        if (data != null) {
            if (data.isSuccess()) {
                mRootView.showUserPhoto(data.getData());
            } else {
                mRootView.showLoadError(data.getMessage());
            }
        }
    }

    /**
     * This is static and empty; it only fills the doOnSubscribe Consumer, so the view's
     * showLoading is never called on this path.
     */
    private static void showAlbumLoading(Disposable disposable) throws Exception {
    }

    /**
     * Also empty, so doFinally runs but changes nothing in the view.
     */
    private static void hideAlbumLoading() throws Exception {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
