/*
 * Hosts the study tab: a pager whose single page depends on the session, plus a customer-service
 * entry. initData first sets the sticky header's top margin, then builds the pager. A later
 * "app/login" bus event swaps the page to match the new session. A tap on customer service opens
 * login when logged out, or an instructor chat when an instructor is set.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.adapter.PagerFragmentAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.a.c_2;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class StudyFragment extends BaseFragment {
    @BindView(R.id.customer_service)
    LinearLayout customerService;
    @BindView(R.id.stick_header)
    RelativeLayout stickHeader;
    @BindView(R.id.course_pager)
    CustomViewPager coursePager;
    @BindView(R.id.stick_content)
    LinearLayout stickContent;
    private View rootView;

    private PagerFragmentAdapter pagerAdapter;

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {

        // A cached root is detached from its old parent first, because a View that already has a
        // parent cannot be added to another container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = layoutInflater.inflate(R.layout.fragment_study, viewGroup, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        applyStickHeaderMargin();
        setupViewPager();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void applyStickHeaderMargin() {
        int statusHeight = c_2.a(mContext);
        // The cast assumes stickHeader sits inside a LinearLayout; any other parent would make it
        // throw ClassCastException. Only the top margin changes, and it is set to what c_2.a
        // returns for mContext.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stickHeader.getLayoutParams();
        params.topMargin = statusHeight;
        stickHeader.setLayoutParams(params);
    }

    private void setupViewPager(){
        List<Fragment> fragments = new ArrayList<>();

        // isNoChabi is true when the user is logged out, the user type is null or empty, or the
        // type equals "2" or "4". TextUtils.isEmpty runs first, so a null type never reaches
        // equals. For a logged-in user of type "3" it is false, and the page is
        // SchoolWorkFragment.
        boolean isNoChabi = (UserSession.getInstance().isLoggedOut() || TextUtils.isEmpty(UserSession.getInstance()
                .getUserType()) || UserSession.getInstance().getUserType().equals("2") || UserSession
                .getInstance().getUserType().equals("4"));


        // The list always holds exactly one page.
        fragments.add(isNoChabi ? new NoSignUpFragment() : new SchoolWorkFragment());

        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments);

        coursePager.setAdapter(pagerAdapter);
    }

    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent event) {
        // Repeats the choice from setupViewPager against the session as it is when the event
        // arrives. It uses pagerAdapter, so it depends on initData having run first.
        List<Fragment> fragments = new ArrayList<>();

        boolean isNoChabi = (UserSession.getInstance().isLoggedOut() || TextUtils.isEmpty(UserSession.getInstance()
                .getUserType()) || UserSession.getInstance().getUserType().equals("2") || UserSession
                .getInstance().getUserType().equals("4"));

        fragments.add(isNoChabi ? new NoSignUpFragment() : new SchoolWorkFragment());

        pagerAdapter.replaceFragments(fragments);
    }


    @OnClick(R.id.customer_service)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.customer_service) {
            if (UserSession.getInstance().isLoggedOut()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            // With no instructor set, a logged-in tap does nothing. The chat route gets the
            // instructor's TEACHERHXID as userId, chatType 1, and NICKNAME as nickName.
            if (UserSession.getInstance().getMemberInstructor() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", UserSession.getInstance().getMemberInstructor().getTEACHERHXID());
                bundle.putInt("chatType", 1);
                bundle.putString("nickName", UserSession.getInstance().getMemberInstructor().getNICKNAME());
                ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(getActivity());
            }
        }
    }
}
