/*
 * A login-style entry screen. On start it restores the stored user session, and if a user is
 * present it opens FocusFragmentActivity. Either way it then runs a two-stage permission chain,
 * and the second stage's success callback creates the directories named by Constants.AppRootPath
 * and Constants.LubanPath. The login button opens the same FocusFragmentActivity without reading
 * the account or password fields. Dagger injects the presenter through setupActivityComponent, and
 * the View callbacks hand messages and loading state to the base activity's display helpers.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.FileUtils;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.di.DaggerTestMainComponent;
import com.ixlavia.community.dagger.TestMainModule;
import com.ixlavia.community.mvp.contract.ExtraContract;
import com.ixlavia.community.mvp.presenter.SnsTestMainPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.repo.XEditText;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

//TODO 这是测试界面
public class SnsTestMainActivity extends BaseActivity<SnsTestMainPresenter> implements ExtraContract.View {
    @BindView(R2.id.edtAccount)
    XEditText mEdtAccount;
    @BindView(R2.id.edtPassWord)
    XEditText mEdtPassWord;
    @BindView(R2.id.btnLogin)
    SuperButton mBtnLogin;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // restore must run before getUser so the singleton holds the saved session. When a user is
        // found, this activity is not finished, so execution goes on to the permission request
        // below.
        UserSession.getInstance().restore(SnsTestMainActivity.this);
        if (UserSession.getInstance().getUser() != null) {
            ArmsUtils.startActivity(FocusFragmentActivity.class);
        }

        requestStoragePermissions();

    }

    /**
     * First stage of the permission chain. Only the success callback of PermissionUtil.d does
     * anything: it starts the second stage. Failures, never-ask-again and errors routed to the
     * RxErrorHandler listener are all ignored, so on denial no directories are made and nothing is
     * shown.
     */
    private void requestStoragePermissions() {
        // Each stage creates its own RxPermissions instance bound to this activity.
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.d(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                createAppDirectories();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build());
    }

    /**
     * Second stage, reached only from the first stage's success callback.
     */
    private void createAppDirectories() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.b(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Runs each time initData reaches a fully successful chain, so both directories
                // are requested on every such launch.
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sns_activity_test_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent plus a TestMainModule that holds
        // this view, then injects this activity.
        DaggerTestMainComponent
                .builder()
                .appComponent(appComponent)
                .testMainModule(new TestMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    /**
     * The click goes straight to the next screen; mEdtAccount and mEdtPassWord are never read.
     */
    @OnClick(R2.id.btnLogin)
    public void onViewClicked() {
        ArmsUtils.startActivity(FocusFragmentActivity.class);
    }
}
