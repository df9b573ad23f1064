/*
 * Drives the password-reset screen: the user enters a phone number, asks for an SMS code, then
 * submits that code with a new password typed twice. Click handling checks the input locally and
 * only then hands it to the injected presenter, which answers through the View2 callbacks such as
 * onCodeSent, showSendFailed, onResetSuccess and showError. A successful code request starts a
 * 60-second countdown that keeps the code button disabled, and its subscription is kept in a field
 * so onDestroy can cancel it. A successful reset closes the screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.DaggerForgetPasswordComponent;
import com.ixlavia.ouc.di2.ForgetPasswordModule;
import com.ixlavia.ouc.mvp.contract.AccountContract;
import com.ixlavia.ouc.mvp.presenter.ForgetPasswordPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Detail: 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements AccountContract.View2 {

    @BindView(R.id.forgetTitleBar)
    CommonTitleBar forgetTitleBar;
    @BindView(R.id.etPhone)
    XEditText etPhone;
    @BindView(R.id.btnCode)
    SuperButton btnCode;
    @BindView(R.id.etCode)
    XEditText etCode;
    @BindView(R.id.etPw)
    XEditText etPw;
    @BindView(R.id.etPwAgain)
    XEditText etPwAgain;
    @BindView(R.id.btnResetPw)
    SuperButton btnResetPw;

    /**
     * Holds the resend countdown from onCodeSent until onDestroy disposes it, so ticks stop
     * changing views of a destroyed screen.
     */
    private Disposable countdownDisposable;    //倒计时


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        forgetTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action code 2 closes the screen; every other action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity handed to ForgetPasswordModule, then
        // injects into the activity.
        DaggerForgetPasswordComponent
                .builder()
                .initialize(appComponent)
                .forgetPasswordModule(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }


    @Override
    public void onCodeSent() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        //启动倒计时
        btnCode.setEnabled(false);
        final int countdown = 60;
        // intervalRange(0, 61, 0, 1 s) emits 0, 1, ..., 60 one second apart, starting at once, so
        // the label reads 60 on the first tick and 0 after 60 seconds, and completion then
        // restores the button. Ticks arrive off the main thread and are moved onto it before any
        // view is touched.
        countdownDisposable = Flowable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        // Remaining seconds are countdown minus the tick, e.g. tick 15 shows 45.
                        btnCode.setText(String.format(getString(R.string.forget_regain_code), countdown - time));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reached only after all 61 ticks; a disposed countdown never completes,
                        // so this reset does not run once the screen is destroyed.
                        btnCode.setEnabled(true);
                        btnCode.setText(getText(R.string.forget_send_code));
                    }
                })
                .subscribe();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }


    @Override
    public void showSendFailed(String msg) {             //发送验证码失败
        disPlayFailMsg(msg);
    }


    @Override
    public void onResetSuccess() {                          //设置密码成功
        disPlaySuccessMsg(getString(R.string.forget_password_reset_success));
        // The success message is shown first, then the screen closes.
        this.finish();
    }


    @Override
    public void showError(String message) {             //设置密码失败
        disPlayFailMsg(message);
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }


    @OnClick({R.id.btnCode, R.id.btnResetPw})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the clicked view's id picks the flow.
        switch (view.getId()) {
            case R.id.btnCode:                      //发送验证码
                sendCode();
                break;
            case R.id.btnResetPw:                   //重置密码
                submitPasswordReset();
                break;
        }
    }


    private void sendCode() {
        String phoneNumber = etPhone.getText().toString();
        // Empty input gets its own prompt; non-empty input must pass RegexUtils.isMobileExact
        // before a code is requested.
        if (TextUtils.isEmpty(phoneNumber)) {
            disPlayGeneralMsg(getString(R.string.forget_phone_empty));
        } else if (RegexUtils.isMobileExact(phoneNumber)) {
            if (mPresenter != null) {
                mPresenter.sendVerificationCode(phoneNumber);
            }
        } else {
            disPlayGeneralMsg(getString(R.string.forget_fill_correct_phone));
        }

    }

    /**
     * Checks run in a fixed order (phone empty, phone format, code, password, repeat, equality)
     * and stop at the first failure with one message, so the presenter is called only when all of
     * them pass.
     */
    private void submitPasswordReset() {
        String phoneNumber = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            disPlayGeneralMsg(getString(R.string.forget_phone_empty));
        } else if (!RegexUtils.isMobileExact(phoneNumber)) {
            disPlayGeneralMsg(getString(R.string.forget_fill_correct_phone));
        } else {
            String verificationCode = etCode.getText().toString();
            if (TextUtils.isEmpty(verificationCode)) {
                disPlayGeneralMsg(getString(R.string.forget_fill_code));
            } else {
                String newPw = etPw.getText().toString();
                String newPwAgain = etPwAgain.getText().toString();
                if (TextUtils.isEmpty(newPw)) {
                    disPlayGeneralMsg(getString(R.string.forget_fill_password));
                } else if (TextUtils.isEmpty(newPwAgain)) {
                    disPlayGeneralMsg(getString(R.string.forget_fill_password_again));
                } else if (newPw.equals(newPwAgain)) {
                    if (mPresenter != null) {
                        mPresenter.resetPassword(phoneNumber, verificationCode, newPw, newPwAgain);
                    }
                } else {
                    disPlayGeneralMsg(getString(R.string.forget_password_no_consistent));
                }
            }
        }
    }
}
