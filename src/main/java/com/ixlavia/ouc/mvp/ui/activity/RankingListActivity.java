/*
 * Declares a ranking screen built from activity_ranking_list, whose title bar, avatar, user name,
 * ranking text, list and loading layout are bound as fields. Its presenter is supplied by
 * injection: setupActivityComponent builds RankingListComponent from the app component and this
 * activity as the view, then injects into this instance. The activity takes the
 * SplashContract.View2 role for loading and message callbacks.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.RankingListComponent;
import com.ixlavia.ouc.mvp.contract.SplashContract;
import com.ixlavia.ouc.mvp.presenter.RankingListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public class RankingListActivity extends BaseActivity<RankingListPresenter> implements SplashContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.userImage)
    CircleImageView userImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.rankingTxt)
    TextView rankingTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ranking_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }




    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives this activity as its view before build(), so what it injects is
        // tied to this screen instance.
        RankingListComponent.builder().appComponent(appComponent).view(this).build().inject(this);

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
