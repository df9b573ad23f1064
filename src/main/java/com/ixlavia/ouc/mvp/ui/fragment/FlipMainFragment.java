/*
 * Acts as the main tab shell: a fragment tab host holds five page fragments, and a radio group
 * serves as the visible tab bar. currentTab is the shared state. Clicks, event-bus messages,
 * initData and onStart set or re-apply it through selectTab, which switches the host page and
 * checks the matching radio button, so tabIds and tabClasses must stay in the same order.
 * Logged-in users open on tab 1 and others on tab 0. The fragment also shows an unread-message
 * dot, tears down sessions and opens login on logout, and chooses a cube enter/exit animation from
 * its "direction" argument.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonres.CommonFragmentTabHost;
import com.ixlavia.commonres.event.IMNewMessageEvent;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.commonservice.event.LogoutEvent;
import com.ixlavia.commonservice.im.service.IMInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerFlipMainComponent;
import com.ixlavia.ouc.mvp.contract.AboutContract;
import com.ixlavia.ouc.mvp.presenter.FlipMainPresenter;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.event.FindEvent;
import com.ixlavia.ouc.mvp.ui.event.NeedChoiceEvent;
import com.ixlavia.ouc.mvp.ui.event.StudyEvent;
import com.ixlavia.ouc.utils.IMUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.labo.kaji.fragmentanimations.CubeAnimation;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FlipMainFragment extends BaseFragment<FlipMainPresenter> implements AboutContract.View2 {

    @BindView(R.id.tab_com)
    RadioButton tabCom;
    @BindView(R.id.tab_course)
    RadioButton tabCourse;
    @BindView(R.id.tab_sns)
    RadioButton tabSns;
    @BindView(R.id.tab_me)
    RadioButton tabMe;
    @BindView(R.id.viewRemind)
    View mRemindView;

    /**
     * Index into tabIds and tabClasses, valid range 0..4.
     */
    private int currentTab = 0;
    private CommonFragmentTabHost tabHost;
    private RadioGroup tabGroup;
    /**
     * Entry i must be the radio button for tabClasses[i], because selectTab uses one index for
     * both arrays.
     */
    private int[] tabIds = new int[]{
            R.id.tab_com,
            R.id.tab_course,
            R.id.tab_active,
            R.id.tab_sns,
            R.id.tab_me
    };
    /**
     * Index 3, ClassmateFragment, is the tab the unread dot is tied to: the dot is not raised
     * while on it, and clicking it hides the dot.
     */
    private final Class[] tabClasses = {
            FindFragment.class,
            StudyFragment.class,
            NewActiveFragment.class,
            ClassmateFragment.class,
            MySelfFragment.class};
    private View rootView;

    /**
     * The direction is stored in the arguments and read back in onCreateAnimation. Values 1 to 4
     * produce a cube animation, and any other value leaves the default.
     */
    public static FlipMainFragment newInstance(int direction) {
        FlipMainFragment fragment = new FlipMainFragment();
        Bundle args = new Bundle();
        args.putInt("direction", direction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root view is detached from its old container first, because a view cannot be
        // added under two parents.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_flip_main, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabHost = (CommonFragmentTabHost) rootView.findViewById(android.R.id.tabhost);
        tabGroup = (RadioGroup) rootView.findViewById(R.id.tab_rg_menu);

        tabHost.setup(getContext(), getChildFragmentManager(), R.id.realtabcontent);

        // Each tab's tag and indicator is its index as a string, "0" to "4", and its content is
        // the class at that index.
        for (int i = 0, size = tabClasses.length; i < size; i++) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec("" + i).setIndicator("" + i);
            tabHost.addTab(tabSpec, tabClasses[i], null);
        }
        // A logged-in session starts on tab 1 (StudyFragment). Otherwise currentTab keeps its
        // value, 0 on first creation.
        if (!UserSession.getInstance().isLoggedOut())
            currentTab = 1;
        selectTab(currentTab);
        // The dot is visible only when the IM service reports more than zero unread messages.
        mRemindView.setVisibility(ARouter.getInstance().navigation(IMInfoService.class).getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The host page is switched first and the radio button second. For an index outside 0..4,
     * tabIds[index] throws.
     */
    private void selectTab(int index) {
        tabHost.setCurrentTab(index);
        tabGroup.check(tabIds[index]);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFlipMainComponent
                .builder()
                .appComponent(appComponent)
                .flipMainFragment(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are shown through the base fragment's general display.
        this.disPlayGeneralMsg(message);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 消息提醒
     */
    @Subscriber(tag = "IM_MESSAGE_REMIND")
    private void updateWithTag(IMNewMessageEvent event) {
        // The dot is raised only while another tab is showing. On tab 3 it stays as it is.
        if (event != null) {
            if (currentTab != 3) {
                mRemindView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 注销操作
     */
    @Subscriber(tag = "LOGOUT")
    private void updateWithTag(LogoutEvent event) {
        // The logout steps run later through the weak handler rather than inside the subscriber.
        // They run in order: disconnect IM, log out of the community service, clear the user
        // session, reset the tab, close activities, then open login.
        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
            @Override
            public void run() {
                IMUtil.disconnectIm();//注销
                ARouter.getInstance().navigation(CommunityInfoService.class).logout(getActivity());
                UserSession.getInstance().logout(getActivity());
                currentTab = 0;//注销后主界面默认选中首页
                AppManager.getAppManager().killAll(MainActivity.class);
                ArmsUtils.startActivity(PhoneLoginActivity.class);//注销后原地跳转登录页面
            }
        });
    }

    /**
     * 切换到首页
     */
    @Subscriber(tag = "Find")
    private void updateWithTag(FindEvent event) {
        // Jumps straight to tab 0 without the login or student checks that a click would apply.
        currentTab = 0;
        selectTab(currentTab);
    }

    /**
     * 切换到我的学习
     */
    @Subscriber(tag = "Study")
    private void updateWithTag(StudyEvent event) {
        // Switches to tab 1 directly, without posting the NeedChoice event that a click on this
        // tab sends.
        currentTab = 1;
        selectTab(currentTab);
    }

    @OnClick({R.id.tab_com, R.id.tab_course, R.id.tab_active, R.id.tab_sns, R.id.tab_me})
    public void onClick(View view) {
        switch (view.getId()) {
            // The com, active and me cases break to the shared selectTab at the end. The course
            // and sns cases select and return early because each has extra work afterwards.
            case R.id.tab_com:
                currentTab = 0;
                break;
            case R.id.tab_course:
                currentTab = 1;
                selectTab(currentTab);
                // The NeedChoice event is posted only after the switch, so receivers see tab 1
                // already selected.
                EventBus.getDefault().post(new NeedChoiceEvent(), "NeedChoice");
                return;
            case R.id.tab_active:
                // A logged-out user is sent to login, and currentTab stays unchanged.
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    return;
                }
                //判断学号是否为空
                if (!UserSession.getInstance().hasStudentId()) {
                    // The message means the user is not yet a student and cannot take part in
                    // activities.
                    disPlayGeneralMsg("您还不是学员，不能参与活动");
                    // Rechecking the previous button undoes the radio group's own check of the
                    // refused tab, so the bar matches currentTab.
                    tabGroup.check(tabIds[currentTab]);//选中当前tab
                    return;
                }
                currentTab = 2;
                break;
            case R.id.tab_sns:
                currentTab = 3;
                selectTab(currentTab);
                // Entering tab 3 hides the unread dot, matching the subscriber above that leaves
                // it alone on this tab.
                mRemindView.setVisibility(View.GONE);
                return;
            case R.id.tab_me://我的
                currentTab = 4;
                break;
            // Ids not listed in the switch change nothing.
            default:
                return;
        }

        selectTab(currentTab);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Without arguments the default animation is used. A missing "direction" key reads as 0,
        // which also returns null.
        if (getArguments() != null) {
            int direction = getArguments().getInt("direction");
            int type;
            // Directions 1 to 4 pass through unchanged as the cube type. For example, direction 2
            // yields CubeAnimation.create(2, enter, 500L), a 500 ms transition.
            switch (direction) {
                case 1:
                    type = 1;
                    break;
                case 2:
                    type = 2;
                    break;
                case 3:
                    type = 3;
                    break;
                case 4:
                    type = 4;
                    break;
                default:
                    return null;
            }
            return CubeAnimation.create(type, enter, 500L);
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // currentTab is applied again on every start, so host and radio group reflect changes made
        // while stopped, such as the reset to 0 during logout.
        selectTab(currentTab);
    }

}
