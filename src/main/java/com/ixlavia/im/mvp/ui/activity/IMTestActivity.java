/*
 * Offers a login screen for the Hyphenate IM client. On start it runs three PermissionUtil
 * requests in a chain, d, then b, then a, and each step moves on to the next whether it was
 * granted or denied; only a grant in the b step also creates two directories from Constants. The
 * button validates input, closes the local database, stores the account in UserSession and logs
 * out any current EMClient session before logging in with the typed credentials. Success loads
 * local groups and conversations and opens IMMainActivity; failure shows the returned message.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.FileUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.util.ChatTypes;
import com.ixlavia.im.di.component.ImTestComponent;
import com.ixlavia.im.di.module.ImTestModule;
import com.ixlavia.im.mvp.contract.EmptyContract;
import com.ixlavia.im.mvp.model.db.DBManager;
import com.ixlavia.im.mvp.presenter.IMTestPresenter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class IMTestActivity extends BaseActivity<IMTestPresenter> implements EmptyContract.View2 {

    @BindView(R2.id.edtAccount)
    EditText mEdtAccount;
    @BindView(R2.id.edtPassword)
    EditText mEdtPassword;
    @BindView(R2.id.btnGoIn)
    Button mBtnGoIn;

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ImTestComponent.builder()
                .appComponent(appComponent)
                .module(new ImTestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_imtest;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        requestBasePermissions();
    }

    @Override
    public boolean useFragment() {
        return false;
    }


    /**
     * Bound to the button by the view binding, which also debounces clicks.
     */
    @OnClick(R2.id.btnGoIn)
    public void onViewClicked() {
        login();
    }

    private void requestBasePermissions() {

        // A fresh RxPermissions instance is created for each request in the chain.
        RxPermissions mRxPermissions = new RxPermissions(this);

        // Granted or denied, the chain moves on to requestStoragePermissions; only the
        // never-ask-again case stops it here.
        PermissionUtil.d(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                requestStoragePermissions();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {
                requestStoragePermissions();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> noPromptList) {
            }
        }, mRxPermissions, RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                }).build());
    }

    private void requestStoragePermissions() {

        RxPermissions mRxPermissions = new RxPermissions(this);


        // The two directories are created only on success; either outcome continues with
        // requestOtherPermissions.
        PermissionUtil.b(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

                FileUtils.createOrExistsDir(Constants.AppRootPath);
                FileUtils.createOrExistsDir(Constants.LubanPath);
                requestOtherPermissions();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {
                requestOtherPermissions();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> noPromptList) {

            }
        }, mRxPermissions, RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                }).build());
    }

    private void requestOtherPermissions() {

        RxPermissions mRxPermissions = new RxPermissions(this);

        // Last step of the chain; its outcome is not acted on.
        PermissionUtil.a(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> noPromptList) {
            }
        }, mRxPermissions, RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                }).build());
    }

    public void login() {
        // Checks run in order and each stops with a message: network first, then account, then
        // password. Both values are trimmed, so whitespace-only input counts as empty.
        if (!ChatTypes.isNetworkAvailable(this)) {
            disPlayGeneralMsg(getResources().getString(R.string.im_network_isnot_available));
            return;
        }
        String account = mEdtAccount.getText().toString().trim();
        String pwd = mEdtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            disPlayGeneralMsg(getResources().getString(R.string.im_User_name_cannot_be_empty));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            disPlayGeneralMsg(getResources().getString(R.string.im_Password_cannot_be_empty));
            return;
        }

        showLoading();
        //切换用户前，先关闭数据库
        DBManager.getInstance(getApplicationContext()).closeDB();
        //设置当前用户id
        UserSession.getInstance().setAccount(account);
        //退出当前账号，且不解绑推送
        EMClient.getInstance().logout(false);
        // The database is closed and the session account set before the current EMClient session
        // is logged out (keeping the push binding), so nothing from the previous account stays
        // open when the new login runs.
        EMClient.getInstance().login(account, pwd, new EMCallBack() {

            @Override
            public void onSuccess() {
                // Messages are posted through the shared weak handler rather than shown directly
                // inside the callback.
                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {

                    @Override
                    public void run() {
                        disPlayFailMsg("登录成功");
                    }
                });
                // ** 第一次登录或者之前logout后再登录，加载所有本地群和回话
                // ** manually load all local groups and conversations in case we are auto login
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // Loading is hidden, the main screen opened and this screen finished, in that
                // order.
                hideLoading();
                Intent intent = new Intent(getApplicationContext(), IMMainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                // On failure the screen stays open and shows the message from the callback.
                hideLoading();
                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {

                    @Override
                    public void run() {
                        disPlayFailMsg(message);
                    }
                });

            }
        });

    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

}
