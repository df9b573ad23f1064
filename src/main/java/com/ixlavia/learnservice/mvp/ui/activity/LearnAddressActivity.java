/*
 * Shows the user's address list and lets the user refresh it, retry it, edit an address, delete
 * one, set one as default, or, in feedback mode, pick one for the caller. initData wires the
 * listeners and makes the first request. The presenter then drives the view through showAddress,
 * showError, hideLoading, reloadAddressList and reloadAndNotifyAddressChange. The callbacks share
 * state through flags. isOperating decides whether the blocking loader appears. waitingForUpdate
 * makes the next list result notify the caller. allowUpdate, taken from the server response, gates
 * the item actions.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonres.SpaceItemDecoration;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.di.component.DaggerLearnAddressComponent;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.provider.LearnAddressModule;
import com.ixlavia.learnservice.mvp.contract.AddressContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.mvp.presenter.LearnAddressPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnAddressAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnChangeAddressEvent;
import com.ixlavia.learnservice.mvp.ui.event.LearnNewAddressEvent;
import com.flyco.dialog.d.b_2;
import com.flyco.dialog.listener.OnBtnClickL;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The route lets the screen be opened without start(). In that case the static isLaunched is false
 * and changeAddressFeedback defaults to false.
 */
@Route(path = RouterHub.LearnAddress)
public class LearnAddressActivity extends BaseActivity<LearnAddressPresenter> implements AddressContract.AddressView {

    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R2.id.btn_address)
    Button mBtnAddress;
    /**
     * Stays null until initData builds it, and loadAddressList refuses to request before then.
     */
    private LearnAddressAdapter adapter;
    /**
     * Is true only while a delete or set-default request is in flight. Pull-to-refresh and list
     * reloads therefore do not raise the blocking loader.
     */
    private boolean isOperating = false;
    /**
     * Set by reloadAndNotifyAddressChange and cleared by the next showAddress, which is the one
     * answering that reload.
     */
    private boolean waitingForUpdate;
    /**
     * When true, choosing an item or finishing a change posts to
     * "learnService/update_address_oreder" and closes the screen.
     */
    private boolean changeAddressFeedback;
    /**
     * Is static, so it is shared by every instance. start() sets it before launching, and
     * onDestroy clears it.
     */
    private static boolean isLaunched;
    /**
     * Is false until the first showAddress. Until then, every child-view click shows the tip
     * dialog.
     */
    private boolean allowUpdate;

    /**
     * Sets the static flag before the activity starts so the new instance's initData skips reading
     * a user id from extras.
     */
    public static void start(Context context, boolean changeAddressFeedback) {
        isLaunched = true;
        Intent intent = new Intent(context, LearnAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("changeAddressFeedback", changeAddressFeedback);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with a module bound to this view. loadAddressList returns silently if
        // this has not happened.
        DaggerLearnAddressComponent
                .builder()
                .appComponent(appComponent)
                .learnAddressModule(new LearnAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_learn_address;
    }

    /**
     * Both guards make early calls no-ops rather than errors. The request always uses the static
     * AppConstants.userId.
     */
    private void loadAddressList() {

        if (mPresenter == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        mPresenter.requestAddress(AppConstants.userId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Defaults to false, for example when the screen is opened through the route.
        changeAddressFeedback = getIntent().getBooleanExtra("changeAddressFeedback", false);

        // the user id only comes from the intent when not opened through start()
        if (!isLaunched && getIntent().getExtras() != null) {
            AppConstants.userId = getIntent().getExtras().getString("USER_ID");
        }

        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LearnAddressAdapter();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(24));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside feedback mode, a tap on the row itself does nothing. In feedback mode,
                // the tapped bean is posted and the screen closes.
                if (changeAddressFeedback) {

                    EventBus.getDefault().post(new LearnChangeAddressEvent((LearnAddressDataBean) LearnAddressActivity.this.adapter.getItem(position)), "learnService/update_address_oreder");

                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Edit, delete and default are all blocked together when the server has not
                // allowed updates.
                if (allowUpdate) {
                    if (view.getId() == R.id.layout_edit) {
                        // Edit opens another screen instead of sending a request, so isOperating
                        // is left alone.
                        LearnEditAddressActivity.start(LearnAddressActivity.this, (LearnAddressDataBean) LearnAddressActivity.this.adapter.getItem(position));

                    } else if (view.getId() == R.id.layout_delete) {
                        // The flag is set before the presenter call so the showLoading it triggers
                        // shows the blocking loader.
                        isOperating = true;
                        if (mPresenter != null) {
                            mPresenter.deleteAddress(AppConstants.userId, ((LearnAddressDataBean) LearnAddressActivity.this.adapter.getItem(position)).getAddressId());
                        }

                    } else if (view.getId() == R.id.default_address) {
                        isOperating = true;
                        if (mPresenter != null) {
                            mPresenter.setDefaultAddress(AppConstants.userId, ((LearnAddressDataBean) LearnAddressActivity.this.adapter.getItem(position)).getAddressId());
                        }
                    }
                } else {
                    showAddAddressTipDialog();
                }
            }
        });

        mSwipeLayout.setColorSchemeColors(getResources().getColor(R.color.color_app));
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On refresh the LoadingLayout state is left unchanged. hideLoading stops the
                // swipe spinner.
                loadAddressList();

            }
        });

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout is in its error state here, so it is switched back to loading before
                // the retry.
                mLoadingLayout.showLoading();
                loadAddressList();
            }
        });

        loadAddressList();
    }

    /**
     * Builds a one-button tip dialog saying that adding addresses is not available. The button
     * only dismisses the dialog.
     */
    private void showAddAddressTipDialog() {
        final b_2 dialog = new b_2(this);


        dialog.b("暂未开放添加地址，如需添加地址请联系老师！").b(1)
                .a(new String[]{"知道了"})
                .a(new OnBtnClickL[]{
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                            }
                        },
                });

        dialog.show();


    }

    /**
     * EventBus delivers events to this private method because useEventBus returns true. Any
     * LearnNewAddressEvent posted under this tag triggers a full reload with the loading state.
     */
    @Subscriber(tag = "learnService/update_address_list")
    private void updateWithTag(LearnNewAddressEvent event) {
        mLoadingLayout.showLoading();
        loadAddressList();
    }

    @Override
    public void showLoading() {
        // Plain list loads show no blocking loader. Only delete and set-default requests do.
        if (isOperating) {
            disPlayLoading();
        }
    }

    @Override
    public void hideLoading() {

        // The flag is reset here, so each operation is closed once. The swipe spinner is stopped
        // whichever request finished.
        if (isOperating) {
            closeLoading();
            isOperating = false;
        }

        // The null check covers a call that arrives after the bound views have been cleared.
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void reloadAddressList() {
        // Reloads without touching waitingForUpdate, so no change event follows.
        loadAddressList();
    }

    @Override
    public void showAddress(LearnAddressGsonBean learnAddressGsonBean) {

        // Greys the add button only. The button stays clickable and the colour is not changed back
        // in this class.
        if (!learnAddressGsonBean.isAllowUpdate()) {
            mBtnAddress.setBackgroundColor(Color.parseColor("#666666"));
        }

        allowUpdate = learnAddressGsonBean.isAllowUpdate();

        // A null or empty list shows the empty state and leaves the adapter's earlier items in
        // place.
        if (learnAddressGsonBean.getAddressList() != null && learnAddressGsonBean.getAddressList().size() > 0) {
            adapter.setNewData(learnAddressGsonBean.getAddressList());
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }

        // Consumes the flag. In feedback mode it posts a LearnChangeAddressEvent with no bean and
        // closes. Otherwise it only clears the flag.
        if (waitingForUpdate) {
            waitingForUpdate = false;
            if (changeAddressFeedback) {
                EventBus.getDefault().post(new LearnChangeAddressEvent(), "learnService/update_address_oreder");
                finish();
            }

        }
    }

    @Override
    public void showError(String error) {
        // The message is not shown. The whole list is replaced by the error view, whose retry
        // listener reloads.
        mLoadingLayout.showError();
    }

    @Override
    public void reloadAndNotifyAddressChange() {
        // The flag must be set before the request so that the answering showAddress sees it.
        waitingForUpdate = true;
        loadAddressList();
    }

    @Override
    public void showMessage(@NonNull String message) {

        disPlayFailMsg(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static flag lets a later launch through the route read USER_ID from its
        // extras.
        isLaunched = false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick(R2.id.btn_address)
    public void onViewClicked() {
        // Opens the editor with no address bean. Unlike the item actions, this is not gated by
        // allowUpdate.
        ArmsUtils.startActivity(LearnEditAddressActivity.class);
    }
}
