/*
 * Shows the downloadable activities of one task for offline viewing, through an injected presenter
 * keyed by the "taskId" extra. The presenter answers loadOfflineCache with showOfflineData or
 * showNoData. showOfflineData takes the first task, swaps in any locally cached copies of its
 * activities, and restarts the downloads that were running. Cached state is kept in ACache under
 * "CourseOffline" as a Gson list of StudyOfflineActBean, and the adapter saves its in-progress
 * downloads in onDestroy.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.di.DaggerStudyOfflineCacheComponent;
import com.ixlavia.study.mvp.contract.StudyOfflineContract;
import com.ixlavia.study.mvp.model.bean.StudyOfflineActBean;
import com.ixlavia.study.mvp.model.bean.StudyOfflineBean;
import com.ixlavia.study.mvp.model.bean.StudyOfflineTaskBean;
import com.ixlavia.study.mvp.presenter.StudyOfflineCachePresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyOfflineCacheAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyOfflineCacheActivity extends BaseActivity<StudyOfflineCachePresenter> implements StudyOfflineContract.View2 {

  /**
   * Stays null when the intent has no extras. When extras exist but lack the key, it becomes "".
   */
  private String taskId;

  @BindView(R.id.titleBar)
  CommonTitleBar titleBar;
  @BindView(R.id.txt_module)
  TextView txtModule;
  @BindView(R.id.load_hint)
  TextView loadHint;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.loading)
  LoadingLayout loading;

  private StudyOfflineCacheAdapter adapter;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.study_activity_offline_cache;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerStudyOfflineCacheComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    if (getIntent().getExtras() != null) {
      taskId = getIntent().getExtras().getString("taskId", "");
    }

    titleBar.getCenterTextView().setText("离线下载");
    titleBar.getRightTextView().setText("管理");
    titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
      @Override
      public void onClicked(View v, int action, String extra) {
        if (action == 2) {
          finish();
        } else if (action == 3) {
          // Action 3 opens the offline-cache manager screen.
          ArmsUtils.startActivity(StudyOfflineCacheManagerActivity.class);
        }
      }
    });

    loading.setErrorText(getResources().getString(R.string.api_error));
    loading.setEmptyText(getResources().getString(R.string.error_text));
    // Retry shows the spinner, clears the existing rows, and requests the same task again.
    loading.setRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loading.showLoading();
        adapter.clearData();
        loadData();
      }
    });
    loadHint.setText("(目前只支持视频下载)");
    StudyDividerLine decoration = new StudyDividerLine(1);
    decoration.setSize(1);
    decoration.setColor(0xFFDDDDDD);
    recyclerView.addItemDecoration(decoration);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new StudyOfflineCacheAdapter(this);
    adapter.setLoadMoreView(new CustomLoadMoreView());
    recyclerView.setAdapter(adapter);
    loadData();
  }

  private void loadData() {
    if (mPresenter != null) {
      mPresenter.loadOfflineCache(taskId);
    }
  }

  /**
   * Shows the error state, whose retry listener reloads the task.
   */
  @Override
  public void showNoData() {
    loading.showError();
  }

  @Override
  protected void onDestroy() {
    // The adapter saves its downloading entries before the activity is torn down.
    adapter.persistDownloading();
    super.onDestroy();
  }

  /**
   * 将缓存的下载信息与接口请求到的下载信息融合
   */

  private List<StudyOfflineActBean> mergeCachedActs(List<StudyOfflineActBean> serverActs) {
    ACache mACache = ACache.get(this);
    String json = mACache.getAsString("CourseOffline");

    List<StudyOfflineActBean> cachedActs;
    if (TextUtils.isEmpty(json)) {
      cachedActs = new ArrayList<>();
    } else {
      cachedActs = new Gson().fromJson(json, new TypeToken<List<StudyOfflineActBean>>() {
      }.getType());
    }

    if (cachedActs.size() > 0) {
      for (int i = 0; i < serverActs.size(); i++) {
        for (int j = 0; j < cachedActs.size(); j++) {
          if (serverActs.get(i).getACT_ID().equals(cachedActs.get(j).getACT_ID())) {
            serverActs.set(i, cachedActs.get(j));
          }
        }
      }
    }
    return serverActs;
  }

  @Override
  public void showOfflineData(StudyOfflineBean bean) {
    // Data is shown only when a first task exists and it has at least one activity. Otherwise the
    // module label is hidden and the empty state is shown. TASK_DATA itself must be non-null.
    if (bean != null &&
        bean.getTASK_DATA().size() > 0 &&
        bean.getTASK_DATA().get(0).getACT_DATA().size() > 0) {
      txtModule.setText(bean.getTASK_DATA().get(0).getTASK_NAME());
      adapter.setCourseInfo(bean.getCOURSE_ID(), bean.getCOURSE_NAME(), bean.getTASK_DATA().get(0).getTASK_ID(), bean.getTASK_DATA().get(0).getTASK_NAME());
      adapter.setNewData(mergeCachedActs(bean.getTASK_DATA().get(0).getACT_DATA()));
      // The downloading positions are read from the merged rows before pauseAll runs, so they are
      // still known afterwards and can be handed to startDownloads.
      List<Integer> downloadings = adapter.getDownloadingPositions();
      adapter.pauseAll();
      adapter.startDownloads(downloadings);
      loading.showContent();
    } else {
      txtModule.setVisibility(View.GONE);
      loading.showEmpty();
    }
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
