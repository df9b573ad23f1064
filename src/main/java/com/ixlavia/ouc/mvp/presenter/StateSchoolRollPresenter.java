/*
 * Backs the school-roll form screen: it uploads an ID photo, optionally compressing it with Luban
 * first, fetches a certificate photo and a template link, asks the server to send an email, and
 * saves or submits the form in three variants. Every request uses the same RxJava chain: the model
 * call runs on an IO thread with retries, a loading indicator is shown on the main thread at
 * subscription and hidden in doFinally, the stream is disposed with the view's lifecycle, and
 * errors go to the injected RxErrorHandler. Each reply goes to a handle method that checks for
 * null and a status code before calling the view, and the injected Application supplies the
 * api_error text.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.StateSchoolRollContract;
import com.ixlavia.ouc.mvp.model.bean.StateCertificatePhotoBean;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateSendEmailBean;
import com.ixlavia.ouc.mvp.model.bean.StateUploadPhotoGsonBean;
import com.ixlavia.ouc.mvp.model.bean.XlzmTemplateGsonBean;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class StateSchoolRollPresenter extends BasePresenter<StateSchoolRollContract.SchoolRollModel, StateSchoolRollContract.SchoolRollView> {

    /**
     * Passed to every ErrorHandleSubscriber, so network and parse errors from all requests end up
     * in this one handler and never reach onNext.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Used for the api_error string and as the Luban context; it is cleared in onDestroy.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public  StateSchoolRollPresenter(StateSchoolRollContract.SchoolRollModel model, StateSchoolRollContract.SchoolRollView rootView){
        super(model, rootView);
    }

    /**
     * Sends the 14 form values to submitSchoolRoll in the order they arrive. retryWhen sits above
     * doOnSubscribe, so RetryWithDelay(3, 2) resubscribes only the request, up to 3 more tries 2
     * seconds apart, and the indicator is shown once. The second subscribeOn puts the
     * doOnSubscribe callback on the main thread.
     */
    public void submitInfo(String xm, String photo, String idNo, String birthday, String xbdm, String mz, String mm, String zszp,
                           String jzjhk, String hkszd, String lxdh, String mblxdh, Integer xlh, Integer xdxz){
        mModel.submitSchoolRoll(xm, photo, idNo, birthday, xbdm, mz, mm, zszp, jzjhk, hkszd, lxdh, mblxdh, xlh, xdxz)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateSbmitInfoBean>(errorHandler) {
                    @Override
                    public void onNext(StateSbmitInfoBean dataBean) {
                        handleSubmitResult(dataBean);
                    }
                });
    }

    /**
     * Same pipeline as submitInfo, but it calls submitSchoolRollDetail with zzmm and byxx inserted
     * after mblxdh. The reply goes to the same handleSubmitResult, so a non-200 code is not
     * reported to the view.
     */
    public void submitInfoExtended(String xm, String photo, String idNo, String birthday, String xbdm, String mz, String mm, String zszp,
                                   String jzjhk, String hkszd, String lxdh, String mblxdh, String zzmm, String byxx, Integer xlh, Integer xdxz){
        mModel.submitSchoolRollDetail(xm, photo, idNo, birthday, xbdm, mz, mm, zszp, jzjhk, hkszd, lxdh, mblxdh, zzmm, byxx, xlh, xdxz)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateSbmitInfoBean>(errorHandler) {
                    @Override
                    public void onNext(StateSbmitInfoBean dataBean) {
                        handleSubmitResult(dataBean);
                    }
                });
    }

    public void submitInfoFull(String id, String xm, String photo,String csmmhr, String xdxz, String xmdh, String lxdh,
                               String bzdh, String gzdw, String gddh, String sjdh, String jtdz, String gwzy, String gwzz,
                               String email, String sfzjdf, Integer xdxz_xlh, Integer xlh, Integer xdxz_xdxz){
        // Unlike the other submits, results go to handleSubmitFullResult, which also reports server
        // failures. xdxz is a String here, and the Integer values are passed as xdxz_xlh, xlh and
        // xdxz_xdxz, in that order.
        mModel.submitSchoolRollFull(id,xm,photo,csmmhr,xdxz,xmdh,lxdh,bzdh,gzdw,gddh,
                sjdh,jtdz,gwzy,gwzz,email, sfzjdf,xdxz_xlh,xlh, xdxz_xdxz)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitFullLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideSubmitFullLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateSbmitInfoBean>(errorHandler) {
                    @Override
                    public void onNext(StateSbmitInfoBean dataBean) {
                        handleSubmitFullResult(dataBean);
                    }
                });
    }

    //信息提交结果
    private void handleSubmitResult(StateSbmitInfoBean dataBean){
        // msgCode is compared as an int here. A non-null reply with any other code, say 500, makes
        // no view call at all; only a null reply shows api_error.
        if (dataBean != null){
            if (200 == dataBean.getMsgCode()){
                mRootView.showSubmitSuccess();
            }
        }else {
            mRootView.showMessage(application.getString(R.string.api_error));
        }
    }

    //信息提交结果
    private void handleSubmitFullResult(StateSbmitInfoBean dataBean){
        // Unlike handleSubmitResult, a non-null reply with a code other than 200, say 400, passes
        // the server's message on to showSubmitFailure.
        if (dataBean != null){
            if (200 == dataBean.getMsgCode()){
                mRootView.showSubmitSuccess();
            }else {
                mRootView.showSubmitFailure(dataBean.getMessage());
            }
        }else {
            mRootView.showMessage(application.getString(R.string.api_error));
        }
    }

    /**
     * With compress set, the file goes through Luban first and is uploaded from onSuccess;
     * otherwise the path is wrapped in a File and uploaded as is. ignoreBy(100) leaves images
     * under 100 KB uncompressed, and compressed output is written to Constants.LubanPath.
     */
    public void uploadPhoto(String path, boolean compress){
        if (compress){
            Luban.with(application).load(new File(path)).ignoreBy(100)
                    .setTargetDir(Constants.LubanPath).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    mRootView.showLoading();
                }

                @Override
                public void onSuccess(File file) {
                    // The compression indicator is hidden before uploadPhotoFile shows its own, so
                    // the two loading phases run one after the other.
                    mRootView.hideLoading();
                    uploadPhotoFile(file);
                }

                @Override
                public void onError(Throwable e) {
                    // A compression failure is only logged: no upload starts and the view gets no
                    // message.
                    mRootView.hideLoading();
                    e.printStackTrace();
                }
            }).launch();
        }else {
            uploadPhotoFile(new File(path));
        }
    }

    /**
     * Runs the upload through the shared pipeline. Errors, including the failure after the last
     * retry, go to errorHandler and never to handleUploadResult.
     */
    private void uploadPhotoFile(File file){
        mModel.uploadCertificatePhoto(file).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> showUploadFileLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUploadFileLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateUploadPhotoGsonBean>(errorHandler) {
                    @Override
                    public void onNext(StateUploadPhotoGsonBean uploadResultBean) {
                        handleUploadResult(uploadResultBean);
                    }
                });
    }

    //照片上传结果
    private void handleUploadResult(StateUploadPhotoGsonBean uploadResultBean){
        if (uploadResultBean != null && uploadResultBean.getResultList() != null
                && !uploadResultBean.getResultList().isEmpty()){
            // Only the first result entry's FILE_PATH is shown; a reply without entries reports
            // api_error.
            mRootView.showUploadedPhoto(uploadResultBean.getResultList().get(0).getFILE_PATH());
        }else {
            mRootView.showMessage(application.getString(R.string.api_error));
        }
    }

    /**
     * The whole bean, not just its data, goes to showCertificatePhoto. Only a null reply is
     * treated as an error.
     */
    public void loadCertificatePhoto(String lqzh){
        mModel.getCertificatePhoto(lqzh).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> showCertificateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCertificateLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateCertificatePhotoBean>(errorHandler) {
                    @Override
                    public void onNext(StateCertificatePhotoBean certificatePhotoBean) {
                        handleCertificateResult(certificatePhotoBean);
                    }
                });
    }

    private void handleCertificateResult(StateCertificatePhotoBean certificatePhotoBean){
        if (certificatePhotoBean != null){
            mRootView.showCertificatePhoto(certificatePhotoBean);
        }else {
            mRootView.showMessage(application.getString(R.string.api_error));
        }
    }

    /**
     * Same pipeline as the others, but disposal is tied to the fragment DESTROY event instead of
     * the default lifecycle binding the other requests use.
     */
    public void loadTemplate(String zyh){
        mModel.getXlzmTemplate(zyh).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> showTemplateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTemplateLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<XlzmTemplateGsonBean>(errorHandler) {
                    @Override
                    public void onNext(XlzmTemplateGsonBean xlzmTemplateGsonBean) {
                        handleTemplateResult(xlzmTemplateGsonBean);
                    }
                });
    }

    private void handleTemplateResult(XlzmTemplateGsonBean xlzmTemplateGsonBean){
        if (xlzmTemplateGsonBean != null){
            // Here msgCode is compared as the string "200". The link is shown only when data
            // exists and its link is non-empty, so a "200" reply with an empty link makes no view
            // call.
            if ("200".equals(xlzmTemplateGsonBean.getMsgCode())
                    && xlzmTemplateGsonBean.getData() != null && !TextUtils.isEmpty(xlzmTemplateGsonBean.getData().getLink())){
               mRootView.showTemplateLink(xlzmTemplateGsonBean.getData().getLink());
            }
        }else {
            mRootView.showMessage(application.getString(R.string.api_error));
        }
    }

    /**
     * Saves the same 14 values as submitInfo through saveSchoolRoll. It shares handleSubmitResult,
     * so a successful save also ends in showSubmitSuccess.
     */
    public void saveInfo(String xm, String photo, String idNo, String birthday, String xbdm, String mz, String mm, String zszp,
                         String jzjhk, String hkszd, String lxdh, String mblxdh, Integer xlh, Integer xdxz){
        mModel.saveSchoolRoll(xm, photo, idNo, birthday, xbdm, mz, mm, zszp, jzjhk, hkszd, lxdh, mblxdh, xlh, xdxz)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateSbmitInfoBean>(errorHandler) {
                    @Override
                    public void onNext(StateSbmitInfoBean dataBean) {
                        handleSubmitResult(dataBean);
                    }
                });
    }

    /**
     * Like loadTemplate, this is bound to the fragment DESTROY event; the reply's data string is
     * what the view shows.
     */
    public void sendEmail(String zyh){
        mModel.getSendEmail(zyh).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> showEmailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideEmailLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<StateSendEmailBean>(errorHandler) {
                    @Override
                    public void onNext(StateSendEmailBean sendEmailBean) {
                        handleEmailResult(sendEmailBean);
                    }
                });
    }

    private void handleEmailResult(StateSendEmailBean sendEmailBean){
        if (sendEmailBean != null){
            // The data string must be non-empty as well as the code being "200"; otherwise a
            // non-null reply makes no view call.
            if ("200".equals(sendEmailBean.getMsgCode()) && !TextUtils.isEmpty(sendEmailBean.getData())){
                mRootView.showEmailSent(sendEmailBean.getData());
            }
        }else {
            mRootView.showMessage(application.getString(R.string.api_error));
        }
    }


    /**
     * Each show/hide pair wraps one request type, and all of them drive the view's single loading
     * indicator. The show methods take the Disposable so they fit doOnSubscribe's callback.
     */
    private void showUploadFileLoading(Disposable disposable){
        mRootView.showLoading();
    }
    private void hideUploadFileLoading(){
        mRootView.hideLoading();
    }

    private void showCertificateLoading(Disposable disposable){
        mRootView.showLoading();
    }

    private void hideCertificateLoading(){
        mRootView.hideLoading();
    }

    private void showTemplateLoading(Disposable disposable){
        mRootView.showLoading();
    }

    /**
     * doFinally also runs when the lifecycle binding disposes the stream, so this guard skips the
     * call if the view reference is already null. hideEmailLoading does the same.
     */
    private void hideTemplateLoading(){
        if (mRootView != null)
        mRootView.hideLoading();
    }

    private void showEmailLoading(Disposable disposable){
        mRootView.showLoading();
    }

    private void hideEmailLoading(){
        if (mRootView != null)
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable disposable){
        mRootView.showLoading();
    }

    private void hideSubmitLoading(){
        mRootView.hideLoading();
    }

    private void showSubmitFullLoading(Disposable disposable){
        mRootView.showLoading();
    }

    private void hideSubmitFullLoading(){
        mRootView.hideLoading();
    }

    private void showSaveLoading(Disposable disposable){
        mRootView.showLoading();
    }

    private void hideSaveLoading(){
        mRootView.hideLoading();
    }

    /**
     * Clears the injected fields after the base teardown. The api_error branches and Luban
     * compression read application, so they have to run before this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Returning false keeps the base class from registering this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
