/*
 * Runs the password login screen. Two text watchers share the accountFilled and passwordFilled
 * flags, and the login button is enabled only while both fields hold text. A login tap checks the
 * fields, strips spaces, saves the account and hands the credentials to the presenter. The
 * presenter answers through loginSuccess or showLoginError. Success records statistics, starts the
 * per-user managers, posts login events and logs into IM. It then either calls AppManager.killAll
 * with MainActivity straight away, or first asks whether to switch company when the configured
 * company differs from the session's.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.PasswordLoginActivityComponent;
import com.ixlavia.ouc.di2.PasswordLoginModule;
import com.ixlavia.ouc.mvp.contract.UserProfileContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.PasswordLoginPresenter;
import com.ixlavia.ouc.mvp.ui.event.BindPhoneEvent;
import com.ixlavia.ouc.service.LoginState;
import com.ixlavia.ouc.utils.IMUtil;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

public class PasswordLoginActivity extends BaseActivity<PasswordLoginPresenter> implements UserProfileContract.View2 {
    /**
     * These fields are assigned directly by PasswordLoginActivity_ViewBinding, so they must stay
     * non-private. They are valid only between binding and unbind.
     */
    @BindView(R.id.bindTitleBar)
    CommonTitleBar mBindTitleBar;
    @BindView(R.id.txtAccountHint)
    TextView mTxtAccountHint;
    @BindView(R.id.edtAccount)
    EditText mEdtAccount;
    @BindView(R.id.layoutAccount)
    LinearLayout mLayoutAccount;
    @BindView(R.id.txtPasswordHint)
    TextView mTxtPasswordHint;
    @BindView(R.id.edtPassword)
    EditText mEdtPassword;
    @BindView(R.id.imgSee)
    ImageView mImgSee;
    @BindView(R.id.layoutPassword)
    LinearLayout mLayoutPassword;

    @BindView(R.id.txtForget)
    TextView mTxtForget;
    @BindView(R.id.txtLogin)
    TextView mTxtLogin;
    @BindView(R.id.imgQQLogin)
    ImageView mImgQQLogin;
    @BindView(R.id.imgWeixinLogin)
    ImageView mImgWeixinLogin;
    @BindView(R.id.txtCodeLogin)
    TextView mTxtCodeLogin;


    /**
     * Starts false, matching the masked password. It is flipped only by the imgSee branch of
     * onViewClicked.
     */
    private boolean passwordVisible; //密码是否可见
    /**
     * Written only by the account watcher and read by both watchers. Together with passwordFilled
     * it decides whether mTxtLogin is enabled.
     */
    private boolean accountFilled; //账号框是否填写了
    private boolean passwordFilled;  //密码框是否填写

    /**
     * 尝试登录
     */
    private void attemptLogin() {
        // Checks run in order: an empty account is reported first, and the password is read only
        // when an account exists. Exactly one message is shown on failure.
        String account = mEdtAccount.getText().toString();
        int strId = -1;
        if (TextUtils.isEmpty(account)) {
            strId = R.string.login_account_empty;
        } else {
            String password = mEdtPassword.getText().toString();
            if (!TextUtils.isEmpty(password)) {
                // Every space is removed, including inner ones, so "ab 12" is sent as "ab12". The
                // password gets the same treatment.
                account =  account.replace(" ", "");
                password = password.replace(" ","");
                // The account is saved before the request is sent, so even a failed attempt
                // prefills this account next time initData runs.
                PreferencesUtils.putString(this, "last_account", account);
                DataStatisticsHelper.getInstance().recordLogs("app_login_login_button");
                // When no presenter was injected, nothing is sent and no message is shown, but the
                // statistic above is still recorded.
                if (mPresenter != null)
                    mPresenter.login(account, password);
                return;
            } else {
                strId = R.string.login_password_empty;
            }
        }
        // Reached only on a validation failure, when strId always holds one of the two message ids
        // and never -1.
        disPlayGeneralMsg(getString(strId));
    }

    @Override
    public void loginSuccess() {
        // Runs after the presenter reports success. The user read from UserSession must be
        // non-null here, because its fields are used without checks.
        StudentBehaviorLogHelper.getInstance().recordLogs("app_login_login_button");
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录成功");
        disPlaySuccessMsg(getString(R.string.login_login_success));
        UserBean user = UserSession.getInstance().getUser();
        ActiveBoxManager.getInstance().start(user.getAtid(), user.getStudentId(), UserSession.getInstance().getName(), user.getMajor());
        // The dialog manager gets a user id only when the student id is non-empty. The box manager
        // above is started in every case.
        if (!TextUtils.isEmpty(user.getStudentId())) {
            ActiveDialogManager.getInstance().setUserId(user.getStudentId());
        }
        LoginState.refresh();
        // The event is posted under the "app/login" tag, so only subscribers registered for that
        // tag receive it.
        EventBus.getDefault().post(new LoginEvent(), "app/login");

        //判断是否进入绑定手机页面
        if (UserSession.getInstance().getUserInfo().getIsBindPhone().equals("0")) {
            EventBus.getDefault().post(new BindPhoneEvent(), "BINDPHONE");
        }

        // The application context is passed so the IM login does not hold this activity, which is
        // about to be closed.
        IMUtil.loginIm(getApplicationContext());


        //如果和平台绑定的单位不一致， 需要弹出框选择更换
        if (!TextUtils.isEmpty(AppConfig.companyName) && !AppConfig.companyName.equals(UserSession.getInstance().getCompanyName())) {
            // Touching outside does not cancel this, so the screen stays until one of the two
            // listeners registered below runs.
            final com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("你绑定的企业，与你所属的企业不一致。是否更换？")
                    .a(false)
                    .b(2)
                    .a("忽略", "更换")
                    .show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    // This listener keeps the stored company settings unchanged and continues
                    // exactly as the no-prompt path does.
                    dialog.dismiss();
                    AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
                }
            }, new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    // The in-memory AppConfig and the saved preferences are updated to the same
                    // values, and the learn-centre code is cleared in both. This keeps the current
                    // run and the next launch consistent.
                    AppConfig.companyName = UserSession.getInstance().getCompanyName();
                    AppConfig.companyUrl = UserSession.getInstance().getFindUrl();
                    AppConfig.companyLearnCenterCode = "";
                    PreferencesUtils.putString(PasswordLoginActivity.this, "company_name", UserSession.getInstance().getCompanyName());
                    PreferencesUtils.putString(PasswordLoginActivity.this, "company_url", UserSession.getInstance().getFindUrl());
                    PreferencesUtils.putString(PasswordLoginActivity.this, "company_learn_center_code", "");
                    dialog.dismiss();
                    AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
                }
            });
        } else {
            // The same call ends both listeners, so each of the three paths finishes the same way.
            AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
        }
    }

    @Override
    public void showLoginError(String msg) {
        // The failure message is logged before it is shown, so the statistic records the same text
        // the user sees.
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录失败", "a2", msg);
        disPlayFailMsg(msg);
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
        // This throws on a null message even though the parameter is annotated non-null.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this activity as the view, then
        // injects fields such as mPresenter.
        PasswordLoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .passwordLoginModule(new PasswordLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_password_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The button starts disabled and gray until both watchers see text. The prefill below
        // fills only the account, so it stays disabled.
        mTxtLogin.setEnabled(false);

        mBindTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen; other title-bar actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
        mEdtAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTxtAccountHint.setVisibility(View.VISIBLE);
                    mLayoutAccount.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    // The hint stays visible after focus leaves if text remains, so a filled field
                    // keeps its label. Only the background always reverts.
                    if (TextUtils.isEmpty(mEdtAccount.getText().toString())) {
                        mTxtAccountHint.setVisibility(View.INVISIBLE);

                    }

                    mLayoutAccount.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });
        mEdtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTxtPasswordHint.setVisibility(View.VISIBLE);
                    mLayoutPassword.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    if (TextUtils.isEmpty(mEdtPassword.getText().toString())) {
                        mTxtPasswordHint.setVisibility(View.INVISIBLE);

                    }

                    mLayoutPassword.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        mEdtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers recompute the button from the two flags, so the typing order does
                // not matter. Clearing either field disables the button again.
                if (!TextUtils.isEmpty(editable.toString())) {
                    accountFilled = true;
                } else {
                    accountFilled = false;
                }
                if (accountFilled && passwordFilled) {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtLogin.setEnabled(true);
                } else {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtLogin.setEnabled(false);
                }
            }
        });

        mEdtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the account watcher. Filling the account, then the password, enables the
                // button on the password's first character.
                if (!TextUtils.isEmpty(editable.toString())) {
                    passwordFilled = true;
                } else {
                    passwordFilled = false;
                }
                if (accountFilled && passwordFilled) {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtLogin.setEnabled(true);
                } else {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtLogin.setEnabled(false);
                }
            }
        });

        // This runs after the watchers are attached, so setText fires the account watcher and sets
        // accountFilled to true.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(this, "last_account"))) {
            mEdtAccount.setText(PreferencesUtils.getString(this, "last_account"));
        }

    }


    @OnClick({R.id.txtForget, R.id.txtLogin, R.id.imgSee, R.id.txtTermsOfUse, R.id.txtCodeLogin, R.id.imgQQLogin, R.id.imgWeixinLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtForget:
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.txtLogin:
                //处理登录事件
                attemptLogin();
                break;
            case R.id.imgSee:
                // The toggle works as a state machine: from false it shows plain text with the
                // "can_seen" icon, and the next tap restores masking with "not_seen".
                if (passwordVisible) {
                    passwordVisible = false;
                    mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mImgSee.setImageResource(R.mipmap.not_seen);

                } else {
                    passwordVisible = true;
                    mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mImgSee.setImageResource(R.mipmap.can_seen);
                }
                break;
            case R.id.txtTermsOfUse:
                // Opens AppConfig.guideUrl through CustomWebActivity, using the application
                // context rather than this activity.
                CustomWebActivity.start(getApplicationContext(), AppConfig.guideUrl);
                break;
            case R.id.txtCodeLogin:
                // Code login is handled by finishing this screen rather than starting a new one.
                finish();
                break;
            default:
                break;
        }
    }
}
