/*
 * Lists message categories and opens the matching screen when one is tapped. initData makes the
 * title bar's left button finish the screen, sets a vertical linear layout and builds the list.
 * The list holds one study-notice entry, and tapping it routes to the study notice screen with the
 * session's student id. The presenter is injected through a component whose module gets this
 * activity as its view, and presenter messages go to disPlayGeneralMsg.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerMessageNoticeComponent;
import com.ixlavia.ouc.di2.MessageNoticeModule;
import com.ixlavia.ouc.mvp.contract.FeedbackContract;
import com.ixlavia.ouc.mvp.model.bean.MessageNoticeBean;
import com.ixlavia.ouc.mvp.presenter.MessageNoticePresenter;
import com.ixlavia.ouc.mvp.ui.adapter.MessageNoticeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticeActivity extends BaseActivity<MessageNoticePresenter> implements FeedbackContract.View2 {
    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Kept as a field so the click listener can read items by position.
     */
    private MessageNoticeAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupNoticeList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity, which is what the injected presenter talks back to.
        DaggerMessageNoticeComponent
                .builder()
                .appComponent(appComponent)
                .messageNoticeModule(new MessageNoticeModule(this))
                .build()
                .inject(this);
    }

    private void setupNoticeList() {
        List<MessageNoticeBean> dataList = new ArrayList<>();
        // Each entry holds an icon, a title string and a type; the click handler goes by the type,
        // not the position, to pick a destination.
        dataList.add(new MessageNoticeBean(R.mipmap.notice, getResources().getString(R.string.message_study_notice), MessageNoticeBean.STUDY_NOTICE));
        adapter = new MessageNoticeAdapter(dataList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read through the activity's adapter field rather than the callback
                // parameter; entries of any other type do nothing on click.
                MessageNoticeBean bean = (MessageNoticeBean) MessageNoticeActivity.this.adapter.getData().get(position);
                if (bean.getType() == MessageNoticeBean.STUDY_NOTICE) {
                    Bundle bundle = new Bundle();
                    // The student id goes under USER_ID, the key the routed screen receives in its
                    // bundle.
                    bundle.putString("USER_ID", UserSession.getInstance().getUser().getStudentId());
                    ARouter.getInstance().build("/learn/StudyNoticeActivity").with(bundle).navigation(MessageNoticeActivity.this);
                }
            }
        });
    }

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
}
