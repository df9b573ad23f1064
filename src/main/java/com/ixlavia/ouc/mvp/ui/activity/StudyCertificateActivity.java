/*
 * Shows the teach plans of the logged-in student for the teach id passed in the intent, and opens
 * the certificate images of a chosen plan. initData wires the title bar, LoadingLayout and list,
 * then loadCertificates asks the presenter for plans, which come back through showTeachPlans or
 * onTeachPlanError. Retry and pull-to-refresh use the same call. Tapping a row's show_certificate
 * view goes through showCertificate, which serves images from certificateCache or asks the
 * presenter. The presenter's answer arrives in showStudyCertificates, is cached by grant id, and
 * openImageViewer then starts ImagePagerActivity.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.StudyCertificateComponent;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.TeachPlanContract;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanBean;
import com.ixlavia.ouc.mvp.presenter.StudyCertificatePresenter;
import com.ixlavia.ouc.mvp.ui.adapter.StudyCertificateAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyCertificateActivity extends BaseActivity<StudyCertificatePresenter> implements SwipeRefreshLayout.OnRefreshListener, TeachPlanContract.View2 {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private StudyCertificateAdapter adapter;
    /**
     * Set in initData only when the launching intent carries extras; without extras both ids stay
     * null and are still passed to the presenter.
     */
    private String studentId;
    private String teachId;
    /**
     * Certificate images per grant id, filled by showStudyCertificates, so a second tap on the
     * same plan opens the viewer without another request; the cache lives only as long as this
     * activity.
     */
    private Map<String, List<StudyCertificateBean>> certificateCache = new HashMap<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_certificate;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StudyCertificateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            teachId = getIntent().getExtras().getString("teachId");
            studentId = UserSession.getInstance().getUser().getStudentId();
        }

        titleBar.getCenterTextView().setText("学习凭证");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int i, String s) {
                // Title bar action code 2 closes the screen; every other action is ignored.
                if (i == 2) finish();
            }
        });

        // 设置加载页面展示的提示文字
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry empties the list first so old rows do not show while the reload runs, then reloads
        // through the same path as the first load.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                adapter.clearData();
                loadCertificates();
            }
        });


        // One-pixel light gray divider drawn between rows.
        DividerLine line = new DividerLine(1);
        line.setSize(1);
        line.setColor(0xffdddddd);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(line);
        adapter = new StudyCertificateAdapter(this);
        recyclerView.setAdapter(adapter);
        // Only taps on the show_certificate child view act, and the row item is cast to
        // TeachPlanBean, so the adapter must hold that type.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.show_certificate) {
                    TeachPlanBean bean = (TeachPlanBean) StudyCertificateActivity.this.adapter.getItem(position);
                    showCertificate(bean);
                }
            }
        });

        // First load; the result arrives in showTeachPlans or onTeachPlanError.
        loadCertificates();
    }

    /**
     * Only a plan whose certificate status is "2" and that has a non-empty grant id leads to
     * images: a cached grant opens the viewer at once, otherwise the presenter fetches them and
     * answers in showStudyCertificates. Any other plan, including one with status "2" but no grant
     * id, gets the no-certificate message.
     */
    private void showCertificate(TeachPlanBean bean) {
        if (bean == null) {
            return;
        }
        if ("2".equals(bean.getCertificateStatus())) {
            String grantId = bean.getGrantId();
            if (!TextUtils.isEmpty(grantId)) {
                if (certificateCache.containsKey(grantId)) {
                    openImageViewer(certificateCache.get(grantId));
                } else if (mPresenter != null) {
                    mPresenter.loadCertificates(studentId, grantId);
                }
                return;
            }
        }
        disPlayGeneralMsg("暂无凭证");
    }

    /**
     * Collects the non-empty image URLs in order and opens ImagePagerActivity at the first one. A
     * null or empty list returns silently, while a list with no usable URL shows the
     * no-certificate message. For example images [a, null, "", b] give URLs [a, b] and the pager
     * starts on a.
     */
    private void openImageViewer(List<StudyCertificateBean> images) {
        if (images == null || images.isEmpty()) {
            return;
        }
        ArrayList<String> imageUrls = new ArrayList<>();
        for (StudyCertificateBean image : images) {
            if (image != null && !TextUtils.isEmpty(image.getImage())) {
                imageUrls.add(image.getImage());
            }
        }
        if (imageUrls.isEmpty()) {
            disPlayGeneralMsg("暂无凭证");
            return;
        }
        Intent intent = new Intent(this, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("extra_images", imageUrls);
        bundle.putInt("extra_position", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Despite its name this reloads the teach plan list for the current student and teach id;
     * first load, retry and pull-to-refresh all call it.
     */
    private void loadCertificates() {
        if (mPresenter != null) {
            mPresenter.loadTeachPlans(studentId, teachId);
        }
    }

    @Override
    public void onCertificateError() {
        disPlayGeneralMsg("操作失败，请稍后重试");
    }

    @Override
    public void showStudyCertificates(String grantId, List<StudyCertificateBean> images) {
        // Even a null or empty list is cached, so later taps on that grant reuse it and
        // openImageViewer returns without a request or a message.
        certificateCache.put(grantId, images);
        openImageViewer(images);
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
    public void onRefresh() {
        loadCertificates();
    }


    @Override
    public void showTeachPlans(List<TeachPlanBean> list) {
        // The spinner is stopped first so pull-to-refresh ends whether the list is empty or not.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null or empty list shows the empty view and leaves the adapter's previous data in
        // place.
        if (list == null || list.size() == 0) {
            loading.showEmpty();
        } else {
            adapter.setNewData(list);
            loading.showContent();
        }
    }

    /**
     * Same spinner handling as showTeachPlans, then the error view, whose retry button reloads the
     * list.
     */
    @Override
    public void onTeachPlanError() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        loading.showError();
    }

}
