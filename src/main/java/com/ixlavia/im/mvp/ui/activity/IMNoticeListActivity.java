/*
 * Shows a group's notice list. start packs a group id into the intent, and initData reads it back,
 * builds the list with its load-more footer and asks the presenter for notices. The presenter
 * answers through showNotices or showError, which switch the LoadingLayout between its content,
 * empty and error states. Tapping a notice opens a web page for that notice, and the error state's
 * retry reloads with the same group id.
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
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.di.DaggerImNoticeComponent;
import com.ixlavia.im.injection.chat.ImNoticeModule;
import com.ixlavia.im.mvp.contract.NoticeListContract;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.ixlavia.im.mvp.presenter.IMNoticeListPresenter;
import com.ixlavia.im.mvp.ui.adapter.IMNoticeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class IMNoticeListActivity extends BaseActivity<IMNoticeListPresenter> implements NoticeListContract.View2 {

    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.loading)
    LoadingLayout mLoading;
    /**
     * Created in initData. loadNotices does nothing until it exists, so a load only starts after
     * the list is set up.
     */
    private IMNoticeAdapter noticeAdapter;
    /**
     * Read from the extras in initData and passed unchanged on every load, retries included.
     */
    private String groupId;

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both guards drop the request silently. A null presenter means injection has not run, and a
     * null adapter means initData has not built the list yet.
     */
    private void loadNotices() {
        if (mPresenter == null)
            return;
        if (noticeAdapter == null)
            return;

        mPresenter.loadNotices(groupId);
    }

    /**
     * The key "groupId" must match the one initData reads back.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, IMNoticeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerImNoticeComponent
                .builder()
                .appComponent(appComponent)
                .imNoticeModule(new ImNoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_imnotice_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        groupId = getIntent().getExtras().getString("groupId");

        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title bar action 2 closes the screen; other actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        noticeAdapter = new IMNoticeAdapter(imageLoader);
        noticeAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(noticeAdapter);

        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The page address carries three query values, each appended as plain text: the
                // tapped item's ID, the session user id and the session status.
                IMCommonWebActivity.start(
                        IMNoticeListActivity.this,
                        "http://app.example/message/notice/detail?messageId="
                                + noticeAdapter.getItem(position).getID()
                                + "&userId="
                                + UserSession.getInstance().getUserId()
                                + "&status="
                                + UserSession.getInstance().getStatus());
            }
        });

        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the layout back into its loading state before requesting, so the error view
                // is not left showing while the request runs.
                mLoading.showLoading();
                loadNotices();
            }
        });

        // The screen's first load, made after the adapter is set so the guard in loadNotices lets
        // it through.
        loadNotices();
    }

    @Override
    public void showError(String msg) {
        // The message text is not shown; only the layout's error state with its retry action
        // appears.
        mLoading.showError();
    }

    @Override
    public void showNotices(List<IMNoticeBean> mList) {
        // A null or empty list shows the empty state and leaves the adapter's current data as it
        // is. Otherwise setNewData replaces the whole list, so a later call with 3 items shows
        // just those 3.
        if (mList != null && mList.size() > 0) {
            noticeAdapter.setNewData(mList);
            mLoading.showContent();
        } else {
            mLoading.showEmpty();
        }
    }
}
