/*
 * Shows message history page by page, with later pages inserted above earlier ones. start and
 * startWithType put type, groupId, userId and date into the intent extras. initData reads them
 * back, sets up the list and requests page 0. Each result goes to showChatRecords, which advances
 * pageIndex only when the page had content. Pull-to-refresh and retry both request the page at the
 * current index.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.ixlavia.im.di.DaggerIMChatRecordComponent;
import com.ixlavia.im.injection.chat.IMChatRecordViewModule;
import com.ixlavia.im.mvp.contract.ChatRecordContract;
import com.ixlavia.im.mvp.model.bean.IMChatRecordDataBean;
import com.ixlavia.im.mvp.presenter.IMChatRecordPresenter;
import com.ixlavia.im.mvp.ui.adapter.IMChatRecordAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.Collections;

public class IMChatRecordActivity extends BaseActivity<IMChatRecordPresenter> implements ChatRecordContract.View2 {

    private IMChatRecordAdapter adapter;
    /**
     * Zero-based index of the next page to request. It rises by one for each non-empty page and is
     * never reset, so showChatRecords and showError also use it to tell whether anything has been
     * shown yet.
     */
    private int pageIndex = 0;
    private String groupId;
    private String userId;
    private String type;
    private String date;

    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.loading)
    LoadingLayout mLoading;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Does nothing until the presenter is injected and the adapter exists. Otherwise it requests
     * 10 records at pageIndex, passing the signed-in user id from UserSession, the extra userId,
     * groupId, an empty string and the date filter.
     */
    private void loadRecords(){
        if (mPresenter == null)
            return;
        if (adapter == null)
            return;
        mPresenter.fetchChatRecords(type,
                UserSession.getInstance().getUserId(),
                userId,
                groupId,
                "",
                date,
                pageIndex,
                10);
    }

    /**
     * 群聊天记录
     * @param context
     * @param groupId
     */
    public static void start(Context context,String groupId,String userId,String date){
        Intent intent = new Intent(context,IMChatRecordActivity.class);
        // Leaves type out, so initData falls back to "1".
        Bundle bundle = new Bundle();
        bundle.putString("groupId",groupId);
        bundle.putString("userId",userId);
        bundle.putString("date",date);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 群聊天记录
     * @param context
     * @param groupId
     */
    public static void startWithType(Context context,String type,String groupId,String userId,String date){
        Intent intent = new Intent(context,IMChatRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("groupId",groupId);
        bundle.putString("userId",userId);
        bundle.putString("date",date);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIMChatRecordComponent
                .builder()
                .appComponent(appComponent)
                .imChatRecordViewModule(new IMChatRecordViewModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the pull-to-refresh spinner is stopped here; the LoadingLayout state is set by
        // showChatRecords and showError.
        if (mRefreshLayout != null){
            if (mRefreshLayout.isRefreshing()){
                mRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes the intent carries extras, as both start methods provide. type falls back to "1"
        // and groupId to an empty string when they are absent or null, while userId and date may
        // stay null.
        type = getIntent().getExtras().getString("type","1");
        groupId = getIntent().getExtras().getString("groupId","");
        userId = getIntent().getExtras().getString("userId") ;
        date = getIntent().getExtras().getString("date");
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2){
                    finish();
                }
            }
        });
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false));
        adapter = new IMChatRecordAdapter(this, imageLoader);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.color_app);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing does not restart from page 0. It fetches the page at pageIndex, and
                // showChatRecords inserts it above the current rows.
                loadRecords();
            }
        });


        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state and requests the same page again.
                mLoading.showLoading();
                loadRecords();
            }
        });

        // Runs after the adapter is created, which loadRecords requires.
        loadRecords();
    }

    @Override
    public void showChatRecords(IMChatRecordDataBean recordDataBean) {
        // A null result changes nothing on screen.
        if (recordDataBean != null){
            if (recordDataBean.getContent() != null && recordDataBean.getContent().size() > 0){
                // Reverses the page's list in place before it reaches the adapter.
                Collections.reverse(recordDataBean.getContent());
                // Example: a first page of 10 rows becomes the whole list and is scrolled to
                // position 9, the bottom, and pageIndex becomes 1. The next page's 10 rows are
                // then inserted at positions 0 to 9, above them.
                if (pageIndex == 0){
                    adapter.setNewData(recordDataBean.getContent());
                    mRecyclerView.scrollToPosition(recordDataBean.getContent().size()-1);
                }else {
                    adapter.addData(0,recordDataBean.getContent());
                }
                pageIndex ++;
                mLoading.showContent();
            }else {
                // An empty page shows the empty state only if nothing has loaded yet. After that
                // it only reports that there are no more messages, and pageIndex stays where it
                // is.
                if (pageIndex == 0){
                    mLoading.showEmpty();
                }else {
                    disPlayGeneralMsg("没有更多消息了");
                }
            }
        }
    }

    @Override
    public void showError(String errorContent) {
        // Once a page has loaded, errors leave the current list on screen.
        if (pageIndex == 0){
            mLoading.showError();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_imchat_record;
    }
}
