/*
 * Lists the IMTableBean entries of one group, identified by the "groupId" extra that launch puts
 * in the Intent. initData wires the title bar, a RecyclerView with IMTableAdapter and a retry
 * handler, then asks the injected presenter for the group's tables. The presenter answers through
 * showTables or showError, which switch the LoadingLayout between its content, empty and error
 * states. Tapping a row opens an IMCommonWebActivity page built from the row's ID and the
 * session's user ID and status.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.di.ImActivityComponent;
import com.ixlavia.im.injection.chat.ImTableModule;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.mvp.contract.TableListContract;
import com.ixlavia.im.mvp.model.bean.IMTableBean;
import com.ixlavia.im.mvp.presenter.IMTableListPresenter;
import com.ixlavia.im.mvp.ui.adapter.IMTableAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class IMTableListActivity extends BaseActivity<IMTableListPresenter> implements TableListContract.View2 {

    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.loading)
    LoadingLayout mLoading;
    /**
     * Created in initData; requestTableList does nothing before that.
     */
    private IMTableAdapter adapter;
    private String groupId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_imtable_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through ImActivityComponent, with ImTableModule given this Activity.
        ImActivityComponent.builder()
                .appComponent(appComponent)
                .imTableModule(new ImTableModule(this))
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
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        groupId = getIntent().getExtras().getString("groupId");

        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen; other title bar actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new IMTableAdapter();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                IMTableBean tableBean = IMTableListActivity.this.adapter.getItem(position);
                // The page address carries messageId from the tapped row, plus userId and status
                // from UserSession, as query parameters.
                IMCommonWebActivity.start(IMTableListActivity.this, "http://app.example/message/form/write" + "?messageId=" + tableBean.getID() + "&userId=" + UserSession.getInstance().getUserId() + "&status=" + UserSession.getInstance().getStatus());
            }
        });


        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading state replaces the error view before the list is requested again.
                mLoading.showLoading();
                requestTableList();
            }
        });

        requestTableList();

    }

    /**
     * Returns without a request if injection has not set mPresenter or the adapter is not built
     * yet; otherwise calls loadTables with the current groupId.
     */
    private void requestTableList() {
        if (mPresenter == null) {
            return;
        }

        if (adapter == null) {
            return;
        }

        mPresenter.loadTables(groupId);
    }

    @Override
    public void showTables(List<IMTableBean> list) {
        // A null or empty list shows the empty state and leaves any earlier rows in the adapter.
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
            this.mLoading.showContent();
        } else {
            this.mLoading.showEmpty();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // errorMsg is not shown; the error view's retry goes through the listener set in initData.
        this.mLoading.showError();
    }

    /**
     * initData reads back the groupId stored under this key, so any other launch must supply the
     * same key in the extras.
     */
    public static void launch(Context context, String groupId) {

        Intent intent = new Intent(context, IMTableListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
