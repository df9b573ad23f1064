/*
 * Teacher Q&A screen: a ViewPager with three tabs, each an instance of the same fragment told its
 * list by the "fType" argument. The fragments are built in initData, handed to a title pager
 * adapter and linked to the tab indicator, which is then styled. The title bar's back button
 * closes the screen, and its right button logs the action and opens the add-question page.
 */
package com.ixlavia.study.mvp.ui.activity;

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
import com.ixlavia.study.R2;
import com.ixlavia.study.helper.TabStyleHelper;
import com.ixlavia.study.mvp.ui.adapter.ArrayTitlePagerAdapter;
import com.ixlavia.study.mvp.ui.fragment.StudySolveQuestionItemFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

public class StudySolveQuestionActivity extends BaseActivity {
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.indicator)
    TabPageIndicator indicator;
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;

    /**
     * Filled once in initData, in tab order; the pager adapter reads from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private void setupIndicator(){
        new TabStyleHelper().applyTabStyle(this,indicator);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Records that the Q&A screen was opened.
        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_answer_span");
        titleBar.getCenterTextView().setText("教师答疑");
        titleBar.getRightTextView().setText("添加");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int position, String strButtonTitle) {
                // 2: left back button, 3: right "添加" action
                if(position == 2){
                    finish();
                }else if(position == 3){
                    DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_answer_add");
                    StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_answer_add");
                    ArmsUtils.startActivity(StudyAddQuestionActivity.class);
                }
            }
        });
        //标题数组
        String[] titles = new String[3];
        //类型：1已解答 ，2未解答，3我的答疑
        for (int i = 0; i < titles.length; i++) {
            // Tab index maps to type: 0 gives 1 (answered), 1 gives 2 (unanswered), 2 gives 3
            // (mine). The titles array is filled in the same order so each tab label matches its
            // fragment.
            int type = 1;
            Bundle b = new Bundle();
            if (i == 0) {
                titles[i] = "已解答";
                type = 1;
            } else if (i == 1) {
                titles[i] = "未解答";
                type = 2;
            } else {
                titles[i] = "我的答疑";
                type = 3;
            }
            b.putInt("fType", type);
            StudySolveQuestionItemFragment fragment = new StudySolveQuestionItemFragment();
            fragment.setArguments(b);
            fragments.add(fragment);
        }

        // Titles and fragments are paired by index, so both arrays must stay the same length.
        ArrayTitlePagerAdapter adapter = new ArrayTitlePagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The indicator is linked after the adapter is set, and styling runs after that link.
        indicator.setViewPager(viewPager);
        setupIndicator();
        // With three pages, a limit of 3 keeps every tab alive, so switching tabs does not rebuild
        // them.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_solve_question;
    }

    /**
     * Left empty because this screen uses no injected presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
