/*
 * Loads a contact list for a consumer and session, and hands it to the view on the main thread.
 * The request subscribes on an IO thread, retries failed attempts, and is disposed with the view's
 * lifecycle. Only a successful response reaches showContacts. Every failure path ends in the
 * view's onStart instead.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ContactsContract;
import com.ixlavia.im.mvp.model.bean.IMContactsDataBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class ContactsPresenter extends BasePresenter<ContactsContract.Model, ContactsContract.View2> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ContactsPresenter(ContactsContract.Model model, ContactsContract.View2 rootView) {
        super(model, rootView);
    }

    public void fetchContacts(String consumerId, String sessionId) {
        // Failed requests are retried up to three times, two seconds apart, before onError. For
        // example, a dead connection gives four attempts and about six seconds of waiting.
        // doOnSubscribe runs on the main thread because the second subscribeOn sits below it.
        mModel.loadContacts(consumerId, sessionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showContactsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideContactsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<IMContactsDataBean>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onStart();
                    }

                    public void handleContacts(IMHostBaseBean<IMContactsDataBean> contactsBaseBean) {
                        // There are three outcomes. A successful response shows the content. An
                        // unsuccessful one calls onStart, and so does a null response. The view
                        // therefore cannot tell an empty or failed load apart from a transport
                        // error.
                        if (contactsBaseBean != null) {
                            if (contactsBaseBean.isSuccess()) {
                                mRootView.showContacts(contactsBaseBean.getContent());
                            } else {
                                mRootView.onStart();
                            }
                        } else {
                            mRootView.onStart();
                        }

                    }

                    @Override
                    public void onNext(IMHostBaseBean<IMContactsDataBean> t) {
                        handleContacts(t);
                    }
                });
    }

    /**
     * Both hooks are empty. The view gets no loading indicator from this chain.
     */
    private static void showContactsLoading(Disposable disposable)
            throws Exception {

    }

    private static void hideContactsLoading() throws Exception {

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
