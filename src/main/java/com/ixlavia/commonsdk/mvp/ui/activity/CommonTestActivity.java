/*
 * Activity that shows a fixed layout and serves as the test view: setupActivityComponent builds
 * the injection component with this activity as the view and injects it, messages go to a
 * snackbar, and navigation goes through ArmsUtils.
 */
package com.ixlavia.commonsdk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixlavia.commonsdk.R;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.di.component.DaggerCommonTestComponent;
import com.ixlavia.commonsdk.di.module.CommonTestModule;
import com.ixlavia.commonsdk.mvp.contract.CommonTestContract;
import com.ixlavia.commonsdk.mvp.presenter.CommonTestPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class CommonTestActivity extends BaseActivity<CommonTestPresenter> implements CommonTestContract.View {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id rather than inflating a view itself.
        return R.layout.activity_common_test;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view, and inject(this) is what supplies the
        // presenter, so the presenter is absent until this runs.
        DaggerCommonTestComponent
                .builder()
                .appComponent(appComponent)
                .commonTestModule(new CommonTestModule(this))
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
        // A null message fails here rather than inside the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
