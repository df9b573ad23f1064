/*
 * Shows the exam points already set for one exam batch, split into two lists by EXAM_TYPE, lets
 * the user choose or change a point in each list, and then moves on to the course submit screen.
 * initData reads examBatchCode and appointmentCourses from the intent, builds the views, and asks
 * the presenter for the points. The answer comes back through showExamPoints or
 * showExamPointsError. LearnExamSchoolChooseActivity is opened from buttons or rows, and picks
 * made there come back as "LearnSavePoint" events that updateWithTag writes into the adapters. The
 * two adapters and examBatchCode are shared by all these paths, and the adapters exist only once
 * setupViews has run.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Intent;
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
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.LearnExamSchoolModifyComponent;
import com.ixlavia.learnservice.mvp.contract.ExamPointContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamAppointmentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamPointBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamSchoolModifyPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnExamModifyAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnSavePointEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

// EXAM_TYPE "8" is the written exam point (bs), "11" the computer-based exam point (jk).
public class LearnExamSchoolModifyActivity extends BaseActivity<LearnExamSchoolModifyPresenter> implements ExamPointContract.ExamPointView {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Holds the type "8" rows. It is created in setupViews and then read by onViewClicked,
     * updateWithTag and showExamPoints, so it is null until initData has run.
     */
    private LearnExamModifyAdapter bsAdapter;
    /**
     * Holds the type "11" rows. It follows the same lifecycle as bsAdapter.
     */
    private LearnExamModifyAdapter jkAdapter;
    @BindView(R.id.bsRecyclerView)
    RecyclerView bsRecyclerView;
    @BindView(R.id.bsChoose)
    Button bsChoose;
    @BindView(R.id.jkRecyclerView)
    RecyclerView jkRecyclerView;
    @BindView(R.id.jkChoose)
    Button jkChoose;

    /**
     * Read once from the intent extras and passed on unchanged to the submit screen. It stays null
     * when the intent has no extras or no such key.
     */
    private ArrayList<LearnExamAppointmentBean> appointmentCourses;

    /**
     * Batch key sent with every point load and with every screen this activity opens. It is null
     * when the intent carries no extras.
     */
    private String examBatchCode;


    // View Listener
    @OnClick({R.id.bsChoose, R.id.jkChoose, R.id.bt_next})
    public void onViewClicked(View view) {
        // Each handled branch assigns both locals. The final else returns, so the code after the
        // chain never runs with them unassigned.
        Intent it;
        Bundle bundle;
        // Both choose buttons open the chooser with only a type and the batch, and no POINT_NAME,
        // unlike the per-row modify buttons.
        if (view.getId() == R.id.bsChoose) {
            it = new Intent(LearnExamSchoolModifyActivity.this, LearnExamSchoolChooseActivity.class);
            bundle=new Bundle();
            bundle.putString("EXAM_TYPE", "8");
            bundle.putString("examBatchCode", examBatchCode);
        } else if (view.getId() == R.id.jkChoose){
            it = new Intent(LearnExamSchoolModifyActivity.this, LearnExamSchoolChooseActivity.class);
            bundle=new Bundle();
            bundle.putString("EXAM_TYPE", "11");
            bundle.putString("examBatchCode", examBatchCode);
        } else if (view.getId() == R.id.bt_next) {
            // Both lists need at least one row before moving on. The written-exam check runs
            // first, so with both lists empty only its message appears.
            if (bsAdapter.getData().size()==0){
                disPlayGeneralMsg("请选择笔试考点");
                return;
            }
            if (jkAdapter.getData().size()==0){
                disPlayGeneralMsg("请选择机试考点");
                return;
            }
            // The submit screen gets the batch code and the courses this screen was started with.
            // The chosen points themselves are not put into the bundle.
            it = new Intent(LearnExamSchoolModifyActivity.this, LearnExamCourseSubmitActivity.class);
            bundle=new Bundle();
            bundle.putString("examBatchCode", examBatchCode);
            bundle.putParcelableArrayList("appointmentCourses", appointmentCourses);
        } else {
            // Clicks from any other view id are ignored.
            return;
        }
        it.putExtras(bundle);
        ArmsUtils.startActivity(it);
    }


    /**
     * Wires the title bar, the loading layout, pull-to-refresh and the two lists. initData must
     * call it before loadExamPoints, because the load callbacks and the click handlers use the
     * adapters created here.
     */
    private void setupViews() {
        titleBar.getCenterTextView().setText("选择考点");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String title) {
                // Only action value 2 closes the screen. Every other title-bar action is ignored.
                if (action == 2) {
                    finish();
                }

            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry switches the layout back to its loading state and reloads. The result lands in
        // showExamPoints or showExamPointsError.
        loading.setRetryListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadExamPoints();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_app);
        // A pull reloads the points, and hideLoading stops the spinner once the presenter
        // finishes.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadExamPoints();
            }
        });
        // A single 1-pixel light-grey divider instance is shared by both lists.
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        bsRecyclerView.addItemDecoration(dividerLine);
        bsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        jkRecyclerView.addItemDecoration(dividerLine);
        jkRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bsAdapter = new LearnExamModifyAdapter();
        jkAdapter = new LearnExamModifyAdapter();
        bsRecyclerView.setAdapter(bsAdapter);
        jkRecyclerView.setAdapter(jkAdapter);
        // Only the row's bt_examSchoolModify child reacts. It opens the chooser with that row's
        // type and name, and the pick returns later through updateWithTag rather than as an
        // activity result.
        bsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.bt_examSchoolModify){
                    Intent it = new Intent(LearnExamSchoolModifyActivity.this, LearnExamSchoolChooseActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("EXAM_TYPE", bsAdapter.getItem(position).getEXAM_TYPE());
                    bundle.putString("POINT_NAME", bsAdapter.getItem(position).getPOINT_NAME());
                    bundle.putString("examBatchCode", examBatchCode);
                    it.putExtras(bundle);
                    ArmsUtils.startActivity(it);
                }
            }
        });
        // Mirrors the written-exam row handler for the computer-based list, taking the type and
        // name from jkAdapter.
        jkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.bt_examSchoolModify){
                    Intent it = new Intent(LearnExamSchoolModifyActivity.this, LearnExamSchoolChooseActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("EXAM_TYPE", jkAdapter.getItem(position).getEXAM_TYPE());
                    bundle.putString("POINT_NAME", jkAdapter.getItem(position).getPOINT_NAME());
                    bundle.putString("examBatchCode", examBatchCode);
                    it.putExtras(bundle);
                    ArmsUtils.startActivity(it);
                }
            }
        });
    }

    /**
     * Does nothing while the presenter is absent. Otherwise it loads the current user's points for
     * examBatchCode.
     */
    private void loadExamPoints(){
        if (mPresenter != null) {
            mPresenter.loadExamPoint(AppConstants.userId, examBatchCode);
        }
    }

    /**
     * Receives a chosen point under the "LearnSavePoint" tag. For types "8" and "11" only item 0
     * of the matching list is rewritten in place. An empty list gets one new row, so a pick never
     * adds a row to a list that already has one, and that list is shown in place of its choose
     * button. Other types are ignored.
     */
    @Subscriber(tag = "LearnSavePoint")
    private void updateWithTag(LearnSavePointEvent event) {
        if (event.getEXAM_TYPE().equals("8")) {
            LearnExamPointBean bean;
            if (bsAdapter.getData().size() != 0) {
                bean = bsAdapter.getItem(0);
                if (bean == null){
                    return;
                }
                bean.setPOINT_NAME(event.getContentBean().getPOINT_NAME());
                bean.setEXAM_TYPE("8");
                bean.setADDRESS(event.getContentBean().getADDRESS());
                bean.setEXAM_POINT_ID(event.getContentBean().getEXAM_POINT_ID());
                bean.setCODE(event.getContentBean().getCODE());
                // The bean was changed in place, so the adapter must be told to redraw. Without
                // this call the row would keep its old text.
                bsAdapter.notifyDataSetChanged();
            } else {
                bean = new LearnExamPointBean();
                bean.setPOINT_NAME(event.getContentBean().getPOINT_NAME());
                bean.setEXAM_TYPE("8");
                bean.setADDRESS(event.getContentBean().getADDRESS());
                bean.setEXAM_POINT_ID(event.getContentBean().getEXAM_POINT_ID());
                bean.setCODE(event.getContentBean().getCODE());
                // The list may have been hidden by showExamPoints, so it is made visible and its
                // choose button hidden once a row exists.
                bsAdapter.addData(bean);
                bsRecyclerView.setVisibility(View.VISIBLE);
                bsChoose.setVisibility(View.GONE);
            }
        } else if(event.getEXAM_TYPE().equals("11")) {
            LearnExamPointBean bean;
            if (jkAdapter.getData().size() != 0) {
                bean = jkAdapter.getItem(0);
                if (bean == null){
                    return;
                }
                bean.setPOINT_NAME(event.getContentBean().getPOINT_NAME());
                bean.setEXAM_TYPE("11");
                bean.setADDRESS(event.getContentBean().getADDRESS());
                bean.setEXAM_POINT_ID(event.getContentBean().getEXAM_POINT_ID());
                bean.setCODE(event.getContentBean().getCODE());
                jkAdapter.notifyDataSetChanged();
            } else {
                bean = new LearnExamPointBean();
                bean.setPOINT_NAME(event.getContentBean().getPOINT_NAME());
                bean.setEXAM_TYPE("11");
                bean.setADDRESS(event.getContentBean().getADDRESS());
                bean.setEXAM_POINT_ID(event.getContentBean().getEXAM_POINT_ID());
                bean.setCODE(event.getContentBean().getCODE());
                jkAdapter.addData(bean);
                jkRecyclerView.setVisibility(View.VISIBLE);
                jkChoose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returning true opts this screen into event bus delivery, which the "LearnSavePoint"
     * subscriber relies on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showExamPointsError() {
        // Shows the error view with the api_error text. Its retry button goes through the listener
        // set in setupViews.
        loading.showError();
    }

    @Override
    public void showExamPoints(List<LearnExamPointBean> list) {
        // Splits the rows by type. For example, types 8, 11, 11 give one row in bsAdapter and two
        // in jkAdapter, with both lists shown and both choose buttons hidden. Rows of any other
        // type are dropped. When a group comes back empty its adapter is not reset, only hidden. A
        // null or empty list shows both choose buttons.
        if (list != null && list.size() != 0) {
            List<LearnExamPointBean> bs = new ArrayList<>();
            List<LearnExamPointBean> jk = new ArrayList<>();
            for (LearnExamPointBean bean : list) {
                if (bean.getEXAM_TYPE().equals("8")){
                    bs.add(bean);
                }else if (bean.getEXAM_TYPE().equals("11")){
                    jk.add(bean);
                }
            }
            if (bs.size() != 0) {
                bsAdapter.setNewData(bs);
                bsRecyclerView.setVisibility(View.VISIBLE);
                bsChoose.setVisibility(View.GONE);
            } else {
                bsRecyclerView.setVisibility(View.GONE);
                bsChoose.setVisibility(View.VISIBLE);
            }
            if (jk.size() != 0){
                jkAdapter.setNewData(jk);
                jkRecyclerView.setVisibility(View.VISIBLE);
                jkChoose.setVisibility(View.GONE);
            } else {
                jkRecyclerView.setVisibility(View.GONE);
                jkChoose.setVisibility(View.VISIBLE);
            }
        } else {
            bsRecyclerView.setVisibility(View.GONE);
            jkRecyclerView.setVisibility(View.GONE);
            bsChoose.setVisibility(View.VISIBLE);
            jkChoose.setVisibility(View.VISIBLE);
        }
        // The content view is shown on every path, including when nothing came back.
        loading.showContent();
    }

    @Override
    public void hideLoading() {
        // Only stops the pull-to-refresh spinner. The null check covers a call arriving after the
        // views were unbound.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Left empty. Loading is shown through the LoadingLayout retry path and the refresh spinner
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras are read once, and keys that are missing leave the fields null.
        if (getIntent().getExtras() != null) {
            examBatchCode = getIntent().getExtras().getString("examBatchCode");
            appointmentCourses = getIntent().getExtras().getParcelableArrayList("appointmentCourses");
        }
        // Views are set up first so that the adapters exist before any load result arrives.
        setupViews();
        loadExamPoints();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_school_modify;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view and injects into it.
        LearnExamSchoolModifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


}
