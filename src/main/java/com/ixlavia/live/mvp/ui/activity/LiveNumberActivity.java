/*
 * Lists the participants of one live session in a four-column grid. start puts the live id and
 * participant count into the intent, and initData reads them back, shows the count in the header,
 * sets up the title bar, grid and adapter, and then asks the presenter for the member list through
 * loadData. The presenter answers through showStudyNumbers or onLoadFailed, which switch the
 * LoadingLayout between content, empty and error states. Retrying from the error state shows
 * loading and calls loadData again.
 */
package com.ixlavia.live.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.live.di.module.LiveNumberModule;
import com.ixlavia.live.di.LiveNumberComponent;
import com.ixlavia.live.mvp.contract.LiveNumberContract;
import com.ixlavia.live.mvp.model.bean.LiveStudyNumberBean;
import com.ixlavia.live.mvp.presenter.LiveNumberPresenter;
import com.ixlavia.live.mvp.ui.adapter.LiveNumberAdapter;
import com.ixlavia.live.widget.LiveMarginDecoration;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class LiveNumberActivity extends BaseActivity<LiveNumberPresenter> implements LiveNumberContract.View2 {

  @BindView(R.id.titlebar)
  CommonTitleBar mTitlebar;
  @BindView(R.id.txtName)
  TextView mTvName;
  @BindView(R.id.recylerView)
  RecyclerView mRecylerView;
  @BindView(R.id.loadingLayout)
  LoadingLayout mLoadingLayout;
  private LiveNumberAdapter adapter;
  private String liveId;

    /**
     * The participant number travels as a string and is shown exactly as given, with no parsing.
     */
    public static void start(Context context, String ID, String number) {
        Intent intent = new Intent(context, LiveNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("liveID", ID);
        bundle.putString("liveNumber", number);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

  /**
   * Returns without a request if injection has not happened yet or initData has not built the
   * adapter yet; in either case the loading layout keeps its current state.
   */
  private void loadData() {
    if (mPresenter == null) {
      return;
    }
    if (adapter == null) {
      return;
    }
    // liveId is still null here if the activity was started without extras.
    mPresenter.fetchMemberList(liveId);
  }
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    LiveNumberComponent.builder()
            .appComponent(appComponent)
            .liveNumberModule(new LiveNumberModule(this))
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return com.ixlavia.live.R.layout.live_activity_live_number;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    // Without extras, liveId stays null and the header keeps its layout text.
    if (getIntent().getExtras() != null) {
      liveId = getIntent().getExtras().getString("liveID", "");
      String num = getIntent().getExtras().getString("liveNumber", "");
      // For num "12" the header reads "共 12 人参与辅导".
      mTvName.setText("共 " + num + " 人参与辅导");
    }

    mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
      @Override
      public void onClicked(View v, int action, String extra) {
        // Only action code 2 closes the screen; every other title bar action is ignored.
        if (action == 2) {
          finish();
        }
      }
    });


    ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
    // Four items per row; fixed size lets the RecyclerView skip re-measuring itself when the
    // adapter contents change.
    mRecylerView.setLayoutManager(new GridLayoutManager(this, 4));
    mRecylerView.setHasFixedSize(true);
    mRecylerView.addItemDecoration(new LiveMarginDecoration(this));
    // The adapter has to exist before loadData runs, because loadData's guard skips the request
    // while it is null.
    adapter = new LiveNumberAdapter(this, imageLoader);
    adapter.setLoadMoreView(new CustomLoadMoreView());
    mRecylerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

      }
    });
    // On retry the layout switches to loading first, so progress is visible while the presenter
    // fetches again.
    mLoadingLayout.setRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mLoadingLayout.showLoading();
        loadData();
      }
    });
    // Initial fetch, placed after the adapter is built so that loadData's guard passes.
    loadData();
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void onLoadFailed() {
      // Showing the error state exposes the retry action wired in initData.
      mLoadingLayout.showError();
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showStudyNumbers(List<LiveStudyNumberBean> list) {
      // A null list and an empty list both show the empty state; otherwise the list replaces the
      // adapter's data instead of being appended.
      if ((list == null) || (list.size() == 0)) {
          mLoadingLayout.showEmpty();
      } else {
          adapter.setNewData(list);
          mLoadingLayout.showContent();
      }

  }
}
