/*
 * Runs a phone-number login screen: the user types a phone number, asks for a verification code,
 * then sends phone and code to the injected PhoneLoginPresenter, with a WeChat authorization path
 * and links to password login and the terms of use. Two text watchers keep the shared flags
 * phoneValid and codeEntered up to date and enable the code and login buttons from them. The
 * presenter replies through the TeacherSignContract.View callbacks here: sendCodeSuccess starts a
 * 60-second resend countdown, loginSuccess records logs, starts session helpers, posts events and
 * closes the screen, and showError or showWarning report a failure or hand off to a bind-phone
 * screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.LoginComponent;
import com.ixlavia.ouc.di2.PhoneLoginModule;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.service.LoginState;
import com.ixlavia.ouc.mvp.contract.TeacherSignContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.PhoneLoginPresenter;
import com.ixlavia.ouc.mvp.ui.event.BindPhoneEvent;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.ixlavia.ouc.utils.IMUtil;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.d.b_2;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements TeacherSignContract.View
{

    /**
     * The bound views below are assigned by PhoneLoginActivity_ViewBinding and set back to null
     * when it unbinds, so they are usable only between binding and unbinding.
     */
    @BindView(R.id.txtPhontHint)
    TextView mTxtPhontHint;
    @BindView(R.id.edtPhone)
    EditText mEdtPhone;
    @BindView(R.id.imgFormatCorrect)
    ImageView mImgFormatCorrect;
    @BindView(R.id.layoutPhone)
    LinearLayout mLayoutPhone;
    @BindView(R.id.txtCodeHint)
    TextView mTxtCodeHint;
    @BindView(R.id.edtCode)
    EditText mEdtCode;
    @BindView(R.id.txtCode)
    TextView mTxtCode;
    @BindView(R.id.layoutCode)
    LinearLayout mLayoutCode;
    @BindView(R.id.txtLogin)
    TextView mTxtLogin;
    @BindView(R.id.imgQQLogin)
    ImageView mImgQQLogin;
    @BindView(R.id.imgWeixinLogin)
    ImageView mImgWeixinLogin;
    @BindView(R.id.txtPasswordLogin)
    TextView mTxtPasswordLogin;
    @BindView(R.id.imgClose)
    ImageView mImgClose;

    /**
     * Holds the running resend countdown so onDestroy can stop it; it stays null until the first
     * code has been sent.
     */
    private Disposable countdownSubscription;
    /**
     * Set only by the two text watchers; the login button is enabled only while both flags are
     * true.
     */
    private boolean phoneValid;
    private boolean codeEntered;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a PhoneLoginModule wrapping this view and injects it,
        // which supplies mPresenter for the click handler and the contract callbacks.
        LoginComponent.builder().appComponent(appComponent).phoneLoginModule(new PhoneLoginModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base activity to inflate; the views are bound from this
        // layout.
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).init();
        // Both buttons start disabled and are enabled only by the text watchers once the input is
        // valid.
        mTxtCode.setEnabled(false);
        mTxtLogin.setEnabled(false);

        mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTxtPhontHint.setVisibility(View.VISIBLE);
                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    // On losing focus, the floating hint stays visible if the field has text and
                    // is hidden only when it is empty.
                    if (TextUtils.isEmpty(mEdtPhone.getText().toString()))
                        mTxtPhontHint.setVisibility(View.INVISIBLE);

                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        mEdtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTxtCodeHint.setVisibility(View.VISIBLE);
                    mLayoutCode.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    if (TextUtils.isEmpty(mEdtCode.getText().toString()))
                        mTxtCodeHint.setVisibility(View.INVISIBLE);

                    mLayoutCode.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A phone number counts as valid only if it is non-empty and passes
                // RegexUtils.isMobileSimple; only then can a code be requested.
                if (!TextUtils.isEmpty(s.toString()) && RegexUtils.isMobileSimple(s.toString())) {
                    mImgFormatCorrect.setVisibility(View.VISIBLE);
                    mTxtCode.setEnabled(true);
                    mTxtCode.setBackgroundResource(R.drawable.bg_bind_blue);

                    phoneValid = true;
                } else {
                    mImgFormatCorrect.setVisibility(View.GONE);
                    mTxtCode.setEnabled(false);
                    mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);

                    phoneValid = false;
                }

                // Recomputed on every phone edit because a valid code entry alone is not enough:
                // editing a valid number into an invalid one disables login again.
                if (phoneValid && codeEntered) {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtLogin.setEnabled(true);
                } else {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtLogin.setEnabled(false);
                }
            }
        });

        mEdtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code counts as entered; length and format are not checked here.
                if (!TextUtils.isEmpty(s.toString())) {
                    codeEntered = true;
                } else {
                    codeEntered = false;
                }

                if (phoneValid && codeEntered) {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtLogin.setEnabled(true);
                } else {
                    mTxtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtLogin.setEnabled(false);
                }
            }
        });

        // Done after the watchers are attached so that setText runs the phone watcher, which marks
        // a remembered valid number as valid and enables the code button at once.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(this, "last_phone_account"))) {
            mEdtPhone.setText(PreferencesUtils.getString(this, "last_phone_account"));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    protected void onDestroy() {
        // Stops the countdown so its ticks and completion action no longer update views after the
        // activity is gone.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        countdownSubscription = null;
        super.onDestroy();
    }

    @Override
    public void sendCodeSuccess() {
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));

        // Disables the code button straight away so that it cannot be pressed again while the
        // countdown runs.
        mTxtCode.setEnabled(false);
        mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60 once a second starting
        // immediately, so the label reads 60 for tick 0 and 0 for tick 60, and completion comes
        // about 60 seconds after sending; ticks are handled on the main thread because they change
        // views.
        countdownSubscription = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>()
                {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTxtCode.setText(String.format(getString(R.string.phone_code), (60 - aLong)));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // When the countdown completes, the button is enabled again with its
                        // default label and blue background.
                        mTxtCode.setEnabled(true);
                        mTxtCode.setText("验证码");
                        mTxtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                    }
                })
                .subscribe();
    }

    @Override
    public void sendCodeFailure(String message) {
        disPlayGeneralMsg(message);
    }

    @OnClick({R.id.imgClose, R.id.txtCode, R.id.txtLogin, R.id.imgQQLogin, R.id.imgWeixinLogin, R.id.txtPasswordLogin, R.id.txtTermsOfUse})
    public void onViewClicked(View view) {
        // Both validation branches fill errorMsg and fall through to show it; the valid paths
        // return early so that no message is shown.
        String errorMsg = "";
        switch (view.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.txtCode:
                // Checks the phone again at click time instead of trusting the watcher's state,
                // giving the empty-number and bad-format messages separately.
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    errorMsg = "手机号不能为空";
                } else if (!RegexUtils.isMobileSimple(mEdtPhone.getText().toString())) {
                    errorMsg = "请填写正确的手机号";
                } else {
                    mPresenter.requestVerifyCode(mEdtPhone.getText().toString());
                    return;
                }

                disPlayGeneralMsg(errorMsg);
                break;
            case R.id.txtLogin:
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    errorMsg = "手机号不能为空";
                } else if (!RegexUtils.isMobileSimple(mEdtPhone.getText().toString())) {
                    errorMsg = "请填写正确的手机号";
                } else if (TextUtils.isEmpty(mEdtCode.getText().toString())) {
                    errorMsg = "验证码不能为空";
                } else {
                    // The number is saved before the request is sent, so initData prefills it next
                    // time even if the login then fails.
                    PreferencesUtils.putString(this, "last_phone_account", mEdtPhone.getText().toString());

                    // Passes the phone number and the typed code to the presenter; the result
                    // comes back through loginSuccess or showError.
                    mPresenter.loginWithPassword(mEdtPhone.getText().toString(), mEdtCode.getText().toString());

                    DataStatisticsHelper.getInstance().recordLogs("app_login_login_button");
                    return;
                }

                disPlayGeneralMsg(errorMsg);
                break;
            case R.id.imgQQLogin:
                break;
            case R.id.imgWeixinLogin:
                //授权获取openId
                final Platform platform = ShareSDK.getPlatform(Wechat.NAME);

                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, final HashMap<String, Object> data) {
                        // The SDK callbacks do not run the work directly; each one posts a
                        // Runnable to the handler from WeakHandlerTool, and on success the
                        // "openid" entry of the returned map is passed to loginWithToken.
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ((PhoneLoginPresenter) mPresenter).loginWithToken((String)data.get("openid"));
                            }
                        });
                    }

                    @Override
                    public void onError(Platform authPlatform, int action, Throwable throwable) {
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                com.maning.mndialoglibrary.b_2.a(getApplicationContext(), "微信授权登录失败");
                            }
                        });
                    }

                    @Override
                    public void onCancel(Platform authPlatform, int i) {
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                com.maning.mndialoglibrary.b_2.a(getApplicationContext(), "微信授权登录取消");
                            }
                        });
                    }
                });
                // showUser is called with null before authorize starts the authorization flow.
                platform.showUser(null);
                platform.authorize();
                break;
            case R.id.txtPasswordLogin:
                ArmsUtils.startActivity(PasswordLoginActivity.class);
                break;
            case R.id.txtTermsOfUse:
                CustomWebActivity.start(getApplicationContext(), AppConfig.guideUrl);
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSuccess() {
        // Records the login-button event in both log helpers, the statistics one marked as
        // success.
        StudentBehaviorLogHelper.getInstance().recordLogs("app_login_login_button");
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录成功");

        disPlaySuccessMsg(getString(R.string.login_login_success));

        // Reads the user stored by the session; the code assumes it is non-null here and passes
        // its ids, name and major to ActiveBoxManager.
        UserBean userBean = UserSession.getInstance().getUser();
        ActiveBoxManager.getInstance().start(userBean.getAtid(), userBean.getStudentId(), UserSession.getInstance().getName(), userBean.getMajor());
        // The user id is handed to ActiveDialogManager only when the student id is non-empty.
        if (!TextUtils.isEmpty(userBean.getStudentId())) {
            ActiveDialogManager.getInstance().setUserId(userBean.getStudentId());
        }
        LoginState.refresh();
        // Broadcasts the login on the "app/login" tag; a second event on the "BINDPHONE" tag
        // follows only when the user info's isBindPhone equals "0".
        EventBus.getDefault().post(new LoginEvent(), "app/login");

        if (UserSession.getInstance().getUserInfo().getIsBindPhone().equals("0"))
            EventBus.getDefault().post(new BindPhoneEvent(), "BINDPHONE");

        IMUtil.loginIm(getApplicationContext());

        // Prompts only when a company name is already configured and it differs from the session's
        // company; with none configured, or with the same one, the screen closes at once.
        if (!TextUtils.isEmpty(AppConfig.companyName) && !AppConfig.companyName.equals(UserSession.getInstance().getCompanyName())) {
            final b_2 dialog = new b_2(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("你绑定的企业，与你所属的企业不一致。是否更换？").a(false).b(2).a("忽略", "更换").show();
            // First handler: keeps the configured company and closes. Second handler: copies the
            // session's company name and find URL into AppConfig and preferences, clears the
            // learn-center code in both, then closes.
            dialog.a(new OnBtnClickL() {
                          @Override
                          public void onBtnClick() {
                              dialog.dismiss();
                              finish();
                          }
                      },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            AppConfig.companyName = UserSession.getInstance().getCompanyName();
                            AppConfig.companyUrl = UserSession.getInstance().getFindUrl();
                            AppConfig.companyLearnCenterCode = "";

                            PreferencesUtils.putString(PhoneLoginActivity.this, "company_name", UserSession.getInstance().getCompanyName());
                            PreferencesUtils.putString(PhoneLoginActivity.this, "company_url", UserSession.getInstance().getFindUrl());
                            PreferencesUtils.putString(PhoneLoginActivity.this, "company_learn_center_code", "");

                            dialog.dismiss();
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    @Override
    public void showError(String message) {
        // Logs a failed login together with the presenter's message before showing that message.
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录失败", "a2", message);

        disPlayFailMsg(message);
    }

    @Override
    public void showWarning(String token) {
        // Opens the third-party bind-phone screen with the token the presenter passes in; this
        // screen stays open.
        ThirdLoginBindPhoneActivity.start(getApplicationContext(), token);
    }
}
