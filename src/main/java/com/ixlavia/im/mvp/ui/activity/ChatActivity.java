/*
 * Hosts one chat page: the presenter is wired through ChatComponent with this screen as its view,
 * and the layout's container is filled with a ChatFragment that gets the launching intent's extras
 * unchanged as its arguments. The userId extra is kept so that a later intent for the same user
 * reuses the open screen, while one for another user replaces it.
 */
package com.ixlavia.im.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.R;
import com.ixlavia.im.app.IMManager;
import com.ixlavia.im.di.ChatComponent;
import com.ixlavia.im.injection.chat.ChatViewModule;
import com.ixlavia.im.mvp.contract.ChatContract;
import com.ixlavia.im.mvp.presenter.ChatPresenter;
import com.ixlavia.im.mvp.ui.fragment.ChatFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/im/ChatActivity")
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View2 {

    private String userId;

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ChatComponent.builder().appComponent(appComponent)
                .chatViewModule(new ChatViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras, userId stays null, and the fragment is still created, with null
        // arguments.
        if (getIntent().getExtras()!=null){
            userId = getIntent().getExtras().getString("userId");
        }
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(getIntent().getExtras());

        // A recreated screen gets its chat page back from the fragment manager; a second one would
        // show the chat twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_chat;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String userId = intent.getStringExtra("userId");
        // An intent naming the same userId as the open chat is handled in place. Any other userId
        // finishes this screen and starts a new one from the new intent, so a new fragment is
        // built from its extras.
        if (this.userId.equals(userId)){
            super.onNewIntent(intent);
        }else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //清除通知栏记录
        IMManager.getInstance().getNotifier().cancelAll();
    }
}
