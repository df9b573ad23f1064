/*
 * Drives the address editing screen: it loads the cities under a parent id, creates a new address,
 * or updates an existing one by id, each through its own model request. The three requests share
 * one RxJava pattern and one view loading indicator. Each result handler checks the envelope's
 * success flag and payload before telling the view. Otherwise it shows the server's message, or a
 * fixed busy notice when the envelope is null or the request fails. Errors are turned into
 * messages here rather than passed to the shared error handler.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.CityAddressContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressCityBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LearnEditAddressPresenter extends BasePresenter<CityAddressContract.CityAddressModel, CityAddressContract.CityAddressView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LearnEditAddressPresenter(CityAddressContract.CityAddressModel model, CityAddressContract.CityAddressView rootView) {
        super(model, rootView);
    }

    private void hideCityLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The Disposable argument is ignored; it is there so the method fits the Consumer<Disposable>
     * that doOnSubscribe takes, and throws Exception matches that interface. The city, save and
     * update pairs all drive the same view indicator.
     */
    private void showCityLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void loadAddressCities(String pid) {
        // The request is retried up to three times, two seconds apart, before onError runs.
        // Because retryWhen is upstream of doOnSubscribe, the indicator is shown once per call,
        // not once per attempt.
        mModel.loadCities(pid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showCityLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCityLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<Map<String, LearnAddressCityBean>>>(mErrorHandler) {
                    // This override does not call super, so the shared error handler never sees
                    // the failure; the user only gets the fixed busy notice.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("系统繁忙，请稍后再试...");
                    }

                    @Override
                    public void onNext(LearnHostBaseBean<Map<String, LearnAddressCityBean>> data) {
                        handleCities(data);
                    }
                });
    }

    /**
     * The map of cities reaches the view only when the envelope reports success and carries a
     * payload; a failed or empty envelope shows the server's message instead.
     */
    private void handleCities(LearnHostBaseBean<Map<String, LearnAddressCityBean>> data){
        if(data!=null){
            if(data.isSuccess()&&data.getData()!=null){
                mRootView.showCities(data.getData());
            }else{
                mRootView.showMessage(data.getMessage());
            }
        }else{
            mRootView.showMessage("系统繁忙，请稍后再试...");
        }
    }



    /**
     * Creates an address without an id; updateAddress sends the same fields plus the id of the
     * record to change.
     */
    public void addAddress(String studentId,String contact,String phone,String province,String city,String area,String address){
        mModel.saveAddressShort(studentId, contact, phone, province, city, area, address)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showSaveLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSaveLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("系统繁忙，请稍后再试...");
                    }

                    @Override
                    public void onNext(LearnHostBaseBean data) {
                        handleSaveResult(data);
                    }
                });
    }

    /**
     * A save counts as done only when success is set and the payload is non-null. A success with
     * an empty payload falls to the message branch, so onAddressSaved is not called.
     */
    private void handleSaveResult(LearnHostBaseBean data){
        if(data!=null){
            if(data.isSuccess()&&data.getData()!=null){
                mRootView.onAddressSaved();
            }else{
                mRootView.showMessage(data.getMessage());
            }
        }else{
            mRootView.showMessage("系统繁忙，请稍后再试...");
        }
    }


    public void updateAddress(String id,String studentId,String contact,String phone,String province,String city,String area,String address){
        mModel.saveAddressFull(id,studentId, contact, phone, province, city, area, address)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showUpdateLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUpdateLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("系统繁忙，请稍后再试...");
                    }

                    @Override
                    public void onNext(LearnHostBaseBean data) {
                        handleUpdateResult(data);
                    }
                });
    }

    /**
     * Applies the same rule as handleSaveResult, so create and update both finish through
     * onAddressSaved.
     */
    private void handleUpdateResult(LearnHostBaseBean data){
        if(data!=null){
            if(data.isSuccess()&&data.getData()!=null){
                mRootView.onAddressSaved();
            }else{
                mRootView.showMessage(data.getMessage());
            }
        }else{
            mRootView.showMessage("系统繁忙，请稍后再试...");
        }
    }

    /**
     * Unlike the other presenters in this package, this one tells the base presenter that it uses
     * the event bus.
     */
    @Override
    public boolean useEventBus() {
        return true;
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
