/*
 * Lets a user leave an offline message. initData reads the peer id and an optional hint from the
 * intent. The button click runs submitMessage, which checks the inputs in a fixed order and sends
 * them through IMChatManager. Either result shows a message, hides the loading indicator and
 * closes the screen. Destroying the screen also marks KfChatManager as not initialized and quits
 * the chat manager.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.customer.R;
import com.ixlavia.customer.app.KfChatManager;
import com.jess.arms.di.component.AppComponent;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.OnSubmitOfflineMessageListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

/**
 * 离线留言
 */

public class KfOfflineMessageActivity extends BaseActivity {

    @BindView(R.id.etEmail)
    XEditText etEmail;
    @BindView(R.id.etMessage)
    XEditText etMessage;
    @BindView(R.id.etPhone)
    XEditText etPhone;
    @BindView(R.id.btnLogin)
    SuperButton btnLogin;
    @BindView(R.id.offlineTitleBar)
    CommonTitleBar offlineTitleBar;
    /**
     * This is the target of the submission. It stays null if the intent had no extras, and
     * onNewIntent replaces it.
     */
    private String peerId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != getIntent().getExtras()) {
            peerId = getIntent().getExtras().getString("PeerId");
            String msgTip = getIntent().getExtras().getString("MsgTip");
            if (!TextUtils.isEmpty(msgTip)) {
                etMessage.setHint(msgTip);
            }
        }

        offlineTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Only action 2 closes the screen; every other title bar action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.kf_activity_offline_message;
    }

    @OnClick(2131492952)
    public void onViewClicked() {
        submitMessage();
    }

    private void submitMessage() {
        String message = etMessage.getText().toString();
        String phone = etPhone.getText().toString();
        String email = etEmail.getText().toString();

        // The checks run in this order: message, phone, phone format, email, email format. The
        // first failure shows its prompt and returns before the loading indicator appears, so at
        // most one prompt is shown per tap.
        if (TextUtils.isEmpty(message)) {
            disPlayGeneralMsg("请输入留言");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            disPlayGeneralMsg("请输入手机号码");
            return;
        }

        // For example, a non-empty phone that RegexUtils.isMobileSimple rejects stops here, and a
        // wrong email is not reported on the same tap.
        if (!RegexUtils.isMobileSimple(phone)) {
            disPlayGeneralMsg("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(email)) {
            disPlayGeneralMsg("请输入邮箱");
            return;
        }

        if (!RegexUtils.isEmail(email)) {
            disPlayGeneralMsg("请输入正确的邮箱地址");
            return;
        }

        disPlayLoading();

        // Success and failure both finish the activity, so a failed submission cannot be retried
        // from this screen.
        IMChatManager.getInstance().submitOfflineMessage(peerId, message, phone, email, new OnSubmitOfflineMessageListener() {
            @Override
            public void onSuccess() {
                disPlayGeneralMsg("提交留言成功");
                closeLoading();
                finish();
            }

            @Override
            public void onFailed() {
                disPlayGeneralMsg("提交留言失败");
                closeLoading();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The shared flag is reset and the chat manager quit whenever this screen is destroyed,
        // whether or not a message was sent.
        KfChatManager.initialized = false;
        IMChatManager.getInstance().quit();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without a PeerId keeps the current peer, and the message hint is not
        // updated here.
        if (null != intent.getExtras() && null != intent.getExtras().getString("PeerId")) {
            peerId = intent.getExtras().getString("PeerId");

        }
    }
}
