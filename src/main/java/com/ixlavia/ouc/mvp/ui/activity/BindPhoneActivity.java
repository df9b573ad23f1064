/*
 * Lets the logged-in user bind a phone number in two steps: request an SMS code for the number,
 * then submit the number and the code. Input is checked locally before the presenter is called,
 * and the presenter replies through the View2 callbacks. sendCodeSuccess starts a 60-second resend
 * countdown on btnCode. bindPhoneSuccess closes the screen. The countdown subscription is kept in
 * a field so onDestroy can dispose it.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.BindPhoneComponentImpl;
import com.ixlavia.ouc.di2.BindPhoneModule;
import com.ixlavia.ouc.mvp.contract.HostContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.BindPhonePresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements HostContract.View2 {

    @BindView(R.id.bindTitleBar)
    CommonTitleBar bindTitleBar;
    @BindView(R.id.etPhone)
    XEditText etPhone;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.btnCode)
    SuperButton btnCode;
    @BindView(R.id.etCode)
    XEditText etCode;
    @BindView(R.id.btnBindPhone)
    SuperButton btnBindPhone;

    /**
     * Read from the session in initData; submitBind calls getUid on it, so it must be non-null by
     * the time the bind button is pressed.
     */
    private UserInfoBean userInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the interval so its callbacks no longer touch btnCode after the activity
        // is destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userInfo = UserSession.getInstance().getUserInfo();
        bindTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 closes the screen; every other title bar action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity, which is how the injected presenter gets its view to
        // call back.
        BindPhoneComponentImpl.builder().appComponent(appComponent).bindPhoneModule(new BindPhoneModule(this)).build().inject(this);
    }

    @OnClick({R.id.btnCode, R.id.btnBindPhone})
    public void onViewClicked(View view) {
        // Both buttons share one handler, so the clicked view's id selects the action.
        switch (view.getId()) {
            case R.id.btnCode:
                requestCode();
                break;
            case R.id.btnBindPhone:
                submitBind();
                break;
        }
    }

    /**
     * Only an exact mobile match reaches the presenter and returns without a message. For example,
     * an empty field shows forget_phone_empty, and a malformed number shows
     * forget_fill_correct_phone.
     */
    private void requestCode() {
        String phone = etPhone.getText().toString();
        int msgRes;
        if (TextUtils.isEmpty(phone)) {
            msgRes = R.string.forget_phone_empty;
        } else if (RegexUtils.isMobileExact(phone)) {
            // If no presenter was injected, nothing is sent and no message is shown either.
            if (mPresenter != null) {
                mPresenter.sendVerifyCode(phone);
            }
            return;
        } else {
            msgRes = R.string.forget_fill_correct_phone;
        }
        disPlayGeneralMsg(getString(msgRes));
    }

    /**
     * The checks run in order: phone empty, phone format, then code empty. For example, a valid
     * phone with an empty code shows forget_fill_code. The code is only checked for being
     * non-empty, not for its format.
     */
    private void submitBind() {
        String phone = etPhone.getText().toString();
        int msgRes;
        if (TextUtils.isEmpty(phone)) {
            msgRes = R.string.forget_phone_empty;
        } else if (RegexUtils.isMobileExact(phone)) {
            String code = etCode.getText().toString();
            if (!TextUtils.isEmpty(code)) {
                if (mPresenter != null) {
                    mPresenter.bindPhone(userInfo.getUid(), phone, code);
                }
                return;
            } else {
                msgRes = R.string.forget_fill_code;
            }
        } else {
            msgRes = R.string.forget_fill_correct_phone;
        }
        disPlayGeneralMsg(getString(msgRes));
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void sendCodeSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        // The button stays disabled until the countdown below completes, so a new code cannot be
        // requested while it runs.
        btnCode.setEnabled(false);
        // 60-second countdown before the code can be requested again
        countdownDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    // This runs on the main thread because of the observeOn above; the interval
                    // itself ticks on RxJava's computation scheduler.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // intervalRange emits 0 through 60, the first immediately and then one per
                        // second. Subtracting from 60 gives labels 60, 59, … 0, with 0 shown after
                        // about 60 seconds.
                        long countdownTime = 60 - aLong;
                        // The string resource is used as a format pattern, with the remaining
                        // seconds as its argument.
                        btnCode.setText(String.format(getString(R.string.forget_regain_code), countdownTime));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion follows the last tick, so the button is re-enabled and its
                        // original label restored.
                        btnCode.setEnabled(true);
                        btnCode.setText(getText(R.string.forget_send_code));
                    }
                }).subscribe();
    }

    /**
     * Holds the running countdown so onDestroy can dispose it; it stays null if no code has been
     * sent successfully.
     */
    private Disposable countdownDisposable;

    @Override
    public void sendCodeFailed(String msg) {
        disPlayFailMsg(msg);
    }

    @Override
    public void bindPhoneSuccess() {
        // A success toast is shown before finish, so the user sees the result as the screen
        // closes.
        disPlaySuccessMsg("绑定成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        disPlayFailMsg(msg);
    }
}
