/*
 * Shows a payment notice whose title bar's left button closes the screen. Of its two buttons, one
 * routes to the order payment screen with the session's ID number and the platform code, and the
 * other routes to the customer FAQ screen. No presenter is used and nothing is injected.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NotPayStatusActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_service)
    Button btnService;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_not_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("缴费通知");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }

    /**
     * Left empty because this screen has no component or presenter to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.btn_pay, R.id.btn_service})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            //跳转到缴费界面
            case R.id.btn_pay:
                Bundle bundle = new Bundle();
                // IDCARD and SCHOOL_CODE are the bundle keys the payment screen receives.
                bundle.putString("IDCARD", UserSession.getInstance().getIdNo());
                bundle.putString("SCHOOL_CODE", AppConfig.platformCode);
                ARouter.getInstance().build("/learn/LearnOrderPaymentActivity").with(bundle).navigation(this);
                break;
            //跳转到客户服务界面
            case R.id.btn_service:
                RouterUtils.navigation(this, "/customer/KfFAQActivity");
                break;
        }
    }

}
