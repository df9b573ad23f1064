/*
 * Runs the login screen. initData records a statistics event, titles the bar from the APP_NAME
 * manifest placeholder, and pre-fills the saved account. The login button runs attemptLogin, which
 * validates the input, saves the account and hands the credentials to the injected presenter;
 * register and forgot-password open their own activities. The presenter reports back through
 * loginSuccess or showLoginError. On success the activity starts session-dependent helpers and
 * posts login events, then either finishes or first asks in a dialog whether to switch the stored
 * company to the user's own.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.service.LoginState;
import com.ixlavia.ouc.di.DaggerLoginComponent;
import com.ixlavia.ouc.di2.LoginModule;
import com.ixlavia.ouc.mvp.contract.LoginContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.LoginPresenter;
import com.ixlavia.ouc.mvp.ui.event.BindPhoneEvent;
import com.ixlavia.ouc.utils.IMUtil;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.flyco.dialog.d.b_2;
import com.flyco.dialog.listener.OnBtnClickL;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import org.simple.eventbus.EventBus;

/**
 * ARouter can open this screen by this path without a class reference.
 */
@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {

    @BindView(R.id.loginTitleBar)
    CommonTitleBar loginTitleBar;
    @BindView(R.id.et_account)
    XEditText etAccount;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.btnLogin)
    SuperButton btnLogin;
    @BindView(R.id.btnRegister)
    SuperButton btnRegister;
    @BindView(R.id.forget_password)
    TextView forgetPassword;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        DataStatisticsHelper.getInstance().recordLogs("app_login_login_span");
        loginTitleBar.getCenterTextView().setText(ManifestPlaceholdersUtil.getString("APP_NAME"));
        loginTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2){
                    finish();
                }
            }
        });

        // Only a non-empty saved account replaces the field's text; attemptLogin stores that value
        // with its spaces already removed.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(this, "last_account"))){
            etAccount.setText(PreferencesUtils.getString(this, "last_account"));
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder().initialize(appComponent)
                .loginModule(new LoginModule(this)).build().inject(this);
    }

    /**
     * One handler serves all three bound views and dispatches on the view id; the default branch
     * does nothing.
     */
    @OnClick({R.id.btnLogin, R.id.btnRegister, R.id.forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                attemptLogin();
                break;
            case R.id.btnRegister: {
                DataStatisticsHelper.getInstance().recordLogs("app_login_register");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_login_register");

                ArmsUtils.startActivity(RegisterActivity.class);
                break;
            }
            case R.id.forget_password:
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Validation runs in order: an empty account yields login_account_empty without the password
     * being read, and an empty password yields login_password_empty. Either error falls through to
     * the shared message call at the end, while the valid path returns early.
     */
    private void attemptLogin() {
        String userCode = etAccount.getText().toString();
        int errorStringId;
        if (TextUtils.isEmpty(userCode)) {
            errorStringId = R.string.login_account_empty;
        } else {
            String userPwd = etPassword.getText().toString();
            if (TextUtils.isEmpty(userPwd)) {
                errorStringId = R.string.login_password_empty;
            } else {
                // Spaces are removed only after the emptiness checks, so " 12 34 " becomes "1234".
                // Input made only of spaces passes the checks and is sent as an empty string.
                userCode = userCode.replace(" ", "");
                userPwd = userPwd.replace(" ", "");
                // The account is saved before the login call, so it is pre-filled next time even
                // if the login fails.
                PreferencesUtils.putString(this, "last_account", userCode);

                DataStatisticsHelper.getInstance().recordLogs("app_login_login_button");

                StudentBehaviorLogHelper.getInstance().recordLogs("app_login_login_button");

                // With no presenter, nothing is sent and no message is shown.
                if (mPresenter != null)
                    mPresenter.login(userCode, userPwd);
                return;
            }
        }
        disPlayGeneralMsg(getString(errorStringId));
    }

    @Override
    public void loginSuccess() {
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录成功");
        disPlaySuccessMsg(getString(R.string.login_login_success));
        UserBean userBean = UserSession.getInstance().getUser();
        // The user's atid, student id, session name and major go to the active-box manager before
        // any login event is posted.
        ActiveBoxManager.getInstance()
                .start(userBean.getAtid(),userBean.getStudentId(), UserSession.getInstance().getName(),
                        userBean.getMajor());

        // An empty student id leaves the dialog manager's user id unchanged.
        if (!TextUtils.isEmpty(userBean.getStudentId())){
            ActiveDialogManager.getInstance().setUserId(userBean.getStudentId());
        }

        LoginState.refresh();
        // Subscribers on the "app/login" tag are notified. The bind-phone event follows only when
        // the user info's flag is the string "0".
        EventBus.getDefault().post(new LoginEvent(), "app/login");
        if (UserSession.getInstance().getUserInfo().getIsBindPhone().equals("0")) {
            BindPhoneEvent event = new BindPhoneEvent();
            EventBus.getDefault().post(event, "BINDPHONE");
        }

        IMUtil.loginIm(getApplicationContext());

        //绑定的企业与所属企业不一致时，弹窗提示是否更换
        if(!TextUtils.isEmpty(AppConfig.companyName) && !AppConfig.companyName.equals(UserSession.getInstance().getCompanyName())){
            // The dialog appears only when a company name is already configured and differs from
            // the session's. In that case the activity stays open until one of the two callbacks
            // finishes it; in every other case it finishes at once.
            final b_2 dialog = new b_2(this);
            // Touching outside the dialog does not dismiss it, so a stray touch cannot close it
            // without a choice.
            dialog.setCanceledOnTouchOutside(false);

            dialog.b("你绑定的企业，与你所属的企业不一致。是否更换？")
                    .a(false)
                    .b(2)
                    .a("忽略","更换")
                    .show();

            // The first callback only dismisses and finishes, leaving the configured company
            // unchanged.
            dialog.a(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    //忽略
                    dialog.dismiss();
                    finish();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    //更换
                    AppConfig.companyName = UserSession.getInstance().getCompanyName();
                    AppConfig.companyUrl = UserSession.getInstance().getFindUrl();
                    //清空核心管理单位
                    AppConfig.companyLearnCenterCode = "";
                    // These preference writes mirror the three AppConfig fields just changed, with
                    // the learn-center code set to an empty string in both places.
                    PreferencesUtils.putString(LoginActivity.this, "company_name", UserSession.getInstance().getCompanyName());
                    PreferencesUtils.putString(LoginActivity.this, "company_url", UserSession.getInstance().getFindUrl());
                    PreferencesUtils.putString(LoginActivity.this, "company_learn_center_code", "");
                    // The dialog is dismissed before finish so its window is not left attached to
                    // a finishing activity.
                    dialog.dismiss();
                    finish();
                }
            });
        }else
            finish();


    }

    @Override
    public void showLoginError(String error) {
        // The failure is recorded with the error text as a second attribute before the message is
        // shown.
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录失败", "a2", error);
        disPlayFailMsg(error);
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
        disPlayGeneralMsg(message);
    }

}
