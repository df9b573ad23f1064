/*
 * Drives one exam-batch page: it reads the status code, batch code and exam object from the
 * fragment arguments once, builds the views that fit that status, then asks the presenter for
 * course data chosen by the same status. The presenter answers through the view-contract
 * callbacks: showExamCourse fills the header, counts and course list, hideLoading ends a
 * pull-to-refresh, and showLoadError switches the loading layout to its error state. The fields
 * status and examBatchCode are shared by setup, requests, item clicks and button clicks. The last
 * response is kept so the registration button can forward its counts to the next screen.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLExamCourseComponent;
import com.ixlavia.learnservice.mvp.contract.ExamCourseContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamBatchBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseGsonBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamIndexSubPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamCourseChooseActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDetailActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamPlanActivity;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnExamCourseAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * Fragment side of the exam-course contract; its presenter is injected through
 * setupFragmentComponent and its view fields are filled by the matching view binding.
 */
public class LearnExamIndexSubFragment extends BaseFragment<LearnExamIndexSubPresenter> implements ExamCourseContract.ExamCourseView {

    @BindView(R.id.tv_emptyText)
    TextView tvEmptyText;
    @BindView(R.id.tv_tipText)
    TextView tvTipText;
    @BindView(R.id.btn_study)
    Button btnStudy;
    @BindView(R.id.ll_courseEmpty)
    LinearLayout llCourseEmpty;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_examTitle)
    TextView tvExamTitle;
    @BindView(R.id.tv_examEndTime)
    TextView tvExamEndTime;
    @BindView(R.id.btn_examPlan)
    Button btnExamPlan;
    @BindView(R.id.coach)
    TextView coach;
    @BindView(R.id.ll_courseInfoLayout)
    LinearLayout llCourseInfoLayout;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_daysUnit)
    TextView tvDaysUnit;
    @BindView(R.id.ll_courseDayLayout)
    LinearLayout llCourseDayLayout;
    @BindView(R.id.ll_topLayout1)
    RelativeLayout llTopLayout1;
    @BindView(R.id.tv_bkText)
    TextView tvBkText;
    @BindView(R.id.lv_courseListView)
    RecyclerView lvCourseListView;
    @BindView(R.id.tv_ybkCount)
    TextView tvYbkCount;
    @BindView(R.id.tv_dbkCount)
    TextView tvDbkCount;
    @BindView(R.id.tv_kbkCount)
    TextView tvKbkCount;
    @BindView(R.id.tv_maxCount)
    TextView tvMaxCount;
    @BindView(R.id.btn_bk)
    Button btnBk;
    @BindView(R.id.ll_bkLayout)
    LinearLayout llBkLayout;
    @BindView(R.id.sv_courseContent)
    NestedScrollView svCourseContent;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Kept across view re-creation so initView hands back the same hierarchy, with its filled-in
     * text and adapter, instead of inflating a fresh one.
     */
    private View rootView;
    /**
     * Guards initData so arguments are read and the first request is sent once per fragment
     * instance, even when the cached root view is reused.
     */
    private boolean initialized;//是否已经初始化
    /**
     * Compared as a string everywhere; a null or unknown value (e.g. no arguments) takes the
     * non-empty branch of setupViews but makes requestCourses send nothing.
     */
    private String status;//考试状态 0：无课程 1：报考中 2：考试中 3：成绩登记中 4：成绩已登记

    /**
     * Passed to every presenter load and forwarded to the detail and course-choose screens.
     */
    private String examBatchCode;

    /**
     * Created only when status is not "0"; showCourseInfo relies on it, which holds because no
     * request is made for "0".
     */
    private LearnExamCourseAdapter courseAdapter;

    /**
     * Last non-null response; the registration click does nothing until this is set.
     */
    private LearnExamCourseGsonBean courseBean;

    /**
     * Set only when the response carries a batch, so a later response without one keeps the
     * earlier name in the title.
     */
    private String batchName;//考试批次名称

    /**
     * Forwarded unchanged to the exam-plan screen; stays null if the arguments lacked it.
     */
    private LearnExamBean examBean;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the presenter with this fragment as its view; if injection has not happened,
        // requestCourses skips its call because it checks mPresenter for null.
        DaggerLExamCourseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is detached from its old container
        // before being returned; re-adding it while attached would throw.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_exam_index_sub, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!initialized) {
            if (getArguments() != null) {
                status = getArguments().getString("status");
                examBatchCode = getArguments().getString("examBatchCode");
                examBean = getArguments().getParcelable("Exam");
            }
            setupViews();
            requestCourses();
            initialized = true;
        }

    }

    /**
     * Status "0" shows only the empty-state block and wires nothing else; every other status
     * configures the list, the refresh gesture and the loading layout.
     */
    private void setupViews() {
        if ("0".equals(status)) {//无课程
            llCourseEmpty.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
        } else {
            if ("1".equals(status)) {//报考状态
                llBkLayout.setVisibility(View.VISIBLE);
            } else {
                llBkLayout.setVisibility(View.GONE);
            }
            swipeRefresh.setVisibility(View.VISIBLE);
            llCourseEmpty.setVisibility(View.GONE);

            // Lets the list scroll together with the enclosing scroll view instead of capturing
            // scroll gestures itself.
            lvCourseListView.setNestedScrollingEnabled(false);
            lvCourseListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // The adapter receives the status so its rows can render differently per state.
            courseAdapter = new LearnExamCourseAdapter(status);
            lvCourseListView.setAdapter(courseAdapter);
            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("status",status);
                    bundle.putString("examBatchCode",examBatchCode);
                    // The tapped row's course object goes to the detail screen together with the
                    // same status and batch code this page was opened with.
                    bundle.putParcelable("ExamCourse",(LearnExamCourseBean) courseAdapter.getItem(position));

                    Intent intent = new Intent(getActivity(), LearnExamDetailActivity.class);
                    intent.putExtras(bundle);
                    ArmsUtils.startActivity(intent);
                }
            });

            swipeRefresh.setColorSchemeResources(R.color.color_app);
            // A pull re-sends the same status-based request; the spinner stops when the presenter
            // calls hideLoading.
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestCourses();
                }
            });

            loading.setErrorText(getResources().getString(R.string.api_error));
            loading.setEmptyText(getResources().getString(R.string.error_text));
            // Retry first switches the layout to its loading state; showCourseInfo calls
            // showContent once data arrives.
            loading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loading.showLoading();
                    requestCourses();
                }
            });
        }
    }

    /**
     * 显示课程信息
     */
    private void showCourseInfo(LearnExamCourseGsonBean bean) {
        // Start as null so a response without a batch leaves the date and day texts blank.
        String bookEndDate = null;
        String endDay = null;
        LearnExamBatchBean examBatch = bean.getExamBatch();
        if (examBatch != null) {
            bookEndDate = examBatch.getBookEnd();
            endDay = examBatch.getEndDay();
            batchName = examBatch.getName();
        }
        List<LearnExamCourseBean> courseBeans = bean.getExamCourse();
        // For "1" and "2", an empty endDay clears only the unit, so tvDays keeps whatever number
        // it showed before.
        if ("1".equals(status)) {//报考状态
            tvDistance.setVisibility(View.VISIBLE);
            tvExamTitle.setText(batchName);
            if (TextUtils.isEmpty(bookEndDate)) {
                tvExamEndTime.setText("");
            } else {
                tvExamEndTime.setText("报考截止日期：" + bookEndDate);
            }
            if (!TextUtils.isEmpty(endDay)) {
                tvDays.setText(endDay);
                tvDaysUnit.setText("天");
            } else {
                tvDaysUnit.setText("");
            }
            llCourseDayLayout.setVisibility(View.VISIBLE);
            coach.setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) {//成绩登记中
            tvDistance.setVisibility(View.GONE);
            tvExamTitle.setText("成绩登记中");
            tvExamEndTime.setText("成绩登记中，部分课程需要登记后才能显示成绩");
            tvDays.setText("");
            tvDaysUnit.setText("");
            llCourseDayLayout.setVisibility(View.GONE);
            coach.setVisibility(View.GONE);
        } else if ("4".equals(status)) {//成绩已登记
            tvDistance.setVisibility(View.GONE);
            tvExamTitle.setText("成绩已登记");
            tvExamEndTime.setText("成绩已登记，选择课程查看成绩");
            tvDays.setText("");
            tvDaysUnit.setText("");
            llCourseDayLayout.setVisibility(View.GONE);
            coach.setVisibility(View.GONE);
        } else if ("2".equals(status)) {//考试中
            tvDistance.setVisibility(View.VISIBLE);
            tvExamTitle.setText(batchName);
            if (TextUtils.isEmpty(bookEndDate)) {
                tvExamEndTime.setText("");
            } else {
                tvExamEndTime.setText("考试截止日期：" + bookEndDate);
            }
            if (!TextUtils.isEmpty(endDay)) {
                tvDays.setText(endDay);
                tvDaysUnit.setText("天");
            } else {
                tvDaysUnit.setText("");
            }
            llCourseDayLayout.setVisibility(View.VISIBLE);
            coach.setVisibility(View.VISIBLE);
            // When the batch gives neither end date nor day count, the first course fills the
            // header instead; e.g. a null batch with courses [A, B] shows A's name, A's exam end
            // and A's remaining days.
            if (TextUtils.isEmpty(bookEndDate) && TextUtils.isEmpty(bookEndDate) && TextUtils.isEmpty(endDay)) {//考试批次信息为空时,取第一门课程的考试信息
                if (null != courseBeans && courseBeans.size() != 0) {
                    tvExamTitle.setText(courseBeans.get(0).getCourseName());
                    tvExamEndTime.setText("考试截止日期：" + courseBeans.get(0).getExamEnd());
                    tvDays.setText(courseBeans.get(0).getExamEndDay());
                    tvDaysUnit.setText("天");
                }
            }
        }

        tvBkText.setText("已报考课程");
        // Each count is shown as its number, and 0 shows as "0".
        int ybkCount = bean.getALREADY_COUNT();//已报考的课程数量
        int kbkCount = bean.getCAN_COUNT();//可报考的课程数量
        int maxCount = bean.getMAX_COUNT();//每学期最多可报考的课程数量
        int dbkCount = bean.getPENDING_COUNT();//待报考的课程数量
        if (ybkCount != 0) {
            tvYbkCount.setText(ybkCount + "");
        } else {
            tvYbkCount.setText("0");
        }
        if (dbkCount != 0) {
            tvDbkCount.setText(dbkCount + "");
        }else {
            tvDbkCount.setText("0");
        }
        // Registration is possible only while CAN_COUNT is non-zero; at 0 the button is disabled
        // and dimmed to half opacity.
        if (kbkCount != 0) {
            tvKbkCount.setText(kbkCount + "");
            btnBk.setAlpha(1.0f);
            btnBk.setEnabled(true);
        } else {
            tvKbkCount.setText("0");
            btnBk.setAlpha(0.5f);
            btnBk.setEnabled(false);
        }
        // A non-zero maximum shows as a sentence; a zero maximum shows the bare "0".
        if (maxCount != 0) {
            tvMaxCount.setText("每学期最多报考" + maxCount + "门课程" );
        }else {
            tvMaxCount.setText("0" );
        }
        // The adapter is replaced only for a non-empty list, so a null or empty list leaves the
        // previous rows on screen.
        if (null != courseBeans && courseBeans.size() != 0) {
            courseAdapter.setNewData(courseBeans);
        }

        loading.showContent();
    }

    /**
     * 请求课程数据
     */
    private void requestCourses() {
        // Statuses "3" and "4" both load course detail; "0" and unknown values send no request, so
        // no callback will follow.
        if ("1".equals(status)) {//请求报考中的课程
            if (mPresenter != null) {
                mPresenter.loadExamCourses(examBatchCode);
            }
        } else if ("2".equals(status)) {//请求考试中的课程
            if (mPresenter != null) {
                mPresenter.loadMakeupCourses(examBatchCode);
            }
        } else if ("3".equals(status)) {//请求成绩登记中的课程
            if (mPresenter != null) {
                mPresenter.loadCourseDetail(examBatchCode);
            }
        } else if ("4".equals(status)) {//请求成绩已登记的课程
            if (mPresenter != null) {
                mPresenter.loadCourseDetail(examBatchCode);
            }
        }
    }

    /**
     * Empty: the first load is triggered from initData instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoadError() {
        loading.showError();
    }

    /**
     * swipeRefresh is null after the view binding has been cleared, so a late callback must not
     * touch it.
     */
    @Override
    public void hideLoading() {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * No-op; the loading layout's loading state is shown only from the retry listener.
     */
    @Override
    public void showLoading() {

    }

    /**
     * A null response is ignored and leaves the current screen as it was.
     */
    @Override
    public void showExamCourse(LearnExamCourseGsonBean bean) {
        if (bean != null) {
            courseBean = bean;
            showCourseInfo(bean);
        }
    }

    /**
     * Dispatches by view id for the four views the binding wires to this method; the study button
     * simply finishes the host activity.
     */
    @OnClick({R.id.btn_study, R.id.btn_examPlan, R.id.btn_bk,R.id.coach})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_study) {//去学习
            getActivity().finish();
        } else if (view.getId() == R.id.btn_examPlan) {//考试安排
            Bundle bundle = new Bundle();
            bundle.putParcelable("Exam", examBean);

            Intent intent = new Intent(getActivity(), LearnExamPlanActivity.class);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        } else if (view.getId() == R.id.btn_bk && courseBean != null) {//继续报名
            Bundle bundle = new Bundle();
            bundle.putInt("ALREADY_COUNT", courseBean.getALREADY_COUNT());
            bundle.putInt("CAN_COUNT", courseBean.getCAN_COUNT());
            bundle.putInt("MAX_COUNT", courseBean.getMAX_COUNT());
            bundle.putString("examBatchCode", examBatchCode);

            Intent intent = new Intent(getActivity(), LearnExamCourseChooseActivity.class);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        } else if (view.getId() == R.id.coach) {//考试辅导
            Bundle bundle = new Bundle();
            // The student number and ID-card number from AppConstants go into the query string,
            // and the page is opened through the ARouter route for the in-app web activity.
            bundle.putString("url", "http://exam.learn.example/api/coach/index.html?formMap.USER_NO=" + AppConstants.studentNo
                    + "&formMap.PAPERS_NUMBER=" + AppConstants.idCard);
            ARouter.getInstance().build("/app/CustomWebActivity").with(bundle).navigation();
        }
    }
}
