/*
 * Hosts a three-page pager (conversations, contacts, group chat) with a row of text labels acting
 * as its tab header. Tapping a label and swiping the pager both end in updateTabs, which marks the
 * label at that index as selected. Title bar action 3 ends the chat session and, on success,
 * routes to the login path and finishes the host activity. A "LOGOUT" event-bus message also
 * routes to login and finishes every activity except the first in the app's stack.
 */
package com.ixlavia.im.mvp.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.event.LogoutEvent;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.app.UserSession;
import com.hyphenate.EMCallBack;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class IMTabFragment extends BaseFragment {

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
     * Cached across initView calls so the same view tree, with its bound state, is handed back
     * whenever the fragment's view is recreated.
     */
    private View rootView;
    /**
     * Labels in page order: index i must match page i of the list built in initData, because
     * updateTabs and onViewClicked map positions to labels by index alone.
     */
    private TextView[] tabViews;


    @Override
    protected void loadData() {

    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the already inflated view, detaching it from its previous parent
        if (rootView==null) {
            rootView = inflater.inflate(R.layout.im_activity_tab, container, false);
        }else{
            // A reused view still attached to its old container would make the new container throw
            // IllegalStateException when it adds the view, hence the removal.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 3 reacts. Every other title bar action is ignored.
                if (action==3){
                    UserSession.getInstance().logout(false, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            // Logout failure and progress callbacks are empty, so only a
                            // successful logout leaves this screen.
                            ARouter.getInstance().build("/headmaster/login").navigation();
                            getActivity().finish();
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
        // Built after binding has filled the label fields. Doing this earlier would store nulls.
        tabViews=new TextView[]{mTxtInteractiveMessage,mTxtContacts,mTxtGroupChatHint};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ConversationFragment.newInstance());
        fragments.add(ContactsFragment.newInstance());
        fragments.add(GroupChatFragment.newInstance());
        AdapterViewPager fragmentAdapter = new AdapterViewPager(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new IMTabFragment.PageChangeListener());
        // With three pages, a limit of 3 keeps every page's fragment alive instead of destroying
        // pages away from the current one.
        mViewPager.setOffscreenPageLimit(3);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R2.id.txtInteractiveMessage,R2.id.txtContacts, R2.id.txtGroupChatHint})
    public void onViewClicked(View view) {
        // Clicks from any other view id return before updateTabs, so the labels stay unchanged.
        int poi=0;
        if (view.getId()==R.id.txtInteractiveMessage) {
            mViewPager.setCurrentItem(0);
            poi=0;
        }else if(view.getId()==R.id.txtContacts){
            mViewPager.setCurrentItem(1);
            poi=1;
        }else if(view.getId()==R.id.txtGroupChatHint){
            mViewPager.setCurrentItem(2);
            poi=2;
        }else
            return;
        // The direct call also covers tapping the label that is already selected: there the
        // pager's item does not change, so it reports no page selection.
        updateTabs(poi);
    }

    @Subscriber(tag = "LOGOUT")
    private void updateWithTag(LogoutEvent event) {
        ARouter.getInstance().build("/headmaster/login").navigation(getActivity());
        // Finish every activity except the first one in the stack
        if (AppManager.getAppManager().getActivityList()!=null) {
            // Keeps the activity at index 0 and finishes the rest. For example, with a list of A,
            // B and C, B and C are finished and A stays.
            for (Activity activity : AppManager.getAppManager().getActivityList()) {
                if(AppManager.getAppManager().getActivityList().indexOf(activity)!=0)
                    activity.finish();
            }
        }
    }

    /**
     * The selected label gets blue text and the underline drawable. All others get grey text and
     * no drawable. For example, selectTab 1 highlights the contacts label only.
     */
    private void updateTabs(int selectTab){
        for(int i=0;i<tabViews.length;i++){
            if(i==selectTab){
                tabViews[i].setTextColor(Color.parseColor("#027ffe"));
                Drawable drawable_list_delta = getResources().getDrawable(R.drawable.im_layout_list_delta);
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the underline would be zero-sized and invisible.
                drawable_list_delta.setBounds(0,0,drawable_list_delta.getMinimumWidth(),drawable_list_delta.getMinimumHeight());
                tabViews[i].setCompoundDrawables(null,null,null,drawable_list_delta);
            } else {
                tabViews[i].setTextColor(Color.parseColor("#999999"));
                tabViews[i].setCompoundDrawables(null,null,null,null);
            }
        }
    }

    /**
     * Keeps the labels in step when the user swipes. Setting the pager to the page it already
     * shows changes nothing.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageSelected(int position) {
            updateTabs(position);
            mViewPager.setCurrentItem(position);
        }
        public void onPageScrolled(int arg0, float arg1, int arg2) {}
        public void onPageScrollStateChanged(int arg0) {}
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
