/*
 * Shows the user's coupons in a RecyclerView wrapped in a LoadingLayout, which switches between
 * loading, error, empty and content states. initData sets the state texts, the retry action, the
 * title bar and the adapter, then starts the first load. loadCoupons picks the presenter call from
 * AppConfig.loginMode. The presenter answers through showCoupons or showLoadError. Tapping any
 * coupon opens the course web page.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.CardbagComponentImpl;
import com.ixlavia.ouc.mvp.contract.CouponContract;
import com.ixlavia.ouc.mvp.model.bean.CouponBean;
import com.ixlavia.ouc.mvp.presenter.CardbagPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.CardbagAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class CardbagActivity extends BaseActivity<CardbagPresenter> implements CouponContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private CardbagAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cardbag;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The error and empty texts are set before the first load so the states shown by
        // showLoadError and showCoupons already carry them.
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry first switches the layout back to its loading state, then repeats the same
                // load as the initial one.
                loading.showLoading();
                loadCoupons();
            }
        });
        titleBar.getCenterTextView().setText("我的卡包");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        adapter = new CardbagAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The URL is read once from the manifest placeholder COURSE_H5, so every item opens the
        // same page whatever its position.
        String courseUrl = ManifestPlaceholdersUtil.getString("COURSE_H5");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomWebActivity.start(CardbagActivity.this, courseUrl);
            }
        });
        loadCoupons();
    }

    // Mode 1 loads the coupons bound to the user's phone, mode 2 the general list
    private void loadCoupons() {
        // A loginMode other than 1 or 2 sends no request, so the layout stays in whatever state it
        // was in.
        if (AppConfig.loginMode == 1) {
            if (mPresenter != null) {
                // This reads the session's user info directly, so mode 1 assumes a logged-in user
                // is present.
                mPresenter.loadCouponList(UserSession.getInstance().getUserInfo().getPhone());
            }
        } else if (AppConfig.loginMode == 2) {
            if (mPresenter != null) {
                mPresenter.loadCoupons();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives this activity as its view, which the presenter uses for
        // showCoupons and showLoadError.
        CardbagComponentImpl.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showLoadError() {
        loading.showError();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showCoupons(List<CouponBean> couponBeans) {
        // A null list and an empty list both show the empty state; the adapter keeps any earlier
        // data but is not shown.
        if (couponBeans == null || couponBeans.size() == 0) {
            loading.showEmpty();
        } else {
            // setNewData replaces the adapter's whole list instead of appending to it.
            adapter.setNewData(couponBeans);
            loading.showContent();
        }
    }
}
