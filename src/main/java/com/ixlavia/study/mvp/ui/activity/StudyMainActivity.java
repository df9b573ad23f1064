/*
 * Hosts the study screen as four tabs, each a fragment in a fragment tab host paired with the
 * radio button at the same index of two parallel arrays. initData copies course and user extras
 * from the launching intent into static AppConfig fields, asks the presenter for its first data,
 * wires the title bar, builds the tabs and opens tab 0. Radio button clicks go through onClick,
 * which sets the title and calls selectTab. onDestroy resets each of those AppConfig fields to
 * null, so their values last only while this activity lives.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.ixlavia.commonres.CommonFragmentTabHost;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.di.component.DaggerStudyMainComponentImpl;
import com.ixlavia.study.mvp.contract.StudyPageUrlContract;
import com.ixlavia.study.mvp.presenter.StudyMainPresenter;
import com.ixlavia.study.mvp.ui.fragment.StudyCourseFragment;
import com.ixlavia.study.mvp.ui.fragment.StudySituationFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyTeacherFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyToolFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 主界面页面
 */
@Route(path = "/study/StudyMainActivity")
public class StudyMainActivity extends BaseActivity<StudyMainPresenter> implements StudyPageUrlContract.View2 {
    private CommonFragmentTabHost tabHost;
    private RadioGroup tabGroup;
    /**
     * Radio button ids in tab order; index i here must match tabFragments[i], because selectTab
     * uses one index for both arrays.
     */
    private int[] tabIds = new int[]{R.id.tab_rb_course, R.id.tab_rb_tool, R.id.tab_rb_condition, R.id.tab_rb_teacher};


    @BindView(R.id.tab_rb_course)
    RadioButton tabRbCourse;
    @BindView(R.id.tab_rb_tool)
    RadioButton tabRbTool;
    @BindView(R.id.tab_rb_condition)
    RadioButton tabRbCondition;
    @BindView(R.id.tab_rb_teacher)
    RadioButton tabRbTeacher;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    //Fragment 集合，依次和RadioButton关联
    private final Class[] tabFragments = {StudyCourseFragment.class,
            StudyToolFragment.class, StudySituationFragment.class, StudyTeacherFragment.class};

    /**
     * @param index :选择，跳转页面标志位
     */
    private void selectTab(int index) {
        //切换到对应的Tab
        tabHost.setCurrentTab(index);
        // Checking the radio button keeps the button row in step with the tab host, for example
        // selectTab(2) shows the third fragment and checks tab_rb_condition. An index outside 0 to
        // 3 throws ArrayIndexOutOfBoundsException on tabIds.
        tabGroup.check(tabIds[index]);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //解析intent中的数据
        if (getIntent().getExtras() != null) {
            // When extras exist, each key is read on its own and a missing key leaves null in its
            // AppConfig field; without extras, AppConfig keeps whatever it already held.
            AppConfig.classId = getIntent().getExtras().getString("CLASS_ID");
            AppConfig.termCourseId = getIntent().getExtras().getString("TERMCOURSE_ID");
            AppConfig.courseId = getIntent().getExtras().getString("COURSE_ID");
            AppConfig.userId = getIntent().getExtras().getString("USER_ID");
            AppConfig.userName = getIntent().getExtras().getString("USER_NAME");
            AppConfig.courseName = getIntent().getExtras().getString("COURSE_NAME");
            AppConfig.chooseId = getIntent().getExtras().getString("CHOOSE_ID");
            AppConfig.typeId = getIntent().getExtras().getString("TYPE_ID");
            AppConfig.appId = getIntent().getExtras().getString("APP_ID");
        }

        mPresenter.loadFirstData();

        titleBar.getCenterTextView().setText("学习");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 asks the presenter for its second load and then closes the activity.
                if (action == 2) {
                    mPresenter.loadSecondData();
                    finish();
                }
            }
        });

        tabHost = (CommonFragmentTabHost) findViewById(android.R.id.tabhost);
        tabGroup = (RadioGroup) findViewById(R.id.tab_rg_menu);

        // setup runs before any tab is added, giving the host the fragment manager and the
        // realtabcontent container the tab fragments are shown in.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        //依次添加Fragment到FragmentTabHost
        int count = tabFragments.length;
        // Each tab uses its index as both tag and indicator text, so tags run from "0" to "3", and
        // no arguments bundle is passed to the fragments.
        for (int i = 0; i < count; i++) {
            // 给每个Tab按钮设置标签和文字
            TabHost.TabSpec spec = tabHost.newTabSpec("" + i)
                    .setIndicator("" + i);
            // 将Tab按钮添加进Tab选项卡中
            tabHost.addTab(spec, tabFragments[i], null);
        }

        // Opening tab 0 matches the title already set on the title bar above.
        selectTab(0);
    }

    @OnClick({R.id.tab_rb_course, R.id.tab_rb_tool, R.id.tab_rb_condition,
            R.id.tab_rb_teacher})
    public void onClick(View v) {
        // Each button sets its own title and selects the tab at its position in tabIds; a view id
        // outside these four does nothing.
        if (v.getId() == R.id.tab_rb_course) {
            titleBar.getCenterTextView().setText("学习");
            selectTab(0);
        } else if (v.getId() == R.id.tab_rb_tool) {
            titleBar.getCenterTextView().setText("工具");
            selectTab(1);
        } else if (v.getId() == R.id.tab_rb_condition) {
            titleBar.getCenterTextView().setText("学情");
            selectTab(2);
        } else if (v.getId() == R.id.tab_rb_teacher) {
            titleBar.getCenterTextView().setText("老师");
            selectTab(3);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects this
        // activity's fields.
        DaggerStudyMainComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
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

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing runs after super.onDestroy, so any later reader of AppConfig sees null for
        // every field that initData set.
        AppConfig.classId = null;
        AppConfig.termCourseId = null;
        AppConfig.courseId = null;
        AppConfig.userId = null;
        AppConfig.userName = null;
        AppConfig.courseName = null;
        AppConfig.chooseId = null;
        AppConfig.typeId = null;
        AppConfig.appId = null;
    }

    @Override
    public boolean useFragment() {
        // Returns true, since this activity shows its tab content as fragments.
        return true;
    }
}
