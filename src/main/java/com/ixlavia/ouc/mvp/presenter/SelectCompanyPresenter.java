/*
 * Loads the list of companies for a picker and reports a list, an empty result or an error to the
 * view. loadCompanies sends fixed arguments to the model and runs the request on IO with retries.
 * It brackets the request with the loading indicator and binds it to the view's lifecycle.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CompanyContract;
import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.mvp.BasePresenter;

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

public class SelectCompanyPresenter extends BasePresenter<CompanyContract.Model, CompanyContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SelectCompanyPresenter(CompanyContract.Model model, CompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The three arguments are constants, so every call asks the model for the same list.
     */
    public void loadCompanies(){
        mModel.loadCompanies("FindPeople", "company_list", 999)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<CompanyBean>>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // After RxErrorHandler handles the failure, the view is told separately so
                        // it can show its own error state.
                        super.onError(t);
                        mRootView.showCompaniesError();
                    }

                    @Override
                    public void onNext(HostBaseBean<List<CompanyBean>> value) {
                        if (value != null){
                            // Code 200 with data passes the list on. Any other code, or a null
                            // list, calls showCompanies(null), so the view must treat null as the
                            // no-result case. For example, a reply with code 500 yields
                            // showCompanies(null).
                            if (value.getCode() == 200 && value.getData() != null){
                                mRootView.showCompanies(value.getData());
                            } else {
                                mRootView.showCompanies(null);
                            }
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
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
    public boolean useEventBus(){
        return false;
    }
}
