/*
 * Hosts the conversation list screen. initData hooks the title bar so that action code 3 logs the
 * session out, and adds a ConversationFragment to the container on a fresh start. The screen
 * closes only when logout reports success; on error or progress nothing happens, so the user stays
 * here. Nothing is injected, so there is no presenter.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.mvp.ui.fragment.ConversationFragment;
import com.ixlavia.ouc.R;
import com.hyphenate.EMCallBack;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMMainActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case 3:
                        UserSession.getInstance().logout(false, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // Because finishing happens only in onSuccess, a failed logout
                                // leaves this screen open with no message.
                                finish();
                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                        break;
                }
            }
        });
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second fragment in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, ConversationFragment.newInstance()).commit();
        }
    }

    /**
     * Empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Reports that this activity hosts fragments, which matches the ConversationFragment added in
     * initData.
     */
    @Override
    public boolean useFragment() {
        return true;
    }
}
