/*
 * Registration screen that checks phone, code and password input locally, passes valid requests to
 * RegisterPresenter, and handles the presenter's callbacks through HostRegisterContract.View2. A
 * successful code request starts a 60-second countdown that keeps btnCode disabled. A successful
 * registration signs in straight away with the same phone and password. loginSuccess then starts
 * the activity box, refreshes the login state, posts the login event and, where needed, the
 * bind-phone event, logs into IM and moves on to PerfectInfoActivity. The countdown subscription
 * is kept in a field and disposed in onDestroy.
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
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.service.LoginState;
import com.ixlavia.ouc.di.RegisterComponent;
import com.ixlavia.ouc.di2.RegisterModule;
import com.ixlavia.ouc.mvp.contract.HostRegisterContract;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.RegisterPresenter;
import com.ixlavia.ouc.mvp.ui.event.BindPhoneEvent;
import com.ixlavia.ouc.utils.IMUtil;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements HostRegisterContract.View2 {

    @BindView(R.id.registerTitleBar)
    CommonTitleBar registerTitleBar;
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
    @BindView(R.id.btnRegister)
    SuperButton btnRegister;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    /**
     * Both buttons share this handler, which is keyed on view id; the binding class attaches it
     * through a debouncing listener.
     */
    @OnClick({R.id.btnCode, R.id.btnRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCode:
                sendVerificationCode();
                break;
            case R.id.btnRegister:
                submitRegistration();

                break;
            default:
                break;
        }

    }

    private void sendVerificationCode() {// 获取验证码
        String phone = etPhone.getText().toString();
        // strRes stays 0 only on the path that returns early, so getString below is never called
        // with 0.
        int strRes = 0;

        if (TextUtils.isEmpty(phone)) {
            strRes = R.string.forget_phone_empty;
        } else if (RegexUtils.isMobileExact(phone)) {
            // Analytics are recorded before the presenter null check, so the click is logged even
            // when no presenter has been injected.
            DataStatisticsHelper.getInstance().recordLogs("app_register_code_button");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_register_code_button");
            if (mPresenter != null)
                mPresenter.requestRegisterCode(phone);
            return;
        }
        else {
            strRes = R.string.forget_fill_correct_phone;
        }

        disPlayGeneralMsg(getString(strRes));
    }

    /**
     * 提交注册信息
     */
    private void submitRegistration() {//注册
        // Checks run in a fixed order and only the first failure is shown. For example, an empty
        // code together with mismatched passwords reports only the missing code.
        int strRes = 0;
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String password = etPw.getText().toString();
        String pawagain = etPwAgain.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            strRes = R.string.forget_phone_empty;
        } else if (!RegexUtils.isMobileExact(phone)) {
            strRes = R.string.forget_fill_correct_phone;
        }else if (TextUtils.isEmpty(code)) {
            strRes = R.string.forget_fill_code;
        }else if (TextUtils.isEmpty(password)) {
            strRes = R.string.forget_fill_password;
        }else if (TextUtils.isEmpty(pawagain)) {
            strRes = R.string.forget_fill_password_again;
        }else if (password.equals(pawagain)) {
            DataStatisticsHelper.getInstance().recordLogs("app_register_register_button");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_register_register_button");
            if (mPresenter != null)
                mPresenter.submitRegister(phone,password,code);
            return;
        }else {
            strRes = R.string.forget_password_no_consistent;
        }
        disPlayGeneralMsg(getString(strRes));
    }

    /**
     * Holds the running countdown so that onDestroy can dispose it.
     */
    private Disposable countdownDisposable;
    @Override
    public void sendCodeSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        // 60 秒倒计时后才能重新获取验证码

        btnCode.setEnabled(false);
       // intervalRange(0, 61, 0, 1s) emits 0 through 60, one value per second, starting at once.
       // The label shows 60 - value: 60 first, 45 at value 15, and 0 at the end. Completion then
       // re-enables the button and restores its text.
       countdownDisposable =  Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        btnCode.setText(String.format(getString(R.string.forget_regain_code),60 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        btnCode.setEnabled(true);
                        btnCode.setText(getText(R.string.forget_send_code));
                    }
                }).subscribe();
    }

    @Override
    public void showRegisterResult(RegisterBean registerBean) {
        DataStatisticsHelper.getInstance().recordLogs("app_register_register_button","a1","注册成功");
        disPlaySuccessMsg(getString(R.string.register_success));
        // The fields are read again here, so sign-in uses whatever they currently hold.
        String phone = etPhone.getText().toString();
        String password = etPw.getText().toString();
        if (mPresenter != null)
            mPresenter.signIn(phone,password);

    }


    @Override
    public void sendCodeFailure(String message) {
        disPlayFailMsg(message);
    }

    @Override
    public void loginSuccess() {
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button","a1","登录成功");
        disPlaySuccessMsg(getString(R.string.login_login_success));

        UserBean userBean = UserSession.getInstance().getUser();
        // The user's atid, student id, name and major from the session start the activity box.
        ActiveBoxManager.getInstance().start(userBean.getAtid(), userBean.getStudentId(), UserSession.getInstance().getName(), userBean.getMajor());
        //登录成功后，设置活动弹窗的用户id
        if (!TextUtils.isEmpty(userBean.getStudentId())) {
            ActiveDialogManager.getInstance().setUserId(userBean.getStudentId());
        }
        LoginState.refresh();
        EventBus.
                getDefault().
                post(new LoginEvent(), "app/login");
        //登录后绑定手机判断
        if (UserSession.getInstance().getUserInfo().getIsBindPhone().equals("0")) {
            EventBus.getDefault().post(new BindPhoneEvent(), "BINDPHONE");
        }
        //IM登录
        IMUtil.loginIm(getApplicationContext());

        //关闭页面
        AppManager.getAppManager().b(PhoneLoginActivity.class);
        ArmsUtils.startActivity(PerfectInfoActivity.class);
        finish();
    }

    @Override
    public void showError(String message) {
        // The failure is logged under the register-button event with the message attached, and
        // then shown to the user.
        DataStatisticsHelper.getInstance().recordLogs("app_register_register_button","a1","注册失败","a2",message);
        disPlayFailMsg(message);
    }

    @Override
    public void showWarning(String message) {
        disPlayFailMsg(message);
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Records a page-view event each time initData runs.
        DataStatisticsHelper.getInstance().recordLogs("app_register_span");
        registerTitleBar.setListener(    new CommonTitleBar.OnTitleBarListener()
        {
            @Override
            public void onClicked(View view, int action, String message) {
                // Only title-bar action 2 closes the screen.
                if (action == 2) {
                    RegisterActivity.this.finish();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Disposing stops a countdown still in progress, so its callbacks no longer touch btnCode.
        // The field is then cleared.
        if (countdownDisposable != null)
            countdownDisposable.dispose();
        countdownDisposable = null;
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // RegisterModule receives this activity, so the presenter built by this component is tied
        // to this view.
        RegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }
}
