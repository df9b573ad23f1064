/*
 * Shows a titled screen whose left title-bar button finishes it, and places one ActiveFragment
 * into the active_container view. It takes no extras and has no presenter, so all loading and
 * display logic lives in the fragment.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.ActiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Plain host for ActiveFragment (activities by date); it has no presenter and injects nothing.
 */
public class ActiveActivity extends BaseActivity {

    /**
     * No presenter or other dependency, so there is nothing to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_active;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("活动");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // commit() is asynchronous: the fragment is attached on a later main-thread pass, not
        // before initData returns.
        getSupportFragmentManager().beginTransaction().add(R.id.active_container, new ActiveFragment()).commit();
    }
}
