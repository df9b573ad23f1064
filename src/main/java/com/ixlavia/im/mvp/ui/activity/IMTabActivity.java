/*
 * Hosts three IM pages (conversations, contacts and group chats) in a ViewPager and keeps the
 * three label TextViews in step with the current page. Taps on a label and page changes both reach
 * highlightTab, which styles the selected label and clears the others. Title bar action 3 logs the
 * session out and, on success, routes to the login page. A LOGOUT-tagged event also routes to
 * login and finishes every activity tracked by AppManager except the first.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.event.LogoutEvent;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.mvp.ui.fragment.ContactsFragment;
import com.ixlavia.im.mvp.ui.fragment.ConversationFragment;
import com.ixlavia.im.mvp.ui.fragment.GroupChatFragment;
import com.hyphenate.EMCallBack;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class IMTabActivity extends BaseActivity {
    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.txtInteractiveMessage)
    TextView mTxtInteractiveMessage;
    @BindView(R2.id.txtContacts)
    TextView mTxtContacts;
    @BindView(R2.id.txtGroupChatHint)
    TextView mTxtGroupChatHint;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;

    /**
     * Labels in page order; index i must match fragment i in fragmentList for highlighting to line
     * up.
     */
    private TextView[] tabViews;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_tab;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Only action 3 is handled; logout errors and progress are ignored, so a failed
                // logout leaves the user on this screen.
                if (action == 3) {
                    UserSession.getInstance().logout(false, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            ARouter.getInstance().build("/headmaster/login").navigation();
                            IMTabActivity.this.finish();
                        }

                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }
            }
        });

        tabViews = new TextView[3];
        tabViews[0] = mTxtInteractiveMessage;
        tabViews[1] = mTxtContacts;
        tabViews[2] = mTxtGroupChatHint;

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ConversationFragment.newInstance());
        fragmentList.add(ContactsFragment.newInstance());
        fragmentList.add(GroupChatFragment.newInstance());

        // Adapter order fixes the page indices: 0 conversations, 1 contacts, 2 group chats,
        // matching tabViews.
        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mAdapter);
        // The listener is added after this call, so this call does not reach highlightTab.
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        // A limit of 3 with three pages keeps every fragment alive while switching tabs.
        mViewPager.setOffscreenPageLimit(3);

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @OnClick({R2.id.txtInteractiveMessage, R2.id.txtContacts, R2.id.txtGroupChatHint})
    public void onViewClicked(View view) {
        // Clicks from any other id return early and leave the page unchanged.
        int index = 0;
        if (view.getId() == R.id.txtInteractiveMessage) {
            index = 0;
        } else if (view.getId() == R.id.txtContacts) {
            index = 1;
        } else if (view.getId() == R.id.txtGroupChatHint) {
            index = 2;
        } else {
            return;
        }
        // 设置viewpager当前位置
        mViewPager.setCurrentItem(index);
        // The label is styled directly here as well; onPageSelected also calls highlightTab when
        // the page actually changes.
        highlightTab(index);
    }

    /**
     * Keeps the label highlight in step with swipes between pages.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            highlightTab(i);
            mViewPager.setCurrentItem(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * The selected label gets the accent color and the list-delta drawable below its text, and
     * every other label turns grey with no drawable. For example, index 1 styles Contacts and
     * clears the other two; an index outside 0 to 2 clears all three.
     */
    private void highlightTab(int index) {
        for (int i = 0; i < tabViews.length; i++) {
            if (i == index) {
                tabViews[i].setTextColor(Color.parseColor("#027ffe"));
                Drawable top = getResources().getDrawable(R.drawable.im_layout_list_delta);
                // setCompoundDrawables draws nothing without bounds, so they are set from the
                // drawable's minimum size.
                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                tabViews[i].setCompoundDrawables(null, null, null, top);
            } else {
                tabViews[i].setTextColor(Color.parseColor("#999999"));
                tabViews[i].setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Runs for events posted with the LOGOUT tag: it opens the login route from this Activity,
     * then finishes the tracked activities.
     */
    @Subscriber(tag = "LOGOUT")
    private void updateWithTag(LogoutEvent logoutEvent) {

        ARouter.getInstance().build("/headmaster/login").navigation(this);

        if (AppManager.getAppManager().getActivityList() != null) {
            List<Activity> activities = AppManager.getAppManager().getActivityList();
            for (Activity activity : activities) {
                // indexOf is taken on the live list on each pass; only the activity at position 0
                // is kept.
                if (AppManager.getAppManager().getActivityList().indexOf(activity) != 0) {
                    activity.finish();
                }
            }
        }
    }
}
