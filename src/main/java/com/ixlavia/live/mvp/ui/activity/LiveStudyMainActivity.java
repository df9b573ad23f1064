/*
 * Shows a three-tab screen of live-session lists. initData copies the launch extras into static
 * AppConfig fields, makes the title bar close the screen, and builds three LiveStateListFragment
 * pages that differ only by a state key. Those pages go into a ViewPager driven by a styled tab
 * indicator. The AppConfig values are process-wide state that stays set while this screen lives
 * and is reset to null in onDestroy. initData needs the bound view fields to be already set.
 */
package com.ixlavia.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.PXtoDPTools;
import com.ixlavia.live.R;
import com.ixlavia.live.R2;
import com.ixlavia.live.app.AppConfig;
import com.ixlavia.live.di.component.LiveStudyMainComponent;
import com.ixlavia.live.di.module.LiveStudyMainModule;
import com.ixlavia.live.mvp.contract.LiveStudyMainContract;
import com.ixlavia.live.mvp.presenter.LiveStudyMainPresenter;
import com.ixlavia.live.mvp.ui.fragment.LiveStateListFragment;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

@Route(path = "/Live/LiveStudyMainActivity")
public class LiveStudyMainActivity extends BaseActivity<LiveStudyMainPresenter> implements LiveStudyMainContract.View2 {


    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.tabs)
    TabPageIndicator mTabs;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;
    private ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * Tab labels are matched by index to the fragments list, so both must keep the same order and
     * length.
     */
    private String[] titles={"进行中","待开始","已结束"};


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.live_activity_live_study_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extras, the AppConfig fields keep whatever values they already hold, which is
        // null after a previous instance's onDestroy.
        if (getIntent().getExtras()!=null){
            AppConfig.termCourseId=getIntent().getExtras().getString("TERMCOURSE_ID");
            AppConfig.courseId=getIntent().getExtras().getString("COURSE_ID");
            AppConfig.classId=getIntent().getExtras().getString("CLASS_ID");
            AppConfig.userId=getIntent().getExtras().getString("USER_ID");
            AppConfig.userName=getIntent().getExtras().getString("USER_NAME");
            AppConfig.phone=getIntent().getExtras().getString("Phone");
        }

        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action value 2 closes the screen; any other title bar click is ignored.
                if (action==2)finish();
            }
        });


        // Insertion order sets page order: page 0 is "tutoring", 1 is "notutor" and 2 is
        // "tutorend", each labelled by the title at the same index.
        LiveStateListFragment live=LiveStateListFragment.newInstance("tutoring");
        LiveStateListFragment live2=LiveStateListFragment.newInstance("notutor");
        LiveStateListFragment live3=LiveStateListFragment.newInstance("tutorend");
        fragments.add(live);
        fragments.add(live2);
        fragments.add(live3);

        AdapterViewPager adapter=new AdapterViewPager(getSupportFragmentManager(),fragments,titles);
        mViewPager.setAdapter(adapter);
        mTabs.setViewPager(mViewPager);
        setupTabIndicator();
        // A limit of 3 covers every other page from any of the three, so no page fragment is torn
        // down while swiping between them.
        mViewPager.setOffscreenPageLimit(3);
    }

    private void setupTabIndicator(){
        mTabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        mTabs.setDividerColor(android.R.color.transparent);
        mTabs.setIndicatorColor(Color.parseColor("#3392ff"));
        mTabs.setUnderlineColor(Color.WHITE);
        mTabs.setTextColorSelected(Color.parseColor("#3392ff"));
        mTabs.setTextColor(Color.parseColor("#676767"));
        // Converts 14sp to pixels for the current display density.
        mTabs.setTextSize(PXtoDPTools.sp2px(LiveStudyMainActivity.this,14));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module as the view, then
        // injects this activity's fields.
        LiveStudyMainComponent.builder().appComponent(appComponent).liveStudyMainModule(new LiveStudyMainModule(this)).build().inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared values set in initData, so a later launch without extras does not
        // inherit this session's ids and user details.
        AppConfig.termCourseId=null;
        AppConfig.courseId=null;
        AppConfig.classId=null;
        AppConfig.userId=null;
        AppConfig.userName=null;
        AppConfig.phone=null;
    }
}
