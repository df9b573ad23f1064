/*
 * Shows an account-suspension notice. initData reads a CheckStateSonBean from the intent extras
 * under "PayOverdueStatus" and, if it carries a reason, builds the notice text from it. The pay
 * button opens the payment route with the user's ID number and platform code. The service button
 * opens the customer FAQ route. Loading callbacks do nothing, and messages go to the base class's
 * general display.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.PayOverdueStatusActivityComponent;
import com.ixlavia.ouc.mvp.contract.ProfileContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.presenter.PayOverdueStatusPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PayOverdueStatusActivity extends BaseActivity<PayOverdueStatusPresenter> implements ProfileContract.View2 {


    /**
     * These fields are assigned directly by PayOverdueStatusActivity_ViewBinding, so they must
     * stay non-private.
     */
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_service)
    Button btnService;
    @BindView(R.id.reason)
    TextView reason;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This component's builder takes the activity itself as the view before injecting.
        PayOverdueStatusActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_overdue_status;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is set in code, overriding whatever the layout defines.
        titleBar.getCenterTextView().setText("账号停用通知");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if(action == 2){
                    finish();
                }
            }
        });
        // Missing extras, a missing bean or an empty reason each leave the layout's default text
        // in place.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            CheckStateSonBean sonBean = bundle.getParcelable("PayOverdueStatus");
            if (null != sonBean) {
                if (!TextUtils.isEmpty(sonBean.getOverdueReason())) {
                    // The reason is inserted mid-sentence. For example, a reason "X" appears
                    // between the fixed prefix and the full stop.
                    reason.setText("您的学习账号已被暂停使用，原因是" + sonBean.getOverdueReason() + "。\n为了不影响您的正常学习及毕业，请使用学付易或联系班主任缴清欠款，重新开通学习。");
                }
            }
        }

    }


    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showLoading() {


    }

    @OnClick({R.id.btn_pay, R.id.btn_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                Bundle bundle = new Bundle();
                // The ID number comes from the current session and the school code from
                // AppConfig.platformCode. Both travel under fixed keys in one bundle.
                bundle.putString("IDCARD", UserSession.getInstance().getIdNo());
                bundle.putString("SCHOOL_CODE", AppConfig.platformCode);
                // Passing this activity to navigation starts the route from an activity context.
                ARouter.getInstance().build("/learn/LearnOrderPaymentActivity").with(bundle).navigation(this);
                break;
            case R.id.btn_service:
                // The FAQ route is opened with no extras.
                RouterUtils.navigation(PayOverdueStatusActivity.this, "/customer/KfFAQActivity");
                break;
            default:
                break;
        }
    }

}
