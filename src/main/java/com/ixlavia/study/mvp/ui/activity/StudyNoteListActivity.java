/*
 * Shows a two-tab pager of note lists, with a title bar whose actions close the screen or open the
 * note-publishing screen. initView supplies the layout, and initData then fills the title bar and
 * builds the pages. Both pages use the same fragment class and differ only in the boolean argument
 * "IS_MY_NOTE", which is true for the first tab and false for the second. No Dagger component is
 * built for this screen, and useFragment asks the base class for fragment support.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.helper.TabStyleHelper;
import com.ixlavia.study.mvp.ui.adapter.ArrayTitlePagerAdapter;
import com.ixlavia.study.mvp.ui.fragment.StudyNoteListItemFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * Description:此类描述 笔记列表
 */
public class StudyNoteListActivity extends BaseActivity {

    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    /**
     * Backing list handed to the pager adapter. initData clears it first so that a repeated call
     * does not stack extra fragments.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_note;
    }

    /**
     * Applies the shared tab styling to the indicator. It is called only after the indicator has
     * been attached to the pager.
     */
    private void initTabs() {
        TabStyleHelper styleHelper = new TabStyleHelper();
        styleHelper.applyTabStyle(this, indicator);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_span");

        titleBar.getCenterTextView().setText("学习笔记");
        titleBar.getRightTextView().setText("添加");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 finishes the activity. Action 3 records the add event with both log
                // helpers and then starts the publish screen. Any other action is ignored.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_add");
                    StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_note_add");
                    Intent intent = new Intent(StudyNoteListActivity.this, StudyPublishNoteActivity.class);
                    startActivity(intent);
                }
            }
        });


        // mTitles is created only when i is 0, so the loop depends on index 0 running before index
        // 1. The array has one slot per tab, two in all.
        String[] mTitles = null;
        Bundle bundle;
        fragments.clear();
        for (int i = 0; i < 2; i++) {
            bundle = new Bundle();
            if (i == 0) {
                mTitles = new String[2];
                mTitles[i] = getResources().getString(R.string.study_note_mine);
                bundle.putBoolean("IS_MY_NOTE", true);
            } else {
                mTitles[i] = getResources().getString(R.string.study_note_classmate);
                bundle.putBoolean("IS_MY_NOTE", false);
            }

            StudyNoteListItemFragment fragment = new StudyNoteListItemFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
            // The adapter, the indicator link, the tab style and the offscreen limit are all set
            // again on each pass. After the first pass the pager holds one page; after the second
            // it holds both, and that final state is what the user sees.
            ArrayTitlePagerAdapter adapter = new ArrayTitlePagerAdapter(getSupportFragmentManager(), fragments, mTitles);
            viewPager.setAdapter(adapter);
            indicator.setViewPager(viewPager);
            initTabs();
            // A limit of 2 with two pages keeps both fragments alive, so switching tabs does not
            // rebuild either one.
            viewPager.setOffscreenPageLimit(2);

        }

    }

    /**
     * Left empty because this screen has no injected presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean useFragment() {
        return true;
    }


}
