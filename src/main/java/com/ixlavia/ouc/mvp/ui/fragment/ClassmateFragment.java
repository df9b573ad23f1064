/*
 * Hosts two child pages in a ViewPager, a conversation page at position 0 and a community page at
 * position 1, with two text tabs above them that mark the selected page. Tab clicks, swipes,
 * onResume and the "app/login" event all apply one rule: while the session is logged out, page 0
 * is refused and the pager falls back to page 1. Clicks and swipes onto page 0 also open the phone
 * login screen. updateTabStyle repaints the tabs on every path, so tabViews from initData must
 * exist first. The fragment also registers with the box and dialog managers and reports pause,
 * resume and destroy to the box manager under getBoxLocation.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.ActiveBoxSource;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.ixlavia.ouc.utils.activedialog.FragmentProvider;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.a.c_2;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class ClassmateFragment extends BaseFragment implements FragmentProvider, ActiveBoxSource {

    @BindView(R.id.txtMessage)
    TextView mTxtMessage;
    @BindView(R.id.txtCommunity)
    TextView mTxtCommunity;
    @BindView(R.id.layoutTop)
    LinearLayout mLayoutTop;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private View rootView;
    /**
     * Child pages in pager order, filled by initViewPager: index 0 is the conversation page and
     * index 1 the community page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public String getTabKey() {
        return "4";
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root view may still be attached to its previous container. A view can have only
        // one parent, so it is detached before being returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_classmate, container, false);
        return rootView;
    }

    /**
     * The order matches pager positions (0 message tab, 1 community tab) because updateTabStyle
     * indexes this array by page position.
     */
    private TextView[] tabViews;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Built from the bound views, so this must run after binding and before any path that
        // calls updateTabStyle.
        tabViews = new TextView[]{mTxtMessage, mTxtCommunity};

        initTopLayoutMargin();
        initViewPager();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pause, resume and destroy callbacks below report under the same getBoxLocation key
        // as this registration, so the keys must stay identical.
        ActiveBoxManager.getInstance().registerProvider(this.getBoxLocation(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActiveBoxManager.getInstance().onPageDestroyed(this.getBoxLocation());
    }

    @Override
    public void onPause() {
        super.onPause();
        ActiveBoxManager.getInstance().onPagePaused(this.getBoxLocation());
    }

    @Override
    public void onResume() {
        super.onResume();
        ActiveBoxManager.getInstance().onPageShown(this.getBoxLocation());
        // The dialog manager is keyed by getTabKey, not by the box location, and registration is
        // repeated on every resume.
        ActiveDialogManager.getInstance().registerProvider(this.getTabKey(), this);

        // The session is checked again on each resume, so a logout that happened while away lands
        // the user on the community page.
        if (UserSession.getInstance().isLoggedOut()) {
            mViewPager.setCurrentItem(1);
            updateTabStyle(1);
        }
    }

    @OnClick({R.id.txtMessage, R.id.txtCommunity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtMessage:
                // A logged-out click on the message tab only opens login. The pager position and
                // tab style are left unchanged.
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    return;
                }
                mViewPager.setCurrentItem(0);
                updateTabStyle(0);
                break;
            case R.id.txtCommunity:
                mViewPager.setCurrentItem(1);
                updateTabStyle(1);
                break;
        }
    }

    /**
     * The tab at tabIndex gets the accent color and a bottom drawable, and every other tab gets
     * grey text and no drawable. For example, tabIndex 1 greys tab 0 and underlines tab 1. An
     * index outside 0..1 greys both tabs.
     */
    private void updateTabStyle(int tabIndex) {
        for (int i = 0; i < tabViews.length; i++) {
            if (i == tabIndex) {
                tabViews[i].setTextColor(Color.parseColor("#027ffe"));
                Drawable drawable = this.getResources().getDrawable(R.drawable.bg_tab_sel);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                tabViews[i].setCompoundDrawables(null, null, null, drawable);
            } else {
                tabViews[i].setTextColor(Color.parseColor("#999999"));
                tabViews[i].setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * viewpager改变监听
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // A swipe onto page 0 while logged out opens login, pushes the pager back to page 1
            // and restyles the tabs for page 1 explicitly.
            if (position == 0) {
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    mViewPager.setCurrentItem(1);
                    updateTabStyle(1);
                    return;
                }
            }
            updateTabStyle(position);
        }
    }

    private void initViewPager() {
        // The pages are fetched by route path and cast to Fragment. The order of the adds below
        // fixes their pager positions.
        Fragment imFragment = (Fragment) ARouter.getInstance().build("/im/Im_Conversation").navigation();
        Fragment communityFragment = (Fragment) ARouter.getInstance().build("/sns/SnsCommunityFragment").navigation();

        fragments.add(imFragment);
        fragments.add(communityFragment);

        // The child fragment manager makes these pages children of this fragment rather than of
        // the activity.
        AdapterViewPager adapter = new AdapterViewPager(this.getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(new ClassmateFragment.PageChangeListener());
    }

    @Override
    public String getBoxLocation() {
        return "04";
    }

    @Override
    public Fragment getFragment2() {
        return this;
    }

    private void initTopLayoutMargin() {
        // The int from c_2.a is applied as the top margin of the top layout. LayoutParams margins
        // are in pixels.
        int id = c_2.a(mContext);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTop.getLayoutParams();
        params.topMargin = id;
        mLayoutTop.setLayoutParams(params);
    }

    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent event) {
        // This applies the same logged-out fallback to page 1 as onResume, without opening the
        // login screen.
        if (UserSession.getInstance().isLoggedOut()) {
            mViewPager.setCurrentItem(1);
            updateTabStyle(1);
        }
    }
}
