/*
 * Shows one button that starts KfFAQActivity, and on creation asks for permissions through two
 * PermissionUtil calls that share one RxPermissions instance. Only the success callback of the
 * second call does any work: it passes two paths from Constants to FileUtils.createOrExistsDir.
 * Every other callback and both error listeners are empty, so denials and errors go unreported.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.FileUtils;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class KfTestActivity extends BaseActivity {
    @BindView(R.id.goBtn)
    Button goBtn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.customer.R.layout.kf_activity_test;
    }

    /**
     * Permission requests start as soon as the data step runs, before the user touches the button.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //申请通用权限
        requestStartupPermissions();
    }

    @OnClick(2131493144)
    public void onViewClicked() {
        // Starts KfFAQActivity through ArmsUtils without extras.
        ArmsUtils.startActivity(KfFAQActivity.class);
    }

    /**
     * 启动时申请权限
     */
    private void requestStartupPermissions() {
        // One RxPermissions instance bound to this activity serves both requests below.
        RxPermissions rxPermissions = new RxPermissions(this);

        // All three callbacks here are empty, so the outcome of this request has no effect in this
        // class.
        PermissionUtil.d(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    // Errors raised while requesting are swallowed by this empty listener.
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build());

        //读写存储权限
        PermissionUtil.b(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The two directory calls run only after success; a refusal, including
                // never-ask-again, skips them silently.
                FileUtils.createOrExistsDir(Constants.AppRootPath);
                FileUtils.createOrExistsDir(Constants.LubanPath);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build());
    }
}
