/*
 * Shows the current student's live activity in two lists. initData calls loadActiveData, which
 * asks the injected presenter for data keyed by the student id with an "S" prefix. The presenter
 * answers through showLiveActive, which fills activeRecycler with the live items and liveRecycler
 * with the others, then switches the loading layout to its content. setupActivityComponent builds
 * the Dagger component whose inject call fills the activity's injected fields.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerLiveActiveComponent;
import com.ixlavia.ouc.mvp.contract.LiveActiveContract;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveContentNBean;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveContentYBean;
import com.ixlavia.ouc.mvp.presenter.LiveActivePresenter;
import com.ixlavia.ouc.mvp.ui.adapter.LiveActiveAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.LiveActiveHeadAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public class LiveActiveActivity extends BaseActivity<LiveActivePresenter> implements LiveActiveContract.View2 {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.userImage)
    CircleImageView userImage;
    @BindView(R.id.liveTotal)
    TextView liveTotal;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.activeRecycler)
    RecyclerView activeRecycler;
    @BindView(R.id.liveRecycler)
    RecyclerView liveRecycler;
    @BindView(R.id.loading)
    LoadingLayout loading;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_active;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadActiveData();
    }

    @OnClick(R.id.ranking)
    public void onViewClicked() {
    }

    /**
     * When mPresenter is null nothing is requested, so the lists stay empty and the loading layout
     * is never switched to content. For a student id of 1234 the presenter receives "S1234".
     */
    private void loadActiveData() {
        if (mPresenter != null) {
            String studentId = UserSession.getInstance().getStudentId();
            mPresenter.loadLiveActive("S" + studentId);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with both the app component and this activity, and inject(this)
        // then fills this activity's injected fields.
        DaggerLiveActiveComponent
                .builder()
                .appComponent(appComponent)
                .injectActivity(this)
                .build()
                .inject(this);
    }

    /**
     * Each call builds new adapters and layout managers instead of reusing earlier ones, so a
     * repeat call replaces both lists. The head adapter is given the app component's image loader.
     */
    @Override
    public void showLiveActive(List<LiveActiveContentYBean> isLive, List<LiveActiveContentNBean> noLive) {
        LiveActiveHeadAdapter headAdapter = new LiveActiveHeadAdapter(this, ArmsUtils.obtainAppComponentFromContext(this).imageLoader());
        activeRecycler.setLayoutManager(new LinearLayoutManager(this));
        activeRecycler.setAdapter(headAdapter);
        headAdapter.setNewData(isLive);
        LiveActiveAdapter adapter = new LiveActiveAdapter(this);
        liveRecycler.setLayoutManager(new LinearLayoutManager(this));
        liveRecycler.setAdapter(adapter);
        adapter.setNewData(noLive);
        // The content is shown only after both adapters hold their data.
        loading.showContent();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
