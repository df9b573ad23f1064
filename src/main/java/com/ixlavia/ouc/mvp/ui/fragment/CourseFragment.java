/*
 * Shows the signed-in student's courses for one selectable term, with header counts for courses
 * and credits and a dropdown list of terms. Term lists and course lists are taken from the
 * TermDataCache singleton when it holds them; otherwise the presenter is asked to fetch them, and
 * the results arrive through showTerms and showTermCourses. A course tap first needs a cached
 * check state. Without one, the tap position is stored, a check is requested, and showCheckState
 * replays the tap once the check confirms. The tap then passes payment, overdue, term-type and
 * flag gates before handleCourseClick picks a dialog or opens the study screen through ARouter.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.ScreenTools;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.TermDataCache;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerCourseComponent;
import com.ixlavia.ouc.mvp.contract.TermCourseContract;
import com.ixlavia.ouc.mvp.model.bean.AddressDataBean;
import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.CoursePresenter;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateWaitActivity;
import com.ixlavia.ouc.mvp.ui.activity.NotPayStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.PayOverdueStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.StateInfoActivity;
import com.ixlavia.ouc.mvp.ui.activity.StudyCertificateActivity;
import com.ixlavia.ouc.mvp.ui.adapter.CoursePopAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.NewCourseAdapter;
import com.ixlavia.ouc.widget.AddressTipDialog;
import com.ixlavia.ouc.widget.CoursePassDialog;
import com.ixlavia.ouc.widget.CourseRebuildDialog;
import com.ixlavia.ouc.widget.CourseRegisterDialog;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.d.b_2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * Implements the View2 callbacks that the presenter drives. It also acts as the swipe-refresh
 * listener, which drops the cached course list before reloading.
 */
public class CourseFragment extends BaseFragment<CoursePresenter> implements SwipeRefreshLayout.OnRefreshListener, TermCourseContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.courseTotal)
    TextView courseTotal;
    @BindView(R.id.courseDone)
    TextView courseDone;
    @BindView(R.id.scoreTotal)
    TextView scoreTotal;
    @BindView(R.id.scorePoint)
    TextView scorePoint;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh_course)
    SwipeRefreshLayout refreshCourse;
    /**
     * Inflated once in initView and used as the content of popupWindow, which initViews builds.
     */
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Holds every term of the current wrapper. Its checked term is what loadTerms, startStudy,
     * showStatus and onRefresh treat as the selected term, so at most one term should carry the
     * check mark.
     */
    private CoursePopAdapter popAdapter;
    private NewCourseAdapter courseAdapter;
    /**
     * These three dialogs are created lazily and reused. Their click listener is replaced on every
     * show, so the captured position and course always match the latest tap.
     */
    private CourseRegisterDialog registerDialog;
    private CourseRebuildDialog rebuildDialog;
    private CoursePassDialog passDialog;

    /**
     * Read in initData before anything else runs. Its sid builds the cache keys and its student id
     * goes to the presenter and to the screens that are opened.
     */
    private UserBean userBean;
    /**
     * Kept across view recreation so the inflated layout and its bound views are reused instead of
     * inflated again.
     */
    private View rootView;
    /**
     * Index of a course tap waiting for a check-state result. -1 means no tap is waiting.
     */
    private int pendingClickPosition = -1;
    /**
     * While true, every course tap asks for a fresh check state even when one is cached.
     * onCancelSuccess and an unconfirmed audit set it, and the start of showCheckState clears it.
     */
    private boolean clickLocked = false;

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    /**
     * Returns the cached root when one exists. It first detaches the root from its old parent,
     * because a view with a parent cannot be added again and the framework would throw
     * IllegalStateException. popupView is therefore inflated only on the first call.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_course, container, false);
        popupView = inflater.inflate(R.layout.layout_course_type, null);
        DataStatisticsHelper.getInstance().recordLogs("app_profession_profession_span");
        return rootView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The order matters. userBean must be set before loadTerms reads its sid, and initViews must
     * run before loadTerms, because loadTerms dereferences popAdapter, which initViews creates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userBean = UserSession.getInstance().getUser();

        initViews();

        loadTerms();
    }

    /**
     * Checks run in a fixed order, and the first match wins. Learning style 1 or 2 gets the
     * not-open dialog when the school model is "5" and the desktop-only notice otherwise. Next,
     * course type "0" opens the certificate screen with the teach plan id. After that comes study
     * status ("2" not open, "0" preview), then exam status ("0" rebuild, "1" pass, "3" register),
     * and anything else starts study. For example, study status "0" with exam status "1" gets the
     * preview dialog, because study status is checked first.
     */
    private void handleCourseClick(int position) {
        NewCourseBean courseBean = (NewCourseBean) courseAdapter.getItem(position);
        if (courseBean == null) {
            return;
        }
        if (courseBean.getLearningStyle() == 1 || courseBean.getLearningStyle() == 2) {
            if (courseBean.getSchoolModel().equals("5")) {
                showNotOpenDialog();
            } else {
                showLearnNotice(false);
            }
            return;
        }
        if ("0".equals(courseBean.getCourseType())) {
            Intent intent = new Intent(getActivity(), StudyCertificateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("teachId", courseBean.getTeachPlanId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if ("2".equals(courseBean.getStudyStatus())) {
            showNotOpenDialog();
        } else if ("0".equals(courseBean.getStudyStatus())) {
            showPreviewDialog(position, courseBean);
        } else if ("0".equals(courseBean.getExamStatus())) {
            showRebuildDialog(position, courseBean);
        } else if ("1".equals(courseBean.getExamStatus())) {
            showPassDialog(position, courseBean);
        } else if ("3".equals(courseBean.getExamStatus())) {
            showRegisterDialog(position);
        } else {
            startStudy(position);
        }
    }

    /**
     * Needs a checked term, and does nothing without one. The position must still index
     * courseAdapter's data, since every extra is read from that item.
     */
    private void startStudy(int position) {
        if (popAdapter == null) return;
        TermBean term = popAdapter.getCheckedTerm();
        if (term == null) return;

        // A closed term shows a message instead of navigating. The same isCourseOpen value decides
        // score visibility in the list.
        if (!term.isCourseOpen())
            disPlayGeneralMsg("课程未开放！");
        else {
            DataStatisticsHelper.getInstance().recordLogs("app_profession_learn");
            Bundle param = new Bundle();
            param.putString("CLASS_ID", ((NewCourseBean) courseAdapter.getItem(position)).getClassId());
            param.putString("COURSE_ID", ((NewCourseBean) courseAdapter.getItem(position)).getCourseId());
            param.putString("TERMCOURSE_ID", ((NewCourseBean) courseAdapter.getItem(position)).getId());
            param.putString("USER_ID", userBean.getStudentId());
            param.putString("USER_NAME", userBean.getUsername());
            param.putString("COURSE_NAME", ((NewCourseBean) courseAdapter.getItem(position)).getCourseName());
            param.putString("CHOOSE_ID", ((NewCourseBean) courseAdapter.getItem(position)).getChooseId());
            param.putString("TYPE_ID", AppConfig.TYPE_ID);
            param.putString("APP_ID", AppConfig.appCode);
            ARouter.getInstance().build("/study/StudyMainActivity").with(param).navigation(getActivity());
            // After the study screen opens, the cached course list for this term is dropped. The
            // next loadTermCourses for it then goes to the presenter rather than showing the old
            // list.
            String query = TermDataCache.getInstance().buildQuery(userBean.getSid(), term.getSemester(), term.getTermId());
            TermDataCache.getInstance().removeCourse(query);
        }
    }

    /**
     * With no checked term yet, the term wrapper is taken from the cache or requested by sid. Once
     * a term is checked, only that term's courses are loaded, so the wrapper is not fetched again.
     */
    private void loadTerms() {
        if (popAdapter.getCheckedTerm() == null) {
            if (TermDataCache.getInstance().hasTermWrapper()) {
                showTerms(TermDataCache.getInstance().getTermWrapper());
            } else if (mPresenter != null) {
                mPresenter.loadTermWrapper(userBean.getSid());
            }
        } else {
            loadTermCourses(userBean.getSid(), popAdapter.getCheckedTerm().getSemester(), popAdapter.getCheckedTerm().getTermId());
        }
    }

    /**
     * The cache key is built from sid, semester and term id. A hit is shown synchronously through
     * showTermCourses, and a miss asks the presenter, so a cached term shows no network delay.
     */
    private void loadTermCourses(String sid, String semester, String xqid) {
        String query = TermDataCache.getInstance().buildQuery(sid, semester, xqid);
        if (TermDataCache.getInstance().hasCourse(query)) {
            showTermCourses(TermDataCache.getInstance().getCourse(query));
        } else if (mPresenter != null) {
            mPresenter.loadTermCourses(sid, semester, xqid);
        }
    }

    private void initViews() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Title bar action 2 finishes the host activity. Action 3 toggles the term popup
                // below the title bar.
                if (action == 2) {
                    getActivity().finish();
                } else if (action == 3) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(titleBar, 0, 0);
                    }
                }
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry switches the layout back to its loading state and reruns loadTerms. That call
        // either reuses cached data or starts a new request.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadTerms();
            }
        });

        // The popup spans the full window width and half its height. The last argument makes it
        // focusable, so it takes key and touch focus while shown.
        popupWindow = new PopupWindow(popupView,
                ScreenTools.getWindowsWidth(getActivity()),
                ScreenTools.getWindowsHeight(getActivity()) / 2, true);
        popupWindow.setTouchable(true);
        // Giving the popup a background drawable lets touches outside it dismiss it on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        RecyclerView rvPopCourse = popupView.findViewById(R.id.rv_pop_course);
        rvPopCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        popAdapter = new CoursePopAdapter();
        rvPopCourse.setAdapter(popAdapter);

        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataStatisticsHelper.getInstance().recordLogs("app_profession_select");
                TermBean termBean = (TermBean) popAdapter.getItem(position);
                if (termBean != null) {
                    // Every term is cleared before the tapped one is checked, so exactly one term
                    // carries the mark for getCheckedTerm.
                    for (Object term : popAdapter.getData()) {
                        ((TermBean) term).setCheck(false);
                    }
                    termBean.setCheck(true);

                    titleBar.getCenterTextView().setText(termBean.getTermName());
                    popupWindow.dismiss();

                    // Courses are loaded before the list is notified, so a cached hit has already
                    // refreshed the course list by the time the popup list redraws.
                    loadTermCourses(userBean.getSid(), termBean.getSemester(), termBean.getTermId());
                    popAdapter.notifyDataSetChanged();

                    if (courseAdapter != null) {
                        courseAdapter.setScoreVisible(termBean.isCourseOpen());
                    }
                }
            }
        });

        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new NewCourseAdapter();
        rvCourse.setAdapter(courseAdapter);

        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a cached check state, request it first and replay the click once it arrives
                if (!TermDataCache.getInstance().hasCheckState() || clickLocked) {
                    pendingClickPosition = position;
                    if (mPresenter != null) {
                        mPresenter.checkCourseState(UserSession.getInstance().getStudentId());
                    }
                    return;
                }
                // Gates run in order: charge required goes to the unpaid screen, overdue goes to
                // the overdue screen, term type 4 or 5 shows the status dialog, and a false flag
                // re-evaluates the cached check. Only when all of these pass does
                // handleCourseClick run. Example: a cached state with no charge, not overdue, term
                // type 0 and flag true reaches handleCourseClick.
                if (TermDataCache.getInstance().isChargeRequired()) {
                    gotoNotPayStatus();
                } else if (TermDataCache.getInstance().isCheckOverdue()) {
                    gotoPayOverdue();
                } else {
                    if (TermDataCache.getInstance().getTermType() == 4 ||
                            TermDataCache.getInstance().getTermType() == 5) {
                        showStatusDialog(TermDataCache.getInstance().getTermType());
                        return;
                    }
                    if (!TermDataCache.getInstance().getFlag()) {
                        // Runs the cached check state through showCheckState again. That call
                        // shows the matching dialog, or sets the flag when the audit is confirmed.
                        showCheckState(TermDataCache.getInstance().getCheckState());
                        return;
                    }
                    handleCourseClick(position);
                }
            }
        });

        courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the question icon inside a row is handled. It shows the long notice about
                // coursework and exam booking.
                if (view.getId() == R.id.img_question) {
                    showLearnNotice(true);
                }
            }
        });

        //设置刷新框枉
        refreshCourse.setColorSchemeColors(Color.parseColor("#0177d9"));
        // The fragment itself receives pull-to-refresh through onRefresh.
        refreshCourse.setOnRefreshListener(this);
    }

    private void showRegisterDialog(int position) {
        if (registerDialog == null) {
            registerDialog = new CourseRegisterDialog(getActivity());
        }
        // Confirming starts study for the tapped position and then dismisses the dialog.
        registerDialog.setDialogClickLister(new CourseRegisterDialog.DialogClickLister() {
            @Override
            public void onClickLister() {
                startStudy(position);
                registerDialog.dismiss();
            }
        });
        registerDialog.show();
    }

    private void showRebuildDialog(int position, NewCourseBean courseBean) {
        if (rebuildDialog == null) {
            rebuildDialog = new CourseRebuildDialog(getActivity());
        }
        // Shows the course's study score, exam score, their ratios and the total before the user
        // confirms a retake.
        rebuildDialog.setCourseScore(courseBean.getStudyScore(),
                courseBean.getStudyRatio(),
                courseBean.getExamScore(),
                courseBean.getExamRatio(),
                courseBean.getTotalScore());
        rebuildDialog.setDialogClickLister(new CourseRebuildDialog.DialogClickLister() {
            @Override
            public void onClickLister() {
                rebuildDialog.dismiss();
                if (mPresenter != null) {
                    // Confirming hands the position, student id and course to the presenter's
                    // submitCourse. The dialog is already dismissed at that point.
                    mPresenter.submitCourse(position, userBean.getStudentId(), courseBean);
                }
            }
        });
        rebuildDialog.show();
    }

    private void showPassDialog(int position, NewCourseBean courseBean) {
        if (passDialog == null) {
            passDialog = new CoursePassDialog(getActivity());
        }
        passDialog.setCourseScore(courseBean.getStudyScore(),
                courseBean.getStudyRatio(),
                courseBean.getExamScore(),
                courseBean.getExamRatio(),
                courseBean.getTotalScore());
        // Confirming on the pass dialog starts study for the same position, so a passed course can
        // still be opened.
        passDialog.setDialogClickLister(new CoursePassDialog.DialogClickLister() {
            @Override
            public void onClickLister() {
                startStudy(position);
                passDialog.dismiss();
            }
        });
        passDialog.show();
    }

    /**
     * A new b_2 dialog is built on each call. Its body joins the preparation hint with the
     * course's start and end dates, separated by a newline.
     */
    private void showPreviewDialog(int position, NewCourseBean courseBean) {
        b_2 dialog = new b_2(getActivity());
        dialog.a("进入课程预习须知");
        String content = getString(R.string.ouc_course_prepare_hint_message) + "\n";
        content += getString(R.string.ouc_course_start_hint, courseBean.getStartDate(), courseBean.getEndDate());
        dialog.b(content);
        dialog.a("关闭", "进入预习");
        dialog.a(null, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                startStudy(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A new dialog is built on each call. Its single button only dismisses it.
     */
    private void showNotOpenDialog() {
        b_2 dialog = new b_2(getActivity());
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

    /**
     * Left empty because progress is shown through the LoadingLayout and the swipe-refresh
     * indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Clears the spinner only when it is running. Every load result path calls this, including
     * cache hits.
     */
    public void stopRefreshing() {
        if (refreshCourse != null && refreshCourse.isRefreshing()) {
            refreshCourse.setRefreshing(false);
        }
    }

    /**
     * After cancelCourse succeeds, the next course tap requests a fresh check state instead of
     * trusting the cached one.
     */
    @Override
    public void onCancelSuccess() {
        clickLocked = true;
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showCheckState(CheckStateBean bean) {
        // The lock is cleared first, so any branch below can set it again.
        clickLocked = false;
        // Type "0" carries audit details in its content. The other types lead to overdue,
        // withdrawal, suspension or address handling, and unknown types do nothing.
        if (bean.getType().equals("0")) {
            final CheckStateSonBean sonBean = bean.getContent();
            if (sonBean != null) {
                // A perfect status of "1" means the audit fields decide. Audit state "0" fails,
                // "1" passes only when isConfirm is "1", and any other value shows the waiting
                // dialog.
                if (!TextUtils.isEmpty(sonBean.getPerfectStatus()) && sonBean.getPerfectStatus().equals("1")) {
                    if (!TextUtils.isEmpty(sonBean.getAuditState()) && "0".equals(sonBean.getAuditState())) {
                        showCheckFailDialog(sonBean);
                    } else if (!TextUtils.isEmpty(sonBean.getAuditState()) && "1".equals(sonBean.getAuditState())) {
                        if (!TextUtils.isEmpty(sonBean.getIsConfirm()) && sonBean.getIsConfirm().equals("1")) {
                            TermDataCache.getInstance().setFlag(true);
                            // The pending index is reset before the listener is called again, so
                            // the replay starts clean. The replayed tap passes a null view, which
                            // the item-click listener never reads, and it now passes the flag
                            // gate.
                            if (pendingClickPosition >= 0) {
                                int pos = pendingClickPosition;
                                pendingClickPosition = -1;
                                courseAdapter.getOnItemClickListener().onItemClick(courseAdapter, null, pos);
                            }
                        } else {
                            // An unconfirmed pass locks taps and drops the cached state, so the
                            // next tap asks again after the success screen.
                            clickLocked = true;
                            TermDataCache.getInstance().removeCheckState();
                            ArmsUtils.startActivity(CheckStateSuccessActivity.class);
                        }
                    } else {
                        showAuditWaitDialog();
                    }
                } else {
                    // Perfect statuses "2" to "6" map to steps 1 to 5. An empty status, "0" or any
                    // other value gives step 0. Example: "4" leads to step 3, which is passed to
                    // StateInfoActivity.
                    int state = 0;
                    if (!TextUtils.isEmpty(sonBean.getPerfectStatus()) && !sonBean.getPerfectStatus().equals("0")) {
                        if (sonBean.getPerfectStatus().equals("2")) {
                            state = 1;
                        } else if (sonBean.getPerfectStatus().equals("3")) {
                            state = 2;
                        } else if (sonBean.getPerfectStatus().equals("4")) {
                            state = 3;
                        } else if (sonBean.getPerfectStatus().equals("5")) {
                            state = 4;
                        } else if (sonBean.getPerfectStatus().equals("6")) {
                            state = 5;
                        }
                    }
                    showPerfectInfoDialog(state);
                }
            }
        } else if (bean.getType().equals("1")) {
            CheckStateSonBean sonBean = bean.getContent();
            if (sonBean != null) {
                // Only an overdue flag of "1" navigates. gotoPayOverdue also needs the check state
                // to be cached.
                if (sonBean.getIsOverdue().equals("1")) {
                    gotoPayOverdue();
                }
            }
        } else if (bean.getType().equals("2")) {
            b_2 dialog = new b_2(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("你已经退学，无法进入学习！").b(1)
                    .a(new String[]{"确定"})
                    .show();

            // The listener is attached after show, and it only dismisses the dialog.
            dialog.a(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            });
        } else if (bean.getType().equals("4")) {
            showStatusDialog(4);
            // The term type is stored after the dialog is shown, so later taps stop at the
            // term-type gate without a new check.
            TermDataCache.getInstance().setTermType(4);
        } else if (bean.getType().equals("5")) {
            showStatusDialog(5);
            TermDataCache.getInstance().setTermType(5);
        } else if (bean.getType().equals("6")) {
            if (mPresenter != null) {
                // Type "6" asks for the address list, which arrives in showAddress, and records
                // term type 6 in the cache.
                mPresenter.loadAddress(userBean.getStudentId());
            }
            TermDataCache.getInstance().setTermType(6);
        }
    }

    /**
     * Only types 4 and 5 set body text. Any other type shows the dialog without it.
     */
    private void showStatusDialog(int type) {
        b_2 dialog = new b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);
        String content = "";
        if (type == 5) {
            content = "目前处于退学，不能学习";
            dialog.b(content);
        } else if (type == 4) {
            content = "目前处于休学，不能学习";
            dialog.b(content);
        }
        dialog.b(1)
                .a(new String[]{"确定"})
                .show();
        dialog.a(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    private void showCheckFailDialog(final CheckStateSonBean sonBean) {
        b_2 dialog = new b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.b("你的学籍审核不通过！")
                .b(1)
                .a(new String[]{"查看原因"})
                .show();

        // A final alias lets the anonymous listener dismiss this dialog.
        final b_2 finalDialog = dialog;
        dialog.a(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                finalDialog.dismiss();
                // The cached state is dropped so the next course tap fetches a new check. The
                // failure screen receives the content under "CheckState".
                TermDataCache.getInstance().removeCheckState();
                Bundle bundle = new Bundle();
                bundle.putParcelable("CheckState", sonBean);
                Intent intent = new Intent(getActivity(), CheckStateFailureActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void showAuditWaitDialog() {
        b_2 dialog = new b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.b("你的学籍正在审核，请耐心等待！")
                .b(1)
                .a(new String[]{"查看"})
                .show();
        final b_2 finalDialog = dialog;
        dialog.a(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                finalDialog.dismiss();
                // The cached state is cleared so that, on return from the waiting screen, the next
                // tap requests the audit state again.
                TermDataCache.getInstance().removeCheckState();
                ArmsUtils.startActivity(CheckStateWaitActivity.class);
            }
        });
    }

    /**
     * step is the value derived in showCheckState. It is passed under "Step" to StateInfoActivity.
     */
    private void showPerfectInfoDialog(int step) {
        final Bundle bundle = new Bundle();
        bundle.putInt("Step", step);
        b_2 dialog = new b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.b("未完善学籍资料，请前去完善")
                .b(1)
                .a(new String[]{"确定"})
                .show();

        final b_2 finalDialog = dialog;
        dialog.a(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                finalDialog.dismiss();
                TermDataCache.getInstance().removeCheckState();
                Intent intent = new Intent(getActivity(), StateInfoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void gotoNotPayStatus() {
        ArmsUtils.startActivity(NotPayStatusActivity.class);
    }

    /**
     * Does nothing when no check state is cached, because the screen's parcelable is the cached
     * state's content.
     */
    private void gotoPayOverdue() {
        if (TermDataCache.getInstance().hasCheckState()) {
            Intent intent = new Intent(getActivity(), PayOverdueStatusActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("PayOverdueStatus", TermDataCache.getInstance().getCheckState().getContent());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Left empty because loading starts from initData through loadTerms.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Drops the cached course list for the checked term and then starts study at pos, so the list
     * is refetched on the next load.
     */
    @Override
    public void showStatus(int pos) {
        TermBean current = popAdapter.getCheckedTerm();
        if (current != null && userBean != null) {
            String query = TermDataCache.getInstance().buildQuery(userBean.getSid(), current.getSemester(), current.getTermId());
            TermDataCache.getInstance().removeCourse(query);
        }
        startStudy(pos);
    }

    @Override
    public void showAddress(AddressGsonBean bean) {
        // A null result shows nothing. An empty or missing list shows the add-address prompt and
        // returns early.
        if (bean == null) {
            return;
        }
        if ((bean.getAddressList() == null) || (bean.getAddressList().size() == 0)) {
            b_2 dialog = new b_2(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("亲爱的同学你好！为了你顺利收到教材，请添加收货地址并设置为默认地址").b(1)
                    .a(new String[]{"添加收货地址"})
                    .show();
            final b_2 finalDialog = dialog;
            dialog.a(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    finalDialog.dismiss();
                    Bundle param = new Bundle();
                    param.putString("USER_ID", userBean.getStudentId());
                    ARouter.getInstance().build("/learn/LearnAddressActivity").with(param).navigation(getActivity());
                }
            });
            return;
        }

        boolean hasDefault = false;
        AddressDataBean selectBean = null;
        // Takes the first address whose default flag is "1", and break keeps that first match.
        // Example: with three addresses where the second is the default, the tip dialog shows the
        // second.
        for (AddressDataBean addressDataBean : bean.getAddressList()) {
            if (addressDataBean.getIsDefualt().equals("1")) {
                hasDefault = true;
                selectBean = addressDataBean;
                break;
            }
        }
        if (hasDefault) {
            // The tip dialog offers either adding an address through the router or confirming,
            // which calls the presenter's cancelCourse. A successful cancel reaches
            // onCancelSuccess.
            AddressTipDialog tipDialog = new AddressTipDialog(getContext(), selectBean, new AddressTipDialog.AddressTipDialogListener() {
                @Override
                public void addAddressClick() {
                    Bundle param = new Bundle();
                    param.putString("USER_ID", userBean.getStudentId());
                    ARouter.getInstance().build("/learn/LearnAddressActivity").with(param).navigation(getActivity());
                }

                @Override
                public void sureAddressClick() {
                    if (mPresenter != null) {
                        mPresenter.cancelCourse(userBean.getStudentId());
                    }
                }
            });
            tipDialog.setCanceledOnTouchOutside(true);
            tipDialog.show();
        } else {
            // Having addresses but no default leads to the same add-address prompt as having none.
            b_2 dialog = new b_2(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("亲爱的同学你好！为了你顺利收到教材，请添加收货地址并设置为默认地址").b(1)
                    .a(new String[]{"添加收货地址"})
                    .show();
            final b_2 finalDialog = dialog;
            dialog.a(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    finalDialog.dismiss();
                    Bundle param = new Bundle();
                    param.putString("USER_ID", userBean.getStudentId());
                    ARouter.getInstance().build("/learn/LearnAddressActivity").with(param).navigation(getActivity());
                }
            });
        }
    }

    /**
     * needRegister selects the text: true gives the long coursework and exam notice, and false
     * gives the desktop-only notice.
     */
    private void showLearnNotice(boolean needRegister) {
        b_2 dialog = new b_2(getContext());
        dialog.a("提示");
        dialog.setCanceledOnTouchOutside(false);
        String content = needRegister ?
                "1.本课程需要到国家开放大学学习网上完成形考任务，获得学习成绩。" +
                        "2.学习成绩至少达到60分" +
                        "3.本课程需要预约考试，考试后，学期末才会将学习成绩更新到本学习平台" +
                        "(建议哪一个学期学习，哪一个学期预约考试。)" : "非常抱歉，该课程手机端暂无法支持学习，请到电脑端进行学习！";
        dialog.b(content);
        dialog.b(1)
                .a(new String[]{"关闭"})
                .show();
        dialog.a(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showTerms(TermWrapperBean termWrapper) {
        // A null wrapper or null term list shows the empty state. A wrapper without a current term
        // leaves the layout as it was.
        if (termWrapper == null || termWrapper.getAllTerm() == null) {
            loading.showEmpty();
        } else {
            TermBean currentTerm = termWrapper.getCurrentTerm();
            if (currentTerm != null) {
                titleBar.getCenterTextView().setText(currentTerm.getTermName());
                // The current term becomes the only checked term before the data is set, so
                // popAdapter reports it as the selection. Its courses then load, and its open
                // state controls score visibility.
                for (TermBean term : termWrapper.getAllTerm()) {
                    term.setCheck(false);
                }
                currentTerm.setCheck(true);
                popAdapter.setNewData(termWrapper.getAllTerm());
                loadTermCourses(userBean.getSid(), currentTerm.getSemester(), currentTerm.getTermId());
                courseAdapter.setScoreVisible(currentTerm.isCourseOpen());
            }
        }
    }

    @Override
    public void showTermCourses(@Nullable TermCourseBean courseBean) {
        if (courseBean != null) {
            // A missing or empty course list shows the empty state. The header counts and credits
            // are still written whenever the bean itself is non-null.
            if (courseBean.getAllCourse() == null || courseBean.getAllCourse().size() == 0) {
                loading.showEmpty();
            } else {
                courseAdapter.setNewData(courseBean.getAllCourse());
                loading.showContent();
            }

            courseTotal.setText(String.valueOf(courseBean.getTotalCourse()));
            courseDone.setText(String.valueOf(courseBean.getCompleteCourse()));

            scoreTotal.setText(String.valueOf(courseBean.getTotalCredit()));
            scorePoint.setText(String.valueOf(courseBean.getPassCredit()));
        } else {
            loading.showEmpty();
        }
        // The refresh spinner stops on every outcome: content, empty or null.
        stopRefreshing();
    }

    @Override
    public void showLoadFailed() {
        // Failed loads show the error view, whose retry reruns loadTerms, and stop the spinner.
        loading.showError();
        stopRefreshing();
    }

    @Override
    public void onDestroy() {
        // TermDataCache outlives this fragment, so the term type stored by showCheckState (4, 5 or
        // 6) is reset here. The next instance does not start blocked by an old status.
        TermDataCache.getInstance().setTermType(0);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Only the checked term's course list is dropped. The cached term wrapper stays, so
        // loadTerms goes straight to loadTermCourses and fetches fresh courses. With no term
        // checked, it shows the cached wrapper instead.
        if (TermDataCache.getInstance().hasTermWrapper() && popAdapter != null) {
            TermBean cur = popAdapter.getCheckedTerm();
            if (cur != null && userBean != null) {
                String query = TermDataCache.getInstance().buildQuery(userBean.getSid(), cur.getSemester(), cur.getTermId());
                TermDataCache.getInstance().removeCourse(query);
            }
        }
        loadTerms();
    }
}
