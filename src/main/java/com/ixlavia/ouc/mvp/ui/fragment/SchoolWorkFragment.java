/*
 * Shows a learner's study page: the selected plan's courses, service shortcuts, a fixed live-class
 * strip and a classmate grid, and routes taps to other screens. initData reads the session user,
 * then initViews wires each list and asks the presenter for the plans by ID number. Results return
 * through showSwitchCourses, showClassmates, showCheckState, showAddress, showCount and the error
 * callback. A course tap is checked against the enrolment state cached in TermDataCache; without
 * it, the tap position is parked, the state is fetched, and showCheckState replays the tap once
 * the record is approved and confirmed. courseList and selectedIndex give every handler the
 * current plan.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.ScreenTools;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.DaggerSchoolWorkComponent;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.TermDataCache;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.StudentCourseContract;
import com.ixlavia.ouc.mvp.model.bean.AddressDataBean;
import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.model.bean.ClassmateBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.SchoolWorkActiveBean;
import com.ixlavia.ouc.mvp.model.bean.SchoolWorkServiceBean;
import com.ixlavia.ouc.mvp.model.bean.ServiceType;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.SchoolWorkPresenter;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateWaitActivity;
import com.ixlavia.ouc.mvp.ui.activity.CourseActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.NotPayStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.PayOverdueStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.StateInfoActivity;
import com.ixlavia.ouc.mvp.ui.activity.StudyCertificateActivity;
import com.ixlavia.ouc.mvp.ui.adapter.ClassmateAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.SchoolWorkActiveAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.SchoolWorkAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.SchoolWorkServiceAdapter;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.ixlavia.ouc.utils.activedialog.FragmentProvider;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.ActiveBoxSource;
import com.ixlavia.ouc.widget.AddressTipDialog;
import com.ixlavia.ouc.widget.CoursePassDialog;
import com.ixlavia.ouc.widget.CourseRebuildDialog;
import com.ixlavia.ouc.widget.CourseRegisterDialog;
import com.ixlavia.ouc.widget.SwitchCourseDialog;
import com.flyco.dialog.d.b_2;
import com.flyco.dialog.listener.OnBtnClickL;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 学习
 */

public class SchoolWorkFragment extends BaseFragment<SchoolWorkPresenter> implements SwipeRefreshLayout
        .OnRefreshListener, StudentCourseContract.View2, FragmentProvider , ActiveBoxSource
{
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.img_switch)
    ImageView mImgSwitch;
    @BindView(R.id.course_list)
    RecyclerView mCourseList;
    @BindView(R.id.txt_all_course)
    TextView mTxtAllCourse;
    @BindView(R.id.service_grid)
    RecyclerView mServiceGrid;
    @BindView(R.id.services_cover)
    ImageView mServicesCover;
    @BindView(R.id.school_work_active_list)
    RecyclerView mSchoolWorkActiveList;
    @BindView(R.id.tv_active_week)
    TextView mTvActiveWeek;
    @BindView(R.id.tv_active_date)
    TextView mTvActiveDate;
    @BindView(R.id.rl_school_work_0)
    RelativeLayout mLayoutSchoolWork0;
    @BindView(R.id.classmate_list)
    RecyclerView mClassmateList;
    @BindView(R.id.observer_scroll)
    NestedScrollView mObserverNestedScrollView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.layout_organ)
    LinearLayout mLayoutOrgan;

    /**
     * Holds the selected plan's courses followed by one blank NewCourseBean; positions from its
     * clicks index into this adapter, not into the plan list.
     */
    private SchoolWorkAdapter courseAdapter;
    private ClassmateAdapter classmateAdapter;
    /**
     * Plans from the last load that returned a non-empty list; null until then, which is why
     * handlers test it before use.
     */
    private List<SwitchCourseBean> courseList;
    /**
     * Index into courseList of the plan whose courses, major and student id are on screen; reset
     * to 0 on every load and changed only by the switch dialog.
     */
    private int selectedIndex;
    /**
     * Built once on first use with the courseList of that moment and reused afterwards.
     */
    private SwitchCourseDialog switchDialog;

    /**
     * Kept across view recreations so initView can hand back the same inflated tree.
     */
    private View rootView;
    /**
     * Session user object; several handlers write the selected plan's student id into it before
     * navigating, and later reads see that change.
     */
    private UserBean user;
    /**
     * When true, course taps ignore the cached state and fetch it again; showEmpty and the
     * approved-but-unconfirmed branch set it, and each showCheckState call clears it first.
     */
    private boolean checkPending = false;
    /**
     * Adapter position of a tap waiting for a state fetch; -1 means none, and only the
     * approved-and-confirmed branch of showCheckState consumes it.
     */
    private int pendingPosition = -1;

    /**
     * The three course dialogs are created lazily and reused; each show replaces the click
     * listener so it captures the current position.
     */
    private CourseRegisterDialog registerDialog;
    private CoursePassDialog passDialog;
    private CourseRebuildDialog rebuildDialog;

    /**
     * Key under which onResume registers this fragment with ActiveDialogManager.
     */
    public String getTypeId() {
        return "2";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance under the box location; the pause, resume and
        // destroy callbacks report to the same key.
        ActiveBoxManager.getInstance().registerProvider(getBoxLocation(),this);
    }


    @Override
    public Fragment getFragment()
    {
        return  this;
    }

    /**
     * Key shared by every ActiveBoxManager call here, so registration and the lifecycle reports
     * must all use this same value.
     */
    @Override
    public String getBoxLocation()
    {
        return "02";
    }

    @Override
    public void onPause()
    {
        super.onPause();
        ActiveBoxManager.getInstance().onPagePaused(getBoxLocation());
    }

    /**
     * Signals the page as shown and registers as a dialog provider on every resume, not once,
     * using getTypeId as the key.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        ActiveBoxManager.getInstance().onPageShown(getBoxLocation());
        ActiveDialogManager.getInstance().registerProvider(getTypeId(), this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        ActiveBoxManager.getInstance().onPageDestroyed(getBoxLocation());

    }
   /**
    * Both the switch icon and the all-courses text open the plan switcher; the roll, textbook and
    * exam buttons reuse the service routing in openService.
    */
   @OnClick({R.id.img_switch, R.id.txt_all_course, R.id.show_diploma, R.id.show_textbook, R.id.lookExam,R.id.enter_discuss,R.id.show_diploma0})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_switch:
            case R.id.txt_all_course:
                showSwitchCourseDialog();
                break;
            case R.id.show_diploma:
                openService(ServiceType.SCHOOL_ROLL); //学籍
                break;
            case R.id.show_textbook:
                openService(ServiceType.TEXTBOOK);
                break;
            case R.id.lookExam:
                openService(ServiceType.EXAM);
                break;
          // Opens the discussion board route with a fixed board id string.
          case R.id.enter_discuss:
               Bundle postBundle = new Bundle();
               postBundle.putString("weibaId","4826");
               ARouter.getInstance().build("/sns/SnsWeibaDetail")
                       .with(postBundle)
                       .navigation(getActivity());
                break;
          case R.id.show_diploma0: //试题库
              CustomWebActivity.start(getActivity(),"http://study.example/pcenter/taste-exam/login"+".html");
              break;
        }
    }

    /**
     * Requests the plans only when the session has an ID number and the presenter is injected;
     * otherwise nothing is sent and no result callback runs, so the loading view and refresh
     * spinner keep their current state.
     */
    private void loadCourses() {
        if (!TextUtils.isEmpty(UserSession.getInstance().getIdNo()) && mPresenter != null) {
            mPresenter.loadSwitchCourses(UserSession.getInstance().getIdNo());
        }
    }


    /**
     * Shows a blocking prompt whose button sends the learner to StateInfoActivity; the step,
     * derived from perfectStatus in showCheckState, travels under the key "Step".
     */
    private void showIncompleteInfo(int step) {
        Bundle bundle = new Bundle();
        bundle.putInt("Step", step);
        final b_2 dialog = new b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.b("未完善学籍资料，请前去完善")
                .b(1)
                .a(new String[]{"确定"})
                .show();
        // The button listener is attached after show; it dismisses, clears the cached term data
        // and then starts StateInfoActivity with the step bundle.
        dialog.a(new OnBtnClickL[]{
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        TermDataCache.getInstance().clearAll();
                        Intent intent = new Intent(getActivity(), StateInfoActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }}
        );
    }

    @Override
    public Fragment getFragment2() {
        return this;
    }

    /**
     * Inflates once; on later calls the kept view is first detached from its old parent, since
     * Android refuses to add a view that already has a parent.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_school_work, container, false);
        }
        return rootView;
    }

    /**
     * The user must be read before initViews, because its handlers dereference it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        user = UserSession.getInstance().getUser();
        initViews();
    }

    private void initViews() {
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry shows the spinner, drops the cached term data and requests the plans again.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                TermDataCache.getInstance().clearAll();
                loadCourses();
            }
        });

        // Adapters are created before loadCourses so the result callbacks find them ready.
        initCourseList();
        initServiceGrid();
        initActiveList();
        initClassmateList();
        initCover();

        loadCourses();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.color_app);
    }

    private void initCourseList() {
        mCourseList.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false));
        courseAdapter = new SchoolWorkAdapter(getActivity());
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // No cached state, or a refetch was requested: remember the tapped position and
                // fetch the state for the selected plan's student; showCheckState decides later
                // whether the tap goes through.
                if (!TermDataCache.getInstance().hasCheckState() || checkPending) {
                    pendingPosition = position;
                    if (mPresenter != null) {
                        mPresenter.loadCheckState(courseList.get(selectedIndex).getStudentId());
                    }
                } else {
                    // With a cached state the checks run in a fixed order: unpaid fees, overdue
                    // payment, term type 4 or 5, then the confirmation flag; only a set flag lets
                    // the tap reach onCourseItemClick.
                    if (TermDataCache.getInstance().isChargeRequired()) {
                        showNotPayStatus();
                    } else if (TermDataCache.getInstance().isCheckOverdue()) {
                        showPayOverdueStatus();
                    } else if (TermDataCache.getInstance().getTermType() == 4 || TermDataCache.getInstance().getTermType() == 5) {
                        showStudyBlocked(TermDataCache.getInstance().getTermType());
                    } else {
                        // Flag not yet set: replays the cached state through showCheckState
                        // instead of fetching it, and leaves pendingPosition unchanged.
                        if ( !TermDataCache.getInstance().getFlag() ) {
                            showCheckState(TermDataCache.getInstance().getCheckState());
                        } else {
                            onCourseItemClick(position);
                        }

                    }
                }
            }
        });
        mCourseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrolledDown = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps only the latest horizontal delta; a positive dx means the content moved
                // toward its end.
                scrolledDown = dx > 0;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //判断是否滚动到底部，并且是向右滚动
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1
                            && scrolledDown) {
                        if (courseList != null) {
                            // Copies the selected plan's student id into both id fields of the
                            // shared user before leaving the page.
                            user.setStudentId(courseList.get(selectedIndex).getStudentId());
                            user.setSid(courseList.get(selectedIndex).getStudentId());
                            ArmsUtils.startActivity(CourseActivity.class);
                        }
                    }
                }
            }
        });
        // Turned off so this list does not pass its scrolling on to the enclosing
        // NestedScrollView.
        mCourseList.setNestedScrollingEnabled(false);
        mCourseList.setAdapter(courseAdapter);
    }



    private void onCourseItemClick(int position)
    {
        // Null for an out-of-range position; the cast holds because only NewCourseBean items are
        // added to this adapter.
        NewCourseBean course = (NewCourseBean) courseAdapter.getItem(position);
        if (course == null) {
            return;
        }
        // Learning style 1 or 2 never starts study here: school model "5" shows the not-open hint,
        // and any other value shows the desktop-only message.
        if(course.getLearningStyle()==1||course.getLearningStyle()==2){ // 线上网络课程
            if(course.getSchoolModel().equals("5")){
                showNotOpenHint();
            } else{
                // 手机端暂不支持学习，显示提示窗口
                showMobileUnsupported();
           }
        }else{
            // Course type "0" opens the certificate page keyed by teach plan id, and no study or
            // exam status is checked.
            if ("0".equals(course.getCourseType())) {
                //进入证书查看页面
                Intent intent = new Intent(getActivity(), StudyCertificateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("teachId", course.getTeachPlanId());
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // Study status "2" means not open yet and "0" offers a preview; any other value
                // goes on to the exam status.
                if ("2".equals(course.getStudyStatus())) { //开课时间未开始，提示一下
                    showNotOpenHint();
                } else if ("0".equals(course.getStudyStatus())) { //未到开课期,可预习提示
                    showPreStudyHint(position, course);
                } else {
                    // Example: study status "1" with exam status "0" shows the rebuild dialog,
                    // while exam status "2" or null falls through to startCourseStudy directly.
                    if ("0".equals(course.getExamStatus())) {
                        showRebuildDialog(position, course);
                    } else if ("1".equals(course.getExamStatus())) {  //通过
                        showPassDialog(position, course);
                    } else if ("3".equals(course.getExamStatus())) { //未重报  ->开始学习
                        showRegisterDialog(position);
                    } else { //开始学习
                        startCourseStudy(position);
                    }
                }
            }
        }
    }



    //未开课提示
    private void showNotOpenHint() {
        // Informational only; the listener just dismisses the dialog.
        final b_2 dialog = new b_2(getActivity());
        dialog.a("温馨提示");
        dialog.b("课程暂未开放");
        dialog.b(1);
        dialog.a(new String[]{"确定"});
        dialog.a(null, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    private void showMobileUnsupported() {
        // Not cancelable by touching outside; the listener is attached after show and only
        // dismisses.
        final b_2 dialog = new b_2(getContext());
        dialog.a("提示");
        dialog.setCanceledOnTouchOutside(false);
        dialog.b("非常抱歉，该课程手机端暂无法支持学习，请到电脑端进行学习！")
                .b(1)
                .a(new String[]{"关闭"})
                .show();
        dialog.a(new OnBtnClickL[]{
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }});
    }
    //开课 提示
    private void showPreStudyHint(final int position, NewCourseBean newCourseBean) {
        final b_2 dialog = new b_2(getActivity());
        dialog.a("进入课程预习须知");
        // The message joins the preparation hint with the course's start and end dates; the
        // listener starts study for position and then dismisses.
        dialog.b(getString(R.string.ouc_course_prepare_hint_message) + "\n" + getString(R.string.ouc_course_start_hint, newCourseBean.getStartDate(), newCourseBean.getEndDate()));
        dialog.a("关闭", "进入预习");
        dialog.a(null, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                startCourseStudy(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showRegisterDialog(final int position) {
        if (registerDialog == null) {
            registerDialog = new CourseRegisterDialog(getActivity());
        }
        // Listener is replaced on every call so the reused dialog starts the position of the
        // latest tap.
        registerDialog.setDialogClickLister(new CourseRegisterDialog.DialogClickLister() {
            @Override
            public void onClickLister() {
                startCourseStudy(position);
                registerDialog.dismiss();
            }
        });
        registerDialog.show();
    }

    private void showPassDialog(final int position, NewCourseBean course) {
        if (passDialog == null) {
            passDialog = new CoursePassDialog(getActivity());
        }
        // Passes study and exam scores, their ratios and the total to the dialog before the
        // learner can re-enter the course.
        passDialog.setCourseScore(course.getStudyScore(), course.getStudyRatio(), course.getExamScore(), course.getExamRatio(), course.getTotalScore());
        passDialog.setDialogClickLister(new CoursePassDialog.DialogClickLister() {
            @Override
            public void onClickLister() {
                startCourseStudy(position);
                passDialog.dismiss();
            }
        });
        passDialog.show();
    }

    private void showRebuildDialog(final int position, final NewCourseBean course) {
        if (rebuildDialog == null) {
            rebuildDialog = new CourseRebuildDialog(getActivity());
        }
        // Fills the reused dialog with the course's study and exam scores, ratios and total on
        // each call.
        rebuildDialog.setCourseScore(course.getStudyScore(), course.getStudyRatio(), course.getExamScore(), course.getExamRatio(), course.getTotalScore());
        rebuildDialog.setDialogClickLister(new CourseRebuildDialog.DialogClickLister() {
            @Override
            public void onClickLister() {
                // Unlike the other dialogs this one does not open study itself; it asks the
                // presenter to save a new course record, and study opens only if showCount is
                // later called with the position.
                rebuildDialog.dismiss();
                if (mPresenter != null) {
                    mPresenter.saveNewCourse(position, user.getStudentId(), course);
                }
            }
        });
        rebuildDialog.show();
    }

    private void startCourseStudy(int position)
    {
        // Study opens only when IS_OPEN is exactly "0"; any other value shows a message instead.
        // The flag is read from the entry of courseList for the selected plan.
        if (!courseList.get(selectedIndex).getIS_OPEN().equals("0")) {
            disPlayGeneralMsg("课程未开放");
        } else {
            // Each accepted start records one statistics event before routing.
            DataStatisticsHelper.getInstance().recordLogs("app_profession_learn");
            Bundle bundle = new Bundle();
            // Class, course, term-course and choose ids and the course name come from the adapter
            // item at position; user id and name come from the shared user.
            bundle.putString("CLASS_ID", courseAdapter.getItem(position).getClassId());
            bundle.putString("COURSE_ID", courseAdapter.getItem(position).getCourseId());
            bundle.putString("TERMCOURSE_ID", courseAdapter.getItem(position).getId());
            bundle.putString("USER_ID", user.getStudentId());
            bundle.putString("USER_NAME", user.getUsername());
            bundle.putString("COURSE_NAME", courseAdapter.getItem(position).getCourseName());
            bundle.putString("CHOOSE_ID", courseAdapter.getItem(position).getChooseId());
            bundle.putString("TYPE_ID", AppConfig.TYPE_ID);
            bundle.putString("APP_ID", AppConfig.appCode);
            ARouter.getInstance().build("/study/StudyMainActivity")
                    .with(bundle)
                    .navigation(getActivity());
        }
    }


    private void initServiceGrid()
    {
        // Shortcuts scroll horizontally; their set and order come from buildServiceList.
        mServiceGrid.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false));
        final SchoolWorkServiceAdapter serviceAdapter = new SchoolWorkServiceAdapter();
        mServiceGrid.setAdapter(serviceAdapter);
        List<SchoolWorkServiceBean> serviceList = buildServiceList();
        serviceAdapter.addData(serviceList);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Routes by the tapped item's ServiceType through openService.
                openService(serviceAdapter.getItem(position).type);
            }
        });
    }

    private void openService(ServiceType type) {
        Bundle bundle ;
        // Every branch but credit replacement does nothing while no plan is loaded, so taps before
        // the first successful load are ignored.
        if (type == ServiceType.SCHOOL_ROLL) { //学籍
            if (courseList != null && !courseList.isEmpty()) {
                DataStatisticsHelper.getInstance().recordLogs("app_study_school_button");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_study_school_button");
                // The roll page gets the selected plan's student id both in its query and as a
                // separate argument.
                CustomWebActivity.start(getActivity()
                        , "https://zt.example/2018/campus/xueji_v3.html?studentId=" + courseList.get(selectedIndex).getStudentId()
                        , courseList.get(selectedIndex).getStudentId());
            }
        }else if (type == ServiceType.TEXTBOOK) { //教材
            if (courseList != null && !courseList.isEmpty()) {
                DataStatisticsHelper.getInstance().recordLogs("app_study_book_button");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_study_book_button");
                bundle = new Bundle();
                // Textbook, exam, score and graduation pages use the shared user's student id,
                // which matches the selected plan only after a handler has copied it there.
                bundle.putString("USER_ID", user.getStudentId());
                ARouter.getInstance().build("/learn/LearnTextbookListActivity")
                        .with(bundle)
                        .navigation(getActivity());
            }
        }else if (type == ServiceType.EXAM) { //考试
            // Exam and graduation open without recording statistics, unlike roll, textbook and
            // score.
            if (courseList != null && !courseList.isEmpty()) {
                bundle = new Bundle();
                bundle.putString("USER_ID", user.getStudentId());
                bundle.putString("IDCARD", UserSession.getInstance().getIdNo());
                bundle.putString("STUDENT_NO", user.getStudentNo());
                ARouter.getInstance().build("/learn/LearnExamIndexActivity")
                        .with(bundle)
                        .navigation(getActivity());
            }
        }else if (type == ServiceType.COURSE) { //成绩
            if (courseList != null && !courseList.isEmpty()) {
                DataStatisticsHelper.getInstance().recordLogs("app_study_score_button");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_study_score_button");
                bundle = new Bundle();
                bundle.putString("USER_ID", user.getStudentId());
                ARouter.getInstance().build("/learn/LearnScoreActivity")
                        .with(bundle)
                        .navigation(getActivity());
            }
        }else if (type == ServiceType.GRADUATE) { //毕业
            if (courseList != null && !courseList.isEmpty()) {
                bundle = new Bundle();
                bundle.putString("USER_ID", user.getStudentId());
                ARouter.getInstance().build("/learn/LearnGraduationIndexActivity")
                        .with(bundle)
                        .navigation(getActivity());
            }
        }else if (type == ServiceType.LIVE) { //直播
            if (courseList != null && !courseList.isEmpty()) {
                // Live first copies the selected plan's student id into the user and sends empty
                // class, term-course and course ids.
                user.setStudentId(courseList.get(selectedIndex).getStudentId());
                user.setSid(courseList.get(selectedIndex).getStudentId());
                bundle = new Bundle();
                bundle.putString("USER_NAME", UserSession.getInstance().getName());
                bundle.putString("CLASS_ID", "");
                bundle.putString("TERMCOURSE_ID", "");
                bundle.putString("COURSE_ID", "");
                bundle.putString("USER_ID", user.getStudentId());
                bundle.putString("Phone", UserSession.getInstance().getPhone());
                ARouter.getInstance().build("/Live/LiveActionActivity")
                        .with(bundle)
                        .navigation(getActivity());
            }
        }else if (type == ServiceType.CREDITS_REPLACE) { //学分替换
            // Needs no loaded plan; the page is addressed by the session ID number alone.
            CustomWebActivity.start(getActivity()
                    , "https://credits.example/index.php?c=studentwap&m=entrance&id_card=" + UserSession.getInstance().getIdNo()
            );
        }
    }

    private void initActiveList() {
        // APP_MODE 2 hides the section, but the list below is still built and wired.
        if (AppConfig.APP_MODE == 2) {
            mLayoutSchoolWork0.setVisibility(View.GONE);
        }else{
            mLayoutSchoolWork0.setVisibility(View.VISIBLE);
        }

        showCurrentDate();

        // The two entries are fixed in code, not loaded from the presenter.
        final List<SchoolWorkActiveBean> list = new ArrayList<>();
        list.add(new SchoolWorkActiveBean("开学第一堂课","3月28日","06666301","ROOM_TOKEN_PLACEHOLDER",""));
        list.add(new SchoolWorkActiveBean("新·趣·潮 英语口语音标课","3月14日","96727116","ROOM_TOKEN_PLACEHOLDER",""));
        // Example: a window 1080 px wide gives items 864 px wide and 483 px tall.
        int itemWidth = (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8);
        int itemHeight = idealHeightByWidth(itemWidth);
        final SchoolWorkActiveAdapter activeAdapter = new SchoolWorkActiveAdapter(list, itemWidth, itemHeight);
        mSchoolWorkActiveList.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false));
        mSchoolWorkActiveList.setAdapter(activeAdapter);
        mSchoolWorkActiveList.setNestedScrollingEnabled(false);
        activeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {

                // Opens the recorded session with the item's room number, token and title plus the
                // user's name, id and phone.
                Bundle bundle = new Bundle();
                bundle.putString("user_name", user.getUsername());
                bundle.putString("user_id", user.getStudentId());
                bundle.putString("room_number", activeAdapter.getItem(position).getRoomNuber());
                bundle.putString("room_token",  activeAdapter.getItem(position).getRoomToken());
                bundle.putString("title", activeAdapter.getItem(position).getTitle());
                bundle.putString("mobile", UserSession.getInstance().getPhone());
                ARouter.getInstance().build("/Live/LiveVodActivity")
                        .with(bundle)
                        .navigation(getActivity());
            }
        });



    }

    // 按 300:168 的比例由宽度计算高度
    private int idealHeightByWidth(int width)
    {
        // Float division keeps precision before the cast truncates: width 300 gives 168, width 864
        // gives 483.84 and so 483.
        int idealHeight = (int) (width / 300.0f * 168.0f);
        return idealHeight;
    }

    private void initClassmateList()
    {
        // Seven classmates per row.
        mClassmateList.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        classmateAdapter = new ClassmateAdapter(getActivity());
        classmateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //同学圈-跳转到用户页面
                Bundle bundle = new Bundle();
                // Opens the tapped classmate's profile by uid.
                bundle.putString("user_id",((ClassmateBean) classmateAdapter.getItem(position)).getUid());
                ARouter.getInstance().build("/sns/SnsUserDetail")
                        .with(bundle)
                        .navigation(getActivity());
            }
        });
        mClassmateList.setAdapter(classmateAdapter);
        mClassmateList.setNestedScrollingEnabled(false);
    }

    private void initCover() {
        // Hides the organisation block for one app-name value; the cover image is set in every
        // case.
        if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")) {
            mLayoutOrgan.setVisibility(View.GONE);
        }
        mServicesCover.setImageResource(R.mipmap.new_jigou_gz);
    }

    private List<SchoolWorkServiceBean> buildServiceList() {
        // List order is screen order: live, roll, optional credit replacement, score, textbook,
        // exam, graduation, giving 6 or 7 items.
        List<SchoolWorkServiceBean> serviceList = new ArrayList<>();
        serviceList.add(new SchoolWorkServiceBean(R.mipmap.live, "直播", false,ServiceType.LIVE));
        serviceList.add(new SchoolWorkServiceBean(R.mipmap.xueji, "学籍", false,ServiceType.SCHOOL_ROLL));
        // Credit replacement is added only when the session company name equals one specific
        // value; a null name skips the comparison.
        if(UserSession.getInstance().getCompanyName()!=null){
            if(UserSession.getInstance().getCompanyName().equals("示例企业")){
                serviceList.add(new SchoolWorkServiceBean(R.mipmap.credits_replace, "学分替换", false,ServiceType.CREDITS_REPLACE));
            }
        }
        serviceList.add(new SchoolWorkServiceBean(R.mipmap.kecheng, "成绩", false,ServiceType.COURSE));


        serviceList.add(new SchoolWorkServiceBean(R.mipmap.jiaocai, "教材", false,ServiceType.TEXTBOOK));
        serviceList.add(new SchoolWorkServiceBean(R.mipmap.kaoshi, "考试", false,ServiceType.EXAM));
        serviceList.add(new SchoolWorkServiceBean(R.mipmap.biye, "毕业", false,ServiceType.GRADUATE));


        return serviceList;
    }

    private void showCurrentDate()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January's 0 is shown as 1.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DATE);
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        mTvActiveDate.setText("/" + currentMonth + "月" + currentDay + "号");
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so every value has a case.
        switch (currentDayOfWeek)
        {
            case Calendar.SUNDAY:
                mTvActiveWeek.setText("星期日");
                break;
            case Calendar.MONDAY:
                mTvActiveWeek.setText("星期一");
                break;
            case Calendar.TUESDAY:
                mTvActiveWeek.setText("星期二");
                break;
            case Calendar.WEDNESDAY:
                mTvActiveWeek.setText("星期三");
                break;
            case Calendar.THURSDAY:
                mTvActiveWeek.setText("星期四");
                break;
            case Calendar.FRIDAY:
                mTvActiveWeek.setText("星期五");
                break;
            case Calendar.SATURDAY:
                mTvActiveWeek.setText("星期六");
                break;
        }
    }

    /**
     * Dagger injects the presenter here; handlers still test mPresenter for null before using it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSchoolWorkComponent.builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectSchoolWorkFragment(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Left empty: loading starts from initData through initViews.
     */
    @Override
    protected void loadData() {

    }

    private void showNotPayStatus() {
        ArmsUtils.startActivity(NotPayStatusActivity.class);
    }

    private void showPayOverdueStatus() {
        Bundle bundle = new Bundle();
        // Reads the content of the check state held in TermDataCache rather than a bean passed in,
        // so the cache must hold a state when this runs.
        bundle.putParcelable("PayOverdueStatus", TermDataCache.getInstance().getCheckState().getContent());
        Intent intent = new Intent(getActivity(), PayOverdueStatusActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void showSwitchCourses(List<SwitchCourseBean> courses) {
        // Null or empty shows the empty view; otherwise the first plan is displayed.
        if (courses != null && courses.size() > 0) {
            // Switch controls become visible only with more than one plan, and this method never
            // sets them back to hidden.
            if (courses.size() > 1) {
                mImgSwitch.setVisibility(View.VISIBLE);
                mTxtAllCourse.setVisibility(View.VISIBLE);
            }
            courseList = courses;
            // Every load starts again at the first plan, whatever was selected before.
            selectedIndex = 0;
            if (courses.get(selectedIndex) != null) {
                courseAdapter.setNewData(courses.get(selectedIndex).getPLANLIST());
                // One blank course is appended after the plan's list, so the adapter holds plan
                // size + 1 items.
                courseAdapter.addData(new NewCourseBean());
                courseAdapter.setStudentId(courses.get(selectedIndex).getStudentId());
                if (mTvCourseName != null) {
                    mTvCourseName.setText(courses.get(selectedIndex).getMajor());
                }
                loading.showContent();
                //查询班级同学
                if (mPresenter != null) {
                    // Classmates are fetched per major, which is why the switch dialog fetches
                    // them again for a new plan.
                    mPresenter.loadClassmates(courses.get(selectedIndex).getMajor(), AppConfig.appGlobalSign, "20");
                }
            }
        } else {
            //无课程
            loading.showEmpty();
        }
        // Runs on both branches, so a refresh spinner stops whenever plans arrive, even if none
        // are found.
        stopRefresh();
    }

    @Override
    public void showCount(int position) {
        // Presenter callback that starts study for a course position.
        startCourseStudy(position);
    }

    @Override
    public void showEmpty() {
        // Forces the next course tap to fetch the state instead of using the cache.
        checkPending = true;
    }

    @Override
    public void showAddress(AddressGsonBean addressBean) {
        // A null bean shows nothing at all.
        if (addressBean != null) {
            if (addressBean.getAddressList() != null && addressBean.getAddressList().size() != 0) {
                boolean isAlertDialog = false;
                AddressDataBean defaultAddress = null;
                // Takes the first address whose default marker is "1"; later default entries are
                // ignored.
                for (AddressDataBean bean : addressBean.getAddressList()) {
                    if (bean.getIsDefualt().equals("1")) {
                        isAlertDialog = true;
                        defaultAddress = bean;
                        break;
                    }
                }
                if (isAlertDialog) {
                    // With a default address the tip dialog either opens the address page to
                    // change it or, on confirm, submits a record for the student.
                    AddressTipDialog dialog = new AddressTipDialog(getContext(), defaultAddress, new AddressTipDialog.AddressTipDialogListener() {
                        @Override
                        public void addAddressClick() {
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_ID", user.getStudentId());
                            ARouter.getInstance().build("/learn/LearnAddressActivity")
                                    .with(bundle)
                                    .navigation(getActivity());
                        }

                        @Override
                        public void sureAddressClick() {
                            if (mPresenter != null) {
                                mPresenter.submitRecord(user.getStudentId());
                            }
                        }
                    });
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                } else {
                    // Addresses exist but none is default: shows the same prompt as having none,
                    // whose button opens the address page.
                    final b_2 dialog = new b_2(getContext());
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.b("亲爱的同学你好！为了你顺利收到教材，请添加收货地址并设置为默认地址")
                            .b(1)
                            .a(new String[]{"添加收货地址"})
                            .show();
                    dialog.a(new OnBtnClickL[]{
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("USER_ID", user.getStudentId());
                                    ARouter.getInstance().build("/learn/LearnAddressActivity")
                                            .with(bundle)
                                            .navigation(getActivity());
                                }
                            }}
                    );
                }
            } else {
                final b_2 dialog = new b_2(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog.b("亲爱的同学你好！为了你顺利收到教材，请添加收货地址并设置为默认地址")
                        .b(1)
                        .a(new String[]{"添加收货地址"})
                        .show();
                dialog.a(new OnBtnClickL[]{
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("USER_ID", user.getStudentId());
                                ARouter.getInstance().build("/learn/LearnAddressActivity")
                                        .with(bundle)
                                        .navigation(getActivity());
                            }
                        }}
                );
            }
        }
    }

    @Override
    public void showCheckState(CheckStateBean statusBean) {
        // Cleared on every response; branches below set it again where the state must be fetched
        // anew.
        checkPending = false;
        // Acts on type "0", "1", "2", "4", "5" and "6"; any other type only clears checkPending.
        if (statusBean.getType().equals("0")) {
            CheckStateSonBean checkState = statusBean.getContent();
            if (checkState != null) {
                // Only perfectStatus "1" goes on to the audit check; any other value leads to
                // showIncompleteInfo.
                if (!TextUtils.isEmpty(checkState.getPerfectStatus()) && checkState.getPerfectStatus().equals("1")) {
                    // Audit state "0" shows the failure prompt and "1" checks confirmation; an
                    // empty or other value shows the pending prompt.
                    if (!TextUtils.isEmpty(checkState.getAuditState()) && "0".equals(checkState.getAuditState())) {
                        showAuditFailed(checkState);
                    } else if (!TextUtils.isEmpty(checkState.getAuditState()) && "1".equals(checkState.getAuditState())) {
                        if (!TextUtils.isEmpty(checkState.getIsConfirm()) && checkState.getIsConfirm().equals("1")) {
                            // The flag is set before the replay so the click handler's final check
                            // sees it; the handler ignores its view argument, so null is passed.
                            TermDataCache.getInstance().setFlag(true);
                            // Replays the click that was parked while the state was fetched,
                            // through the fee gate.
                            // Resetting to -1 right after means a later state response cannot open
                            // the same course a second time.
                            if (pendingPosition >= 0) {
                                courseAdapter.getOnItemClickListener().onItemClick(courseAdapter, null, pendingPosition);
                                pendingPosition = -1;
                            }
                        } else {
                            // Approved but not confirmed: later taps fetch again, the cached data
                            // is dropped and the success page opens.
                            checkPending = true;
                            TermDataCache.getInstance().clearAll();
                            ArmsUtils.startActivity(CheckStateSuccessActivity.class);
                        }
                    } else {
                        showAuditPending();
                    }
                } else {
                    // Example: perfectStatus "4" gives step 3; an empty, "0" or unlisted value
                    // keeps step 0.
                    int step = 0;
                    if (!TextUtils.isEmpty(checkState.getPerfectStatus()) && !checkState.getPerfectStatus().equals("0")) {
                        if (checkState.getPerfectStatus().equals("2")) {
                            step = 1;
                        } else if (checkState.getPerfectStatus().equals("3")) {
                            step = 2;
                        } else if (checkState.getPerfectStatus().equals("4")) {
                            step = 3;
                        } else if (checkState.getPerfectStatus().equals("5")) {
                            step = 4;
                        } else if (checkState.getPerfectStatus().equals("6")) {
                            step = 5;
                        }
                    }
                    showIncompleteInfo(step);
                }
            }
        } else if (statusBean.getType().equals("1")) {
            CheckStateSonBean checkState = statusBean.getContent();
            if (checkState != null) {
                // Type "1" acts only on an overdue marker of "1"; other values show nothing.
                if (checkState.getIsOverdue().equals("1")) {
                    showPayOverdueStatus();
                }
            }
        } else if (statusBean.getType().equals("2")) {
            final b_2 dialog = new b_2(getContext());
            dialog.setCanceledOnTouchOutside(false);
            // Withdrawn learners get a blocking prompt whose button only dismisses.
            dialog.b("你已经退学，无法进入学习！").b(1).a(new String[]{"确定"}).show();
            dialog.a(new OnBtnClickL[]{new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }});
        } else if (statusBean.getType().equals("4")) {
            // Types 4 and 5 are also stored as the term type, which the click handler checks when
            // it uses the cached state.
            showStudyBlocked(4);
            TermDataCache.getInstance().setTermType(4);
        } else if (statusBean.getType().equals("5")) {
            showStudyBlocked(5);
            TermDataCache.getInstance().setTermType(5);
        } else if (statusBean.getType().equals("6")) {
            if (mPresenter != null) {
                // Type 6 asks for the learner's addresses; showAddress handles the result.
                mPresenter.loadAddress(user.getStudentId());
            }
            TermDataCache.getInstance().setTermType(6);
        }
    }

    private void showAuditFailed(final CheckStateSonBean checkState) {
        final b_2 dialog = new b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);
        // The button dismisses, clears cached term data and opens the failure page with the check
        // state for its reasons.
        dialog.b("你的学籍审核不通过！").b(1).a(new String[]{"查看原因"}).show();
        dialog.a(new OnBtnClickL[]{new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                TermDataCache.getInstance().clearAll();
                Bundle bundle = new Bundle();
                bundle.putParcelable("CheckState", checkState);
                Intent intent = new Intent(getActivity(), CheckStateFailureActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }});
    }

    private void showAuditPending() {
        final b_2 dialog = new b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);
        // The button dismisses, clears cached term data and opens the waiting page.
        dialog.b("你的学籍正在审核，请耐心等待！").b(1).a(new String[]{"查看"}).show();
        dialog.a(new OnBtnClickL[]{new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                TermDataCache.getInstance().clearAll();
                ArmsUtils.startActivity(CheckStateWaitActivity.class);
            }
        }});
    }

    private void showStudyBlocked(int type) {
        final b_2 dialog = new b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);

        // Only types 4 and 5 set a message, and every caller passes one of them.
        if (type == 5) {
            dialog.b("目前处于退学，不能学习");
        } else if (type == 4) {
            dialog.b("目前处于休学，不能学习");
        }

        dialog.b(1).a(new String[]{"确定"}).show();
        dialog.a(new OnBtnClickL[]{new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }});
    }

    private void stopRefresh() {
        // Guards against result callbacks arriving while the view is not bound, and only changes a
        // spinner that is running.
        if (mSwipeRefreshLayout != null) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    private void showSwitchCourseDialog() {
        if (switchDialog == null) {
            // The dialog captures courseList when first built; later loads replace the field but
            // not the dialog's list.
            switchDialog = new SwitchCourseDialog(getContext(), courseList);
            switchDialog.setOnEnterCourseListener(new SwitchCourseDialog.OnEnterCourseListener() {
                @Override
                public void onEnter(int position) {
                    // Picking the current plan only dismisses; a new pick rebuilds the course list
                    // with a trailing blank item and updates student id, major and classmates.
                    if (selectedIndex != position) {
                        selectedIndex = position;
                        courseAdapter.setNewData(courseList.get(selectedIndex).getPLANLIST());
                        courseAdapter.addData(new NewCourseBean());
                        courseAdapter.setStudentId(courseList.get(selectedIndex).getStudentId());
                        mTvCourseName.setText(courseList.get(selectedIndex).getMajor());
                        if (mPresenter != null) {
                            mPresenter.loadClassmates(courseList.get(selectedIndex).getMajor(), AppConfig.appGlobalSign, "20");
                        }
                    }
                    switchDialog.dismiss();
                }
            });
        }
        switchDialog.show();
    }

    @Override
    public void showClassmates(List<ClassmateBean> list) {
        // A null or empty result keeps the classmates already shown.
        if (list != null && list.size() != 0) {
            classmateAdapter.setNewData(list);
        }
    }


    /**
     * Left empty, as is showLoading: the LoadingLayout is driven directly from the result
     * callbacks.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSwitchCoursesError() {
        // Shows the error view, whose retry listener reloads the plans, and ends any refresh in
        // progress.
        loading.showError();
        stopRefresh();
    }

    @Override
    public void onRefresh() {
        // Clears cached term data, then reloads; a result callback ends the spinner through
        // stopRefresh.
        TermDataCache.getInstance().clearAll();
        loadCourses();
    }
}
