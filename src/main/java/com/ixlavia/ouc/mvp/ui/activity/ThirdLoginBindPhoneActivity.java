/*
 * Lets a user who signed in through a third-party login, identified by an openId extra, bind a
 * phone number with an SMS code. Two text watchers keep phoneValid and codeValid up to date and
 * enable the get-code and submit buttons, while clicks re-validate the fields and call the
 * presenter's verifyPhone or bindPhone. The presenter answers through onVerifySuccess, which
 * starts a 60-second resend countdown held in mDisposable, onVerifyFailed, onBindSuccess and
 * showError. onBindSuccess finishes the login and may ask about the company first. onDestroy
 * disposes the countdown.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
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

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.ThirdLoginBindPhoneComponent;
import com.ixlavia.ouc.di2.ThirdLoginBindPhoneModule;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.service.LoginState;
import com.ixlavia.ouc.mvp.contract.HostSignContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.ThirdLoginBindPhonePresenter;
import com.ixlavia.ouc.mvp.ui.event.BindPhoneEvent;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.IMUtil;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

public class ThirdLoginBindPhoneActivity extends BaseActivity<ThirdLoginBindPhonePresenter> implements HostSignContract.View2 {
    @BindView(R.id.bindTitleBar)
    CommonTitleBar mBindTitleBar;
    @BindView(R.id.imgFormatCorrect)
    ImageView mImgFormatCorrect;
    @BindView(R.id.edtPhone)
    EditText mEdtPhone;
    @BindView(R.id.txtCode)
    TextView mTxtCode;
    @BindView(R.id.edtCode)
    EditText mEdtCode;
    @BindView(R.id.txtSubmit)
    TextView mTxtSubmit;
    @BindView(R.id.layoutPhone)
    LinearLayout mLayoutPhone;
    @BindView(R.id.layoutCode)
    LinearLayout mLayoutCode;
    @BindView(R.id.txtCodeHint)
    TextView mTxtCodeHint;
    @BindView(R.id.txtPhontHint)
    TextView mTxtPhontHint;

    /**
     * Kept in step by the two text watchers; submit is enabled only while both are true.
     */
    private boolean phoneValid;
    private boolean codeValid;
    /**
     * Countdown subscription from onVerifySuccess, disposed in onDestroy so ticks stop touching
     * views once the screen is gone.
     */
    private Disposable mDisposable;
    /**
     * Third-party login id from the launch intent, sent with the phone and code to bindPhone; null
     * if the activity was started without that extra.
     */
    private String openId;

    /**
     * Puts openId in the extra that initData reads, so opening the screen another way leaves
     * openId null.
     */
    public static void start(Context context,String openId) {
        Intent starter = new Intent(context, ThirdLoginBindPhoneActivity.class);
        starter.putExtra("openId", openId);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_third_login_bind_phone;
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ThirdLoginBindPhoneComponent.builder()
                .appComponent(appComponent)
                .module(new ThirdLoginBindPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("openId");
        // Both buttons start disabled, and only the text watchers enable them.
        mTxtCode.setEnabled(false);
        mTxtSubmit.setEnabled(false);

        mBindTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int i, String s) {
                // Title bar action code 2 closes the screen.
                if (i == 2) finish();
            }
        });

        // On focus the hint label shows and the frame is highlighted. On blur the hint hides only
        // when the field is empty, so a filled field keeps its label. INVISIBLE keeps the hint's
        // space, so the layout does not shift.
        mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTxtPhontHint.setVisibility(View.VISIBLE);
                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                        mTxtPhontHint.setVisibility(View.INVISIBLE);
                    }
                    mLayoutPhone.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        // Same focus behavior as the phone field, applied to the code field.
        mEdtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTxtCodeHint.setVisibility(View.VISIBLE);
                    mLayoutCode.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    if (TextUtils.isEmpty(mEdtCode.getText().toString())) {
                        mTxtCodeHint.setVisibility(View.INVISIBLE);
                    }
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

            // Each edit re-checks the whole phone text with RegexUtils.isMobileSimple. A match
            // shows the check mark and enables the get-code button, and submit is recomputed from
            // both flags. The get-code button is set here on every edit, even while a countdown
            // from onVerifySuccess is running.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) || !RegexUtils.isMobileSimple(s.toString())) {
                    mImgFormatCorrect.setVisibility(View.GONE);
                    mTxtCode.setEnabled(false);
                    mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
                    phoneValid = false;
                } else {
                    mImgFormatCorrect.setVisibility(View.VISIBLE);
                    mTxtCode.setEnabled(true);
                    mTxtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                    phoneValid = true;
                }

                if (phoneValid && codeValid) {
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtSubmit.setEnabled(true);
                } else {
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtSubmit.setEnabled(false);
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
                // Any non-empty code counts as valid; its content and length are not checked here.
                if (TextUtils.isEmpty(s.toString())) {
                    codeValid = false;
                } else {
                    codeValid = true;
                }
                if (phoneValid && codeValid) {
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    mTxtSubmit.setEnabled(true);
                } else {
                    mTxtSubmit.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    mTxtSubmit.setEnabled(false);
                }
            }
        });
    }

    /**
     * Submit and get-code both re-check the phone in the same order, empty first and then format,
     * and stop at the first failure with a message. Submit also requires a non-empty code before
     * passing phone, openId and code to bindPhone.
     */
    @OnClick({R.id.txtSubmit, R.id.txtCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtSubmit:
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("手机号不能为空");
                    return;
                }

                if (!RegexUtils.isMobileSimple(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("请填写正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(mEdtCode.getText().toString())) {
                    disPlayGeneralMsg("验证码不能为空");
                    return;
                }

                mPresenter.bindPhone(mEdtPhone.getText().toString(),openId,mEdtCode.getText().toString());
                break;
            case R.id.txtCode:
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("手机号不能为空");
                    return;
                }

                if (!RegexUtils.isMobileSimple(mEdtPhone.getText().toString())) {
                    disPlayGeneralMsg("请填写正确的手机号");
                    return;
                }

                /* 请求验证码 */
                mPresenter.verifyPhone(mEdtPhone.getText().toString());
                break;
        }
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
        // Unlike the other message methods this shows a snackbar, and a null message throws in
        // checkNotNull.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onVerifyFailed(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void onVerifySuccess() {
        // Called once the code request succeeds: the get-code button is disabled and greyed before
        // the countdown starts.
        disPlaySuccessMsg(getString(R.string.forget_sms_send_success));
        mTxtCode.setEnabled(false);
        mTxtCode.setBackgroundResource(R.drawable.bg_get_code_gray);
        // 60秒倒计时，结束后可重新获取验证码
        mDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first at
                        // once and then one per second, so the label reads 60, 59, down to 0 over
                        // about 60 seconds. Ticks are moved to the main thread before they touch
                        // the view. On completion the button is enabled again and its text and
                        // color are restored.
                        mTxtCode.setText(String.format(getString(R.string.phone_code), 60 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        mTxtCode.setEnabled(true);
                        mTxtCode.setText("验证码");
                        mTxtCode.setBackgroundResource(R.drawable.bg_bind_blue);
                    }
                })
                .subscribe();
    }

    @Override
    public void onBindSuccess() {
        // Records a login-success log, starts ActiveBoxManager with the session user's ids, name
        // and major, refreshes LoginState and posts the app/login event, all before any company
        // choice is offered.
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录成功");
        disPlaySuccessMsg("绑定成功");
        UserBean userBeean = UserSession.getInstance().getUser();
        ActiveBoxManager.getInstance().start(userBeean.getAtid(), userBeean.getStudentId(), UserSession.getInstance().getName(), userBeean.getMajor());
        LoginState.refresh();
        EventBus.getDefault().post(new LoginEvent(), "app/login");
        // BindPhoneEvent is posted only when the session's getIsBindPhone value is "0".
        if(UserSession.getInstance().getUserInfo().getIsBindPhone().equals("0")){
            EventBus.getDefault().post(new BindPhoneEvent(), "BINDPHONE");
        }
        //IM集成
        IMUtil.loginIm(getApplicationContext());
        // When AppConfig holds a company name and it differs from the session user's company, a
        // dialog asks before leaving; otherwise every activity except MainActivity is closed at
        // once.
        if (!TextUtils.isEmpty(AppConfig.companyName) && !AppConfig.companyName.equals(UserSession.getInstance().getCompanyName())){
            //弹窗选择
            // 修改确认
            final com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(this);
            // Touching outside does not dismiss the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("你绑定的企业，与你所属的企业不一致。是否更换？").a(false).b(2).a("忽略","更换").show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    // This listener only dismisses the dialog and leaves the stored company
                    // settings unchanged before closing the other activities.
                    dialog.dismiss();
                    AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
                }
            }, new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    // This listener switches to the user's company. AppConfig and the saved
                    // preferences both get the session's company name and find URL, and the learn
                    // center code is cleared in both, so later launches read the same values.
                    AppConfig.companyName =  UserSession.getInstance().getCompanyName();
                    AppConfig.companyUrl = UserSession.getInstance().getFindUrl();
                    AppConfig.companyLearnCenterCode = "";
                    PreferencesUtils.putString(ThirdLoginBindPhoneActivity.this,"company_name",UserSession.getInstance().getCompanyName());
                    PreferencesUtils.putString(ThirdLoginBindPhoneActivity.this,"company_url",UserSession.getInstance().getFindUrl());
                    PreferencesUtils.putString(ThirdLoginBindPhoneActivity.this,"company_learn_center_code","");
                    dialog.dismiss();
                    AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
                }
            });
        }else {
            AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
        }
    }

    @Override
    public void showError(String error) {
        // Logs the failure with the error text attached, then shows the same text as a failure
        // message.
        DataStatisticsHelper.getInstance().recordLogs("app_login_login_button", "a1", "登录失败","a2",error);
        disPlayFailMsg(error);
    }
}
