/*
 * Student-record screen that sets the title-bar heading, closes on title-bar action 2, and adds a
 * new RollFragment into frameLayout during initData. useFragment reports true, matching that
 * hosted fragment.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.RollFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RollInfoActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @Override
    public boolean useFragment() {
        // Returns true to the base class's fragment check, matching the RollFragment added in
        // initData.
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_roll_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("学籍信息");
        titleBar.setListener(    new CommonTitleBar.OnTitleBarListener()
        {
            @Override
            public void onClicked(View view, int action, String message) {
                // Only title-bar action 2 finishes the screen.
                if (action == 2) {
                    RollInfoActivity.this.finish();
                }
            }
        });
        // A new RollFragment instance is added to frameLayout and committed asynchronously, so it
        // appears once the transaction runs.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout, RollFragment.newInstance()).commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
