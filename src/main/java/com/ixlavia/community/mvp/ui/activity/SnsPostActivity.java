/*
 * Shows the post list of one user. initData reads a user id from the launch extras, sets the
 * screen title, lets the title bar close the screen, and places SnsUserWeiboFragment for that user
 * into the container view. The base class takes the layout from initView before it calls initData,
 * so titleBar is already bound when initData uses it.
 */
package com.ixlavia.community.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.mvp.ui.fragment.SnsUserWeiboFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = RouterHub.SnsPost)
public class SnsPostActivity extends BaseActivity {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    private String userId;
    private boolean isSelf;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.sns_activity_post;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // When the intent has no extras, userId stays null and isSelf stays false, and the
        // fragment is then built with a null user id.
        if(getIntent().getExtras() != null){
            userId = getIntent().getExtras().getString("USER_ID");
            isSelf = getIntent().getExtras().getBoolean("isSelf",false);
        }

        titleBar.getCenterTextView().setText("我的动态");

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String postion) {
                // Title bar action code 2 closes the screen, and every other action is ignored.
                if(action==2){
                    finish();
                }
            }
        });

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the old one, and adding it again would stack a duplicate.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container,SnsUserWeiboFragment.newInstance(userId)).commit();
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
