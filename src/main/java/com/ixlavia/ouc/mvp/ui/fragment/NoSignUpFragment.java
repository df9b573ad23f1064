/*
 * Shows the signed-in user's chosen course and its teacher, or a no-choice panel when the user is
 * logged out or has no course. initData reads the image loader and the session user, then
 * requestChoiceCourse asks the presenter for a gift check. showGift stores that result in the
 * session, and when is_teacher is 2 and is_customer is 1 it asks for the chosen course.
 * showChoiceCourses then asks for the teacher info that showTeacherInfo displays. The fields
 * choiceCourse and teacherInfo are filled along this chain and gate the learn and contact clicks,
 * while two event-bus subscribers rerun the check on "ChoiceDone" and show a dialog on
 * "NeedChoice" while noChoice is set.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.NoSignUpFragmentComponent;
import com.ixlavia.ouc.mvp.contract.CourseChoiceContract;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.NoSignUpPresenter;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.ixlavia.ouc.mvp.ui.event.ChoiceDoneEvent;
import com.ixlavia.ouc.mvp.ui.event.NeedChoiceEvent;
import com.ixlavia.ouc.widget.ExperienceDialog;
import com.ixlavia.ouc.widget.NoChoiceDialog;
import com.ixlavia.ouc.widget.TeacherInfoDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.Subscriber;

public class NoSignUpFragment extends BaseFragment<NoSignUpPresenter>
        implements CourseChoiceContract.View2 {
    @BindView(R.id.iv_experience)
    ImageView ivExperience;
    @BindView(R.id.rlNoChoice)
    RelativeLayout rlNoChoice;
    @BindView(R.id.courseBigName)
    TextView courseBigName;
    @BindView(R.id.courseName)
    TextView courseName;
    @BindView(R.id.courseScore)
    TextView courseScore;
    @BindView(R.id.courseTime)
    TextView courseTime;
    @BindView(R.id.courseMajor)
    TextView courseMajor;
    @BindView(R.id.courseSpeed)
    TextView courseSpeed;
    @BindView(R.id.btn_learn)
    Button btnLearn;
    @BindView(R.id.teacherIcon)
    CircleImageView teacherIcon;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.rlContact)
    RelativeLayout rlContact;
    @BindView(R.id.llChoice)
    RelativeLayout llChoice;

    /**
     * Session user captured in initData and replaced on the ChoiceDone event; its uid and phone
     * feed every presenter call in this class.
     */
    private UserInfoBean userInfo;
    private ImageLoader imageLoader;
    /**
     * Set only by showTeacherInfo with a non-null value; contact clicks do nothing while it is
     * null.
     */
    private TeacherInfoBean teacherInfo;
    /**
     * Last non-null course from showChoiceCourses; learn clicks are ignored while it is null, and
     * contactTeacher reads its teacher id.
     */
    private ChoiceCourseBean choiceCourse;
    /**
     * Kept so a later initView call returns the same inflated tree instead of inflating again.
     */
    private View rootView;
    //是否未选课
    private boolean noChoice;


    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment, then injects into it,
        // which is where mPresenter is supplied.
        NoSignUpFragmentComponent.builder()
                .initialize(appComponent)
                .injectFragment(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view left over from an earlier call is detached from its old parent before being
        // returned, because Android refuses to add a view that already has a parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_no_sign_up, container, false);
        return rootView;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loader comes from the hosting activity's app component and is used later by
        // showTeacherInfo and the teacher dialog.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        userInfo = UserSession.getInstance().getUserInfo();
        requestChoiceCourse();
    }

    private void requestChoiceCourse() {
        //如果未登录显示无选课界面
        if (UserSession.getInstance().isLoggedOut()) {
            rlNoChoice.setVisibility(View.VISIBLE);
            // The logged-out path makes no request, so llChoice keeps whatever visibility the
            // layout gives it.
            return;
        }
        // An empty name falls back to getPhone here and in the ChoiceDone handler. The learn
        // click falls back to userInfo.getPhone instead.
        String name = TextUtils.isEmpty(UserSession.getInstance().getName()) ?
                UserSession.getInstance().getPhone() : UserSession.getInstance().getName();
        // userInfo is read in initData; the ChoiceDone refresh reads the session's user again.
        if (mPresenter != null)
            mPresenter.checkGift(userInfo.getUid(), userInfo.getPhone(), name);

    }

    @Override
    public void showGift(CheckGiftBean gift) {
        UserSession.getInstance().setCheckGift(gift);
        // The global login mode is overwritten by each gift check, so code reading AppConfig sees
        // the latest is_reg value.
        AppConfig.loginMode = gift.getIs_reg();
        // Only is_teacher == 2 changes the panels; any other value leaves visibility and noChoice
        // as they were. For example, is_teacher 2 with is_customer 1 shows llChoice and loads the
        // course, while is_customer 0 shows rlNoChoice and sets noChoice so NeedChoice opens the
        // dialog.
        if (gift.getIs_teacher() == 2) {
            //是否选课
            if (gift.getIs_customer() == 1) {
                rlNoChoice.setVisibility(View.GONE);
                llChoice.setVisibility(View.VISIBLE);
                noChoice = false;
                if (mPresenter != null)
                    mPresenter.loadChoiceCourses(userInfo.getUid());
            } else {
                rlNoChoice.setVisibility(View.VISIBLE);
                llChoice.setVisibility(View.GONE);
                noChoice = true;
            }
        }
    }

    @Override
    public void showChoiceCourses(ChoiceCourseBean choiceCourses) {
        // A null result leaves the previous course and the texts already on screen in place.
        if (choiceCourses == null)
            return;
        choiceCourse = choiceCourses;
        // An empty course name keeps the view's existing text; the same name fills both the large
        // and the small title.
        if (!TextUtils.isEmpty(choiceCourses.getCourse_name()))
            courseBigName.setText(choiceCourses.getCourse_name());
        if (!TextUtils.isEmpty(choiceCourses.getCourse_name()))
            courseName.setText(choiceCourses.getCourse_name());
        // Credit and major texts are fixed strings, not values taken from the bean.
        courseScore.setText("可得：2学分");
        // For example, time "30" shows 需花费：30分钟 and progress "45" shows 已完成：45%; empty values keep
        // the old text.
        if (!TextUtils.isEmpty(choiceCourses.getTime()))
            courseTime.setText("需花费：" + choiceCourses.getTime() + "分钟");
        courseMajor.setText("适用专业：所有专业");
        if (!TextUtils.isEmpty(choiceCourses.getMy_progress()))
            courseSpeed.setText("已完成：" + choiceCourses.getMy_progress() + "%");
        // The teacher lookup is chained after the course is shown, keyed by that course's
        // teacher_id.
        if (mPresenter != null)
            mPresenter.loadTeacherInfo(choiceCourses.getTeacher_id());
    }

    @Override
    public void showTeacherInfo(TeacherInfoBean teacherInfo) {
        if (teacherInfo != null) {
            this.teacherInfo = teacherInfo;
            if (!TextUtils.isEmpty(teacherInfo.getAvatar())) {
                // Placeholder and error image are both bg_photo, so a failed load looks the same
                // as a load in progress.
                imageLoader.loadImage(getActivity(),
                        ImageConfigImpl.builder()
                                .placeholder(R.mipmap.bg_photo)
                                .errorPic(R.mipmap.bg_photo)
                                .url(teacherInfo.getAvatar())
                                .imageView(teacherIcon)
                                .build());
            }
            if (!TextUtils.isEmpty(teacherInfo.getName()))
                teacherName.setText(teacherInfo.getName());
        }
    }

    /**
     * 联系教师
     */
    private void contactTeacher() {
        // The RxPermissions instance is tied to this fragment and passed together with the
        // callbacks and an error handler whose listener does nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.c(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Only the success callback opens the dialog; the two failure callbacks and the
                // error listener are empty, so those outcomes show nothing.
                TeacherInfoDialog teacherInfoDialog = new TeacherInfoDialog(getActivity(), teacherInfo, imageLoader, choiceCourse.getTeacher_id());
                // Touching outside does not dismiss the dialog; it has to be closed from inside.
                teacherInfoDialog.setCanceledOnTouchOutside(false);
                teacherInfoDialog.show();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, rxPermissions, RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        }).build());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown through the base fragment's disPlayGeneralMsg.
        disPlayGeneralMsg(message);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @OnClick({R.id.btn_learn, R.id.rlContact, R.id.iv_experience, R.id.courseBig, R.id.contactBtn})
    public void onViewClicked(View view) {
        // btn_learn and courseBig share the study launch; rlContact and contactBtn share the
        // teacher contact.
        switch (view.getId()) {
            case R.id.btn_learn:
            case R.id.courseBig:
                // Until a course has been loaded there is nothing to open, so the click is
                // ignored.
                if (choiceCourse == null)
                    break;
                //以防万一判断下是否有姓名
                String name = TextUtils.isEmpty(UserSession.getInstance().getName()) ?
                        userInfo.getPhone() : UserSession.getInstance().getName();
                // The course ids go under the keys the study route reads; USER_ID takes the
                // course's student_id, TYPE_ID takes AppConfig.appId and APP_ID takes
                // AppConfig.appCode.
                Bundle data = new Bundle();
                data.putString("CLASS_ID", choiceCourse.getClass_id());
                data.putString("COURSE_ID", choiceCourse.getCourse_id());
                data.putString("TERMCOURSE_ID", choiceCourse.getTerm_course_id());
                data.putString("USER_ID", choiceCourse.getStudent_id());
                data.putString("USER_NAME", name);
                data.putString("COURSE_NAME", choiceCourse.getCourse_name());
                data.putString("CHOOSE_ID", choiceCourse.getChoose_id());
                data.putString("TYPE_ID", AppConfig.appId);
                data.putString("APP_ID", AppConfig.appCode);
                ARouter.getInstance().build("/study/StudyMainActivity")
                        .with(data).navigation(getActivity());
                break;
            case R.id.iv_experience:
                // Logged-out users get the experience dialog; logged-in users go straight to
                // ChoiceTeacherActivity.
                if (UserSession.getInstance().isLoggedOut()) {
                    ExperienceDialog dialog = new ExperienceDialog(getActivity());
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    ArmsUtils.startActivity(ChoiceTeacherActivity.class);
                }
                break;
            case R.id.rlContact:
            case R.id.contactBtn:
                // Clicks that arrive before the teacher info has loaded are ignored.
                if (teacherInfo != null)
                    contactTeacher();
                break;
            default:
                break;
        }
    }

    /**
     * 选课完成事件发生后需要重新刷新选课记录接口
     *
     * @param choiceDoneEvent 选课完成事件
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "ChoiceDone")
    private void updateWithTag(ChoiceDoneEvent choiceDoneEvent) {
        String name = TextUtils.isEmpty(UserSession.getInstance().getName()) ?
                UserSession.getInstance().getPhone(): UserSession.getInstance().getName();
        // The user who chose: this page may have been made before the login.
        userInfo = UserSession.getInstance().getUserInfo();
        // Rerunning the gift check goes back through showGift, so a completed choice can switch
        // the page to llChoice and reload the course.
        if (mPresenter != null)
            mPresenter.checkGift(userInfo.getUid(), userInfo.getPhone(), name);
    }

    /**
     * 无选课时提示选课事件
     * @param event 提示选课事件
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "NeedChoice")
    private void updateWithTag(NeedChoiceEvent event) {
        //无选课时弹窗提醒必须选课
        if(noChoice){
            // noChoice starts false and is set only by showGift, so no dialog appears before a
            // check has reported is_customer other than 1.
            NoChoiceDialog dialog = new NoChoiceDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
}
