/*
 * Lets a student choose courses to book for an exam batch, within a limit per term. The
 * already-booked, remaining and maximum counts and the batch code arrive as intent extras.
 * loadEnrolment asks the presenter for data, which showEnrolment splits into a retake list and a
 * bookable list. Tapping a bookable row toggles its check within maxCount. A retake row opens a
 * confirm dialog that calls chooseExamCourse, and onCourseChosen then reloads. Next validates the
 * checked count, then calls submitCourses either directly or after an ID-photo upload that returns
 * OK.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.LearnExamCourseChooseComponent;
import com.ixlavia.learnservice.mvp.contract.ExamEnrolmentContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamAppointmentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamEnrolmentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamRebuildBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamCourseChoosePresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnExamCourseChooseAdapter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnExamCourseChooseAgainAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.d.b_2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class LearnExamCourseChooseActivity extends BaseActivity<LearnExamCourseChoosePresenter> implements ExamEnrolmentContract.ExamEnrolmentView {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.againRecyclerView)
    RecyclerView againRecyclerView;
    @BindView(R2.id.examChooseAgain)
    LinearLayout examChooseAgain;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.tvTopText)
    TextView tvTopText;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.btNext)
    Button btNext;
    /**
     * adapter holds the bookable courses and againAdapter the retake courses.
     */
    private LearnExamCourseChooseAdapter adapter;
    private LearnExamCourseChooseAgainAdapter againAdapter;
    /**
     * These come from extras and stay 0 if the intent has none. With maxCount 0, every check tap
     * and every Next with a selection then shows the limit message.
     */
    private int alreadyCount;
    private int canCount;
    private int maxCount;
    /**
     * Stays null without extras; it is sent to the presenter and forwarded to the next screen.
     */
    private String examBatchCode;
    /**
     * Set to true only when a retake is confirmed, and reset in hideLoading.
     */
    private boolean submitting = false;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_course_choose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取上一个界面传递过来的数据【已选的门数】  【剩余的门数】  【最大可选的门数】
        if (getIntent().getExtras() != null) {
            alreadyCount = getIntent().getExtras().getInt("ALREADY_COUNT");
            canCount = getIntent().getExtras().getInt("CAN_COUNT");
            maxCount = getIntent().getExtras().getInt("MAX_COUNT");
            examBatchCode = getIntent().getExtras().getString("examBatchCode");
        }
        initViews();
        loadEnrolment();
    }

    private void initViews() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadEnrolment();
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.color_app);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEnrolment();
            }
        });

        // Built once from the extras and not updated after a reload.
        tvTopText.setText("每学期最多报考" + maxCount + "门，你已报考" + alreadyCount + "门，可报考" + canCount + "门");


        int colorDivider = 0xffdddddd;
        int px = 1;
        // One decoration instance is shared by both lists.
        DividerLine dvDivider = new DividerLine(1);
        dvDivider.setSize(px);
        dvDivider.setColor(colorDivider);


        againRecyclerView.setNestedScrollingEnabled(false);
        againRecyclerView.addItemDecoration(dvDivider);
        againRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        againAdapter = new LearnExamCourseChooseAgainAdapter();
        againRecyclerView.setAdapter(againAdapter);

        againAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.bt_examCourseChooseAgain) {
                    final b_2 dialog = new b_2(LearnExamCourseChooseActivity.this);
                    dialog.a("该课程需要重修后才能预约报考");
                    dialog.b("考试未通过的课程再次报考都需要重修");
                    dialog.a("取消", "确认");
                    // The first OnBtnClickL only closes the dialog. The second also requests the
                    // retake using that row's recId and teachPlanId.
                    dialog.a(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              }, new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                      // Set before the request, so any showLoading it triggers
                                      // shows the blocking dialog.
                                      submitting = true;

                                      if (mPresenter != null) {
                                          mPresenter.chooseExamCourse(AppConstants.userId, againAdapter.getItem(position).getRecId(), againAdapter.getItem(position).getTeachPlanId());
                                      }
                                  }
                              }
                    );
                    dialog.show();
                }
            }
        });


        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(dvDivider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LearnExamCourseChooseAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses >= because the tap would add one. For example, with maxCount 4,
                // alreadyCount 2 and 2 checked, 2+2>=4 blocks a third. Unchecking a row is always
                // allowed.
                int count = LearnExamCourseChooseActivity.this.adapter.getCheckedCount();
                LearnExamAppointmentBean item = (LearnExamAppointmentBean) LearnExamCourseChooseActivity.this.adapter.getData().get(position);
                if (!item.isCheck() && alreadyCount + count >= maxCount) {
                    disPlayGeneralMsg("每学期最多报考" + maxCount + "门课程");
                } else {
                    LearnExamCourseChooseActivity.this.adapter.toggleCheck(position);
                }
            }
        });
    }

    private void loadEnrolment() {
        if (mPresenter != null) {
            mPresenter.loadExamEnrolment(AppConstants.userId, examBatchCode);
        }
    }

    /**
     * Collects the checked rows in list order.
     */
    private void submitCourses() {
        ArrayList<LearnExamAppointmentBean> courses = new ArrayList<>();
        for (int index = 0; index < adapter.getData().size(); index++) {
            LearnExamAppointmentBean bean = (LearnExamAppointmentBean) adapter.getData().get(index);
            if (bean.isCheck()) {
                courses.add(bean);
            }
        }

        // Any chosen course with one of the two listed type names sends the user to
        // LearnExamSchoolModifyActivity; otherwise they go to LearnExamCourseSubmitActivity.
        boolean isCheckCount = false;
        for (int i = 0; i < courses.size(); i++) {
            if ("笔试".equals(courses.get(i).getTypeName()) || "机考".equals(courses.get(i).getTypeName())) {
                isCheckCount = true;
            }
        }
        // Does nothing when no row is checked.
        if (courses.size() > 0) {
            Intent intent;
            Bundle bundle;
            if (isCheckCount) {
                intent = new Intent(this, LearnExamSchoolModifyActivity.class);
                bundle = new Bundle();
            } else {
                intent = new Intent(this, LearnExamCourseSubmitActivity.class);
                bundle = new Bundle();
            }
            bundle.putString("examBatchCode", examBatchCode);
            bundle.putParcelableArrayList("appointmentCourses", courses);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        }
    }

    private void openIdPhotoUpload() {
        Intent intent = new Intent(this, LearnExamUploadIDPhotoActivity.class);
        // Request code 111 is matched in onActivityResult.
        startActivityForResult(intent, 111);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LearnExamCourseChooseComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Set only by showEnrolment with a non-null bean. onViewClicked and onActivityResult read it,
     * so both depend on data having loaded.
     */
    private LearnExamEnrolmentBean enrolment;

    @Override
    public void showEnrolment(LearnExamEnrolmentBean bean) {
        // A null bean shows the empty state. An empty retake list hides its section. An empty
        // bookable list leaves the adapter's previous rows in place.
        if (bean != null) {
            enrolment = bean;
            List<LearnExamRebuildBean> again = bean.getRebuildCourse();
            if (again == null || again.size() == 0) {
                examChooseAgain.setVisibility(View.GONE);
            } else {
                againAdapter.setNewData(again);
                examChooseAgain.setVisibility(View.VISIBLE);
            }
            List<LearnExamAppointmentBean> choose = bean.getAppointmentCourse();
            if (choose != null && choose.size() != 0) {
                adapter.setNewData(choose);
            }

            loading.showContent();
        } else {
            loading.showEmpty();
        }


    }

    @Override
    public void showLoading() {
        // Only the retake flow shows the blocking dialog; ordinary loads use the LoadingLayout or
        // the swipe indicator.
        if (submitting) {
            disPlayLoading();
        }
    }

    @Override
    public void showLoadFailed() {
        loading.showError();
    }

    @Override
    public void onCourseChosen() {
        // Puts the layout back into its loading state while the enrolment data is fetched again.
        loading.showLoading();
        loadEnrolment();
    }

    @Override
    public void hideLoading() {
        // Stops the swipe indicator after any request.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        if (submitting) {
            closeLoading();
            submitting = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On OK only, marks the photo as "1", so a later Next skips the upload.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            enrolment.setIdentificationPhoto("1");
            submitCourses();
        }
    }

    /**
     * No checked row, or a count over the limit, shows a message; for example, alreadyCount 3 plus
     * 2 checked is more than maxCount 4. Otherwise, a photo status of "-1" or "1" submits
     * directly, and any other value opens the upload first.
     */
    @OnClick(R2.id.btNext)
    public void onViewClicked() {
        int count = adapter.getCheckedCount();
        String message = "";
        if (count == 0) {
            message = "请至少选择一门课程";
        } else if (alreadyCount + count > maxCount) {
            message = "每学期最多报考" + maxCount + "门课程";
        } else {
            String identificationPhoto = enrolment.getIdentificationPhoto();
            if ("-1".equals(identificationPhoto) || "1".equals(identificationPhoto)) {
                submitCourses();
            } else {
                openIdPhotoUpload();
            }
            // Skips the message display below.
            return;
        }

        disPlayGeneralMsg(message);

    }
}
