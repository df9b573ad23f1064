/*
 * Help screen that loads exam help information through the presenter and offers a button to dial
 * the contact number. initData wires the retry and title bar and starts loadExamHelp. The
 * presenter reports through showHelp or showLoadError. showHelp stores the bean in helpInfo, which
 * callContact reads later. The contact button asks for a permission through PermissionUtil and
 * dials only when the success callback finds a non-empty mobile number.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.di.component.LearnExamHelpComponent;
import com.ixlavia.learnservice.mvp.contract.HelpContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnHelpBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamHelpPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class LearnExamHelpActivity extends BaseActivity<LearnExamHelpPresenter> implements HelpContract.HelpView {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.btn_contact)
    Button btnContact;

    /**
     * Set only by showHelp with non-null data. Until then, the contact button does nothing.
     */
    private LearnHelpBean helpInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_help;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LearnExamHelpComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        //设置错误界面重试按钮
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                if (mPresenter != null) {
                    mPresenter.loadExamHelp();
                }
            }
        });
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        // The first load runs after the listeners are set. When mPresenter is null, no request is
        // made.
        if (mPresenter != null) {
            mPresenter.loadExamHelp();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadError() {
        loading.showError();
    }

    @Override
    public void showHelp(LearnHelpBean data) {
        // Null data shows the error state rather than the empty state. The previously stored
        // helpInfo is then kept.
        if (data != null) {
            this.helpInfo = data;
            loading.showContent();
        } else {
            loading.showError();
        }
    }

    @OnClick(R2.id.btn_contact)
    public void onViewClicked() {
        callContact();
    }

    /**
     * Creates an RxPermissions instance for this activity. It passes that instance, the listener
     * and an RxErrorHandler whose error listener does nothing to PermissionUtil's c. Only the
     * success callback acts; both failure callbacks are empty.
     */
    private void callContact() {
        RxPermissions permissions = new RxPermissions(this);
        PermissionUtil.RequestPermission permissionListener = new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Returns quietly when the help data hasn't loaded or the mobile number is empty.
                // For example, mobile "123" gives the URI "tel:123".
                if (helpInfo == null) return;
                String phone = helpInfo.getMobile();
                if (TextUtils.isEmpty(phone)) return;
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {

            }
        };

        PermissionUtil.c(permissionListener, permissions, RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(final Context context, final Throwable t) {

                    }
                }).build());
    }
}
