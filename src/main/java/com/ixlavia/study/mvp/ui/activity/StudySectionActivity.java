/*
 * Shows one course's chapters and their learning activities as a list, with a "last studied"
 * progress banner and an optional score summary. initData reads the "TaskId" extra and asks the
 * presenter to load the section. showSection flattens the chapters into header and activity rows,
 * builds the adapter and then requests progress. showProgress hands the completion records to the
 * adapter and redraws the banner from preference keys suffixed with taskId. A "Refresh" event
 * reloads everything and sets refreshNeeded, so that leaving by either back path posts a course
 * refresh event.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.di.DaggerStudySectionComponent;
import com.ixlavia.study.helper.StudyRouter;
import com.ixlavia.study.mvp.contract.StudyCourseProgressContract;
import com.ixlavia.study.mvp.model.bean.StudyActCompletionBean;
import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionActBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;
import com.ixlavia.study.mvp.model.bean.StudySectionItemBean;
import com.ixlavia.study.mvp.presenter.StudySectionPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudySectionAdapter;
import com.ixlavia.study.mvp.ui.event.StudyCourseRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.ixlavia.study.widget.StudyIconTextView;
import com.ixlavia.study.widget.StudyProgressLayout;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.a.c_2;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudySectionActivity extends BaseActivity<StudySectionPresenter> implements SwipeRefreshLayout.OnRefreshListener, StudyCourseProgressContract.View2 {

    @BindView(R2.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R2.id.btn_back)
    LinearLayout btnBack;
    @BindView(R2.id.btn_more)
    StudyIconTextView btnMore;
    @BindView(R2.id.btn_download)
    StudyIconTextView btnDownload;
    @BindView(R2.id.courseTitle)
    TextView courseTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Course task id from the "TaskId" extra. It is the argument to every presenter load and the
     * suffix of every preference key read here.
     */
    private String taskId;
    /**
     * Stays null until the last-study banner is first inflated. A ViewStub can be inflated only
     * once, so the null check in updateProgressView must stay.
     */
    private ViewStub progressStub;
    /**
     * Set when the score summary is inflated in initData, which makes that inflation happen at
     * most once.
     */
    private ViewStub chapterProgressStub;
    private RelativeLayout lastStudyLayout;
    private TextView learnWhereTitle;
    private StudyProgressLayout progressLayout;
    private StudySectionAdapter adapter;
    /**
     * Set by a Refresh event and never cleared. Both back paths check it before posting
     * StudyCourseRefresh.
     */
    private boolean refreshNeeded = false;
    /**
     * Last non-null section passed to showSection; it is null until the first load arrives.
     */
    private StudySectionBean sectionBean;

    /**
     * Builds a new focusable popup on each tap and drops it 20 px below the anchor. Its two rows
     * open the course intro or the comments and then dismiss it.
     */
    private void showMorePopup(View anchor) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.study_course_more, null);
        PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        popupWindow.showAsDropDown(anchor, 0, 20);

        LinearLayout llayoutIntro = (LinearLayout) popupView.findViewById(R.id.llayout_intro);
        LinearLayout llayoutComment = (LinearLayout) popupView.findViewById(R.id.llayout_comment);

        llayoutIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the section has loaded, a tap only dismisses the popup.
                if (sectionBean != null){
                    if (!TextUtils.isEmpty(sectionBean.getSTUDY_TARGET())){
                        Intent intent = new Intent(StudySectionActivity.this, StudyCourseInfoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("intro", sectionBean.getSTUDY_TARGET());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        // The section has no study target text, so a message is shown instead of
                        // an empty intro page.
                        disPlayGeneralMsg("暂无课程简介");
                    }
                }
                popupWindow.dismiss();
            }
        });
        llayoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudySectionActivity.this, StudyCourseCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("TaskId", taskId);
                intent.putExtras(bundle);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Requires sectionBean to be set; showSection assigns it before calling here. Each call
     * creates a new adapter, a vertical layout manager and a 1 px light-grey divider, then logs a
     * C002 view of the section page.
     */
    private void showActivities(List<StudySectionActBean> entities) {
        courseTitle.setText(sectionBean.getTASK_NAME());
        StudyDividerLine itemDecoration = new StudyDividerLine(LinearLayoutManager.VERTICAL);
        itemDecoration.setSize(1);
        itemDecoration.setColor(0xffdddddd);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StudySectionAdapter(entities);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the title view and the item container react. Other child views of a row are
                // ignored.
                if (view.getId() == R.id.title || view.getId() == R.id.rl_course_item) {
                    StudySectionActBean actEntity = (StudySectionActBean) StudySectionActivity.this.adapter.getItem(position);
                    if (actEntity != null) {
                        // Returns null while progress is not loaded yet or when no record exists
                        // for this activity. In that case no navigation happens and the user is
                        // asked to pull to refresh.
                        StudyActCompletionBean completionEntity = StudySectionActivity.this.adapter.findCompletion(actEntity.getACT_ID());
                        if (completionEntity!=null){
                            // 点击统计日志
                            mPresenter.submitSection(actEntity.getACT_ID(), actEntity.getACT_NAME(), "教学活动页", AppConfig.logParam, "C003", "" + DeviceUtils.d(getApplicationContext()));
                            // 路由到学习页面
                            new StudyRouter().startStudyActivity(StudySectionActivity.this, actEntity.getACT_NAME(), actEntity.getACT_ID(),
                                    taskId, actEntity.getACT_TYPE_ID(),
                                    actEntity.getACT_TYPE_NAME(), completionEntity.getPro_over(),1);
                        }else {
                            disPlayGeneralMsg("课程进度加载失败,请尝试下拉刷新");
                        }
                        // Runs after either branch so the banner reflects the saved last-studied
                        // activity.
                        updateProgressView();
                    }
                }
            }
        });

        mPresenter.submitSection(taskId, sectionBean.getTASK_NAME(), "课程章节页", AppConfig.logParam, "C002", "" + DeviceUtils.d(getApplicationContext()));
    }

    /**
     * Takes the value c_2.a returns for this activity and writes it as the top margin of the title
     * layout's existing RelativeLayout params.
     */
    private void applyTitleMargin() {
        int statusBarHeight = c_2.a(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        params.topMargin = statusBarHeight;
        titleLayout.setLayoutParams(params);
    }

    /**
     * Shared by initData, the retry button, pull-to-refresh and the Refresh event. If the intent
     * has no extras, nothing loads and taskId is left as it was.
     */
    private void loadSectionData() {
        if (getIntent().getExtras() != null) {
            taskId = getIntent().getExtras().getString("TaskId");
            // mPresenter is filled by injection, so the load is skipped if it is absent.
            if (mPresenter != null) {
                mPresenter.loadSection(taskId);
            }
        }
    }

    /**
     * Redraws the banner only when the adapter exists and has a completion record for the saved
     * ActId. Otherwise the banner is neither created nor changed.
     */
    private void updateProgressView() {
        //最后一次学习到的环节
        String actId = PreferencesUtils.getString(StudySectionActivity.this, "ActId" + taskId);
        final String actName = PreferencesUtils.getString(StudySectionActivity.this, "ActName" + taskId);
        StudyActCompletionBean completionEntity = adapter != null ? adapter.findCompletion(actId) : null;
        if (completionEntity != null) {
            final String proOver = completionEntity.getPro_over();
            // A missing ActName also hides the banner, even when a completion record exists.
            if (actName != null) {
                if (progressStub == null) {
                    progressStub = (ViewStub) findViewById(R.id.chapteritem_progress);
                    View stubView = progressStub.inflate();
                    lastStudyLayout = (RelativeLayout) stubView.findViewById(R.id.lastStudyLayout);
                    progressLayout = (StudyProgressLayout) stubView.findViewById(R.id.progressLayout);
                    progressLayout.setMaxProgress(100);
                    learnWhereTitle = (TextView) stubView.findViewById(R.id.learnWhereTitle);
                }
                learnWhereTitle.setText("上次学到:" + actName);
                // Maps the completion value to a 0–100 bar: "Y" gives 100, "N" or "" give 0, and
                // any other value is parsed as a number, so "45" gives 45. A null value leaves the
                // previous progress in place.
                if (proOver != null) {
                    if (proOver.equals("Y")) {
                        progressLayout.setCurrentProgress(100);
                    } else if (proOver.equals("N") || proOver.equals("")) {
                        progressLayout.setCurrentProgress(0);
                    } else {
                        progressLayout.setCurrentProgress(Integer.parseInt(proOver));
                    }
                }

                // The listener is replaced on every call, so a tap uses the actId, actName and
                // proOver captured by the latest update.
                lastStudyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String actType = PreferencesUtils.getString(StudySectionActivity.this, "ActType" + taskId);
                        // This local taskId is read from preferences and shadows the field. The
                        // field is used only as the key suffix.
                        String taskId = PreferencesUtils.getString(StudySectionActivity.this, "TaskId" + StudySectionActivity.this.taskId);
                        String taskTitle = PreferencesUtils.getString(StudySectionActivity.this, "Title" + StudySectionActivity.this.taskId);
                        // 路由到学习页面
                        new StudyRouter().startStudyActivity(StudySectionActivity.this, actName, actId, taskId, actType, taskTitle, proOver,1);
                    }
                });
            }
        }
    }

    /**
     * Receives events posted with tag "Refresh". It shows the loading state, reloads the section
     * and marks the course list for refresh on exit.
     */
    @Subscriber(tag = "Refresh")
    private void updateWithTag(StudyRefreshEvent event) {
        if (event != null) {
            loading.showLoading();
            loadSectionData();
            refreshNeeded = true;
        }
    }


    /**
     * Reported when the section load fails; shows the error view, whose retry button reloads.
     */
    @Override
    public void showSectionEmpty() {
        loading.showError();
    }

    /**
     * A null result shows the empty view. Otherwise the completions go to the adapter, the banner
     * is redrawn and the content is revealed. The adapter is null when the section had no
     * chapters, and then the completions are dropped.
     */
    @Override
    public void showProgress(StudyProgressBean completions) {
        if (completions != null) {
            if (adapter != null) {
                adapter.setCompletionList(completions.getResultList());
            }
            updateProgressView();
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    /**
     * Flattens chapters into rows. For example, chapter A with acts a1 and a2, and chapter B with
     * act b1, becomes [header A, a1, a2, header B, b1]. If there are no chapters, no list is
     * built, but progress is still requested.
     */
    @Override
    public void showSection(StudySectionBean section) {
        if (section != null) {
            sectionBean = section;
            List<StudySectionItemBean> chapters = section.getCHAPTERLIST();
            if (chapters != null&&chapters.size()!=0) {
                List<StudySectionActBean> actEntities = new ArrayList<>();
                for (int i = 0; i < chapters.size(); i++) {
                    // 1: chapter header, 2: activity item
                    StudySectionActBean chapterEntity = new StudySectionActBean(1, chapters.get(i).getCHAPTER_NAME());
                    actEntities.add(chapterEntity);
                    for (StudySectionActBean actEntity : chapters.get(i).getACTLIST()) {
                        actEntity.setItemType(2);
                        actEntities.add(actEntity);
                    }
                }
                showActivities(actEntities);
            }
            // Progress is requested only after the section arrives, because showProgress needs the
            // adapter that showActivities has just built.
            if (mPresenter != null) {
                mPresenter.loadSectionProgress(taskId);
            }
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Stops only the pull-to-refresh spinner. The loading layout is switched by the show
     * callbacks.
     */
    @Override
    public void hideLoading() {
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    /**
     * Left empty because the LoadingLayout state is set directly by the callers of
     * loadSectionData.
     */
    @Override
    public void showLoading() {

    }



    /**
     * Sets up the title margin, the loading texts, retry and the refresh colours, shows the score
     * summary when required, and then starts the first load.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        applyTitleMargin();
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadSectionData();
            }
        });

        refresh.setColorSchemeColors(getResources().getColor(R.color.color_app));
        refresh.setOnRefreshListener(this);

        if (getIntent().getExtras() != null) {
            String mustAct = getIntent().getExtras().getString("MustAct");
            // MustAct is parsed as an integer. The summary appears only when it is above zero.
            if (mustAct != null && Integer.parseInt(mustAct) > 0
                    && chapterProgressStub == null) {
                chapterProgressStub = (ViewStub) findViewById(R.id.chapterprogress);
                View stubView = chapterProgressStub.inflate();
                TextView totalSocre = (TextView) stubView.findViewById(R.id.totalSocre);
                TextView socre = (TextView) stubView.findViewById(R.id.socre);
                TextView schedule = (TextView) stubView.findViewById(R.id.schedule);
                String total = getIntent().getExtras().getString("TotalSocre");
                totalSocre.setText(TextUtils.isEmpty(total) ? "0" : total);
                String score = getIntent().getExtras().getString("Socre");
                socre.setText(TextUtils.isEmpty(score) ? "0" : score);
                String percent = getIntent().getExtras().getString("ProOver");
                String scheduleStr = "0%";
                // ProOver maps to the schedule text: "Y" gives "100%", "N" or empty gives "0%",
                // and any other value gets a percent sign, so "60" gives "60%".
                if (!TextUtils.isEmpty(percent)) {
                    if ("Y".equals(percent)) {
                        scheduleStr = "100%";
                    } else if ("N".equals(percent)) {
                        scheduleStr = "0%";
                    } else {
                        scheduleStr = percent + "%";
                    }
                }
                schedule.setText(scheduleStr);
            }
        }

        loadSectionData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_section;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A hardware back press posts the same course refresh as the on-screen back button, then the
     * default back handling continues.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && refreshNeeded) {
            EventBus.getDefault().post(new StudyCourseRefreshEvent(), "StudyCourseRefresh");
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pull-to-refresh reloads the section; hideLoading stops the spinner.
     */
    @Override
    public void onRefresh() {
        loadSectionData();
    }

    @OnClick({R2.id.btn_back, R2.id.btn_more, R2.id.btn_download})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            if (refreshNeeded) {
                EventBus.getDefault().post(new StudyCourseRefreshEvent(), "StudyCourseRefresh");
            }
            finish();
        } else if (view.getId() == R.id.btn_more) {
            showMorePopup(view);
        } else if (view.getId() == R.id.btn_download) {
            // The offline cache screen receives the id under the key "taskId".
            Intent i = new Intent(StudySectionActivity.this, StudyOfflineCacheActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("taskId",taskId);
            i.putExtras(bundle);
            StudySectionActivity.this.startActivity(i);
        }
    }

    /**
     * Builds the Dagger component with this activity passed to the module, and injection fills
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudySectionComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

}
