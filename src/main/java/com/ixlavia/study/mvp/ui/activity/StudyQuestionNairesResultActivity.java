/*
 * Shows a survey's combined results as pages the user swipes through. initData reads ActId,
 * ActType and TaskId from the launching intent and asks the injected presenter to load results.
 * The presenter answers through showTopicOptionsWithTitle, which reveals the content, prints the
 * participant count and builds one fragment per topic that is not free text. If there are no
 * extras or no presenter, nothing is requested.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyQuestionNairesResultComponent;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.QuestionResultPagerAdapter;
import com.ixlavia.study.mvp.ui.fragment.StudyQuestionNairesResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyQuestionNairesResultActivity extends BaseActivity<StudyQuestionNairesResultPresenter> implements StudyQuestionNairesResultContract.View2 {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.personNum)
    TextView personNum;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Pages handed to the pager adapter, one per kept topic, in the order of the incoming list;
     * nothing here removes entries from it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initTitleBar() {
        titleBar.getCenterTextView().setText("结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int i, String s) {
                // Only title-bar action code 2 closes the screen; every other click is ignored.
                if (i == 2)
                    finish();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        // With no extras no load starts, and the loading layout is never switched to its content.
        if (getIntent().getExtras() != null) {
            String ActId = getIntent().getExtras().getString("ActId");
            String ActType = getIntent().getExtras().getString("ActType");
            String TaskId = getIntent().getExtras().getString("TaskId");
            if (null != mPresenter) {
                // The arguments go in as activity id, task id, then type, which is not the order
                // the extras are read in.
                mPresenter.loadResults(ActId, TaskId, ActType);
            }
        }
    }

    @Override
    public void showTopicOptionsWithTitle(List<StudyQuestionNairesTopicOptBean> topicOptionsWithTitle, String result) {
        loading.showContent();
        // The count arrives as a string and is inserted as it is. The text reads "N people took
        // part, results below (swipe left and right)".
        personNum.setText("共" + result + "人参与，结果如下(左右滑动查看)：");
        List<StudyQuestionNairesTopicOptBean> list = new ArrayList<>();
        //过滤问答题
        for (StudyQuestionNairesTopicOptBean bean : topicOptionsWithTitle) {
            // Only the exact type "question" is dropped. For three topics where one is "question",
            // two pages are built.
            if (!bean.getTopic().getMap().getSUBJECT_TYPE().equals("question"))
                list.add(bean);
        }
        for (StudyQuestionNairesTopicOptBean bean : list) {
            StudyQuestionNairesResultFragment fragment = new StudyQuestionNairesResultFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its topic through its arguments under the key "TopicBean", so
            // the fragment manager can recreate it with the same data.
            bundle.putParcelable("TopicBean", bean);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter gets the whole fragments list, and the activity's support fragment manager
        // holds the pages.
        QuestionResultPagerAdapter adapter = new QuestionResultPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_question_naires_result;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter into mPresenter with this activity as the view. initData
        // checks mPresenter for null before using it.
        DaggerStudyQuestionNairesResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * Left empty: this screen shows no progress dialog and relies on the LoadingLayout, which
     * showTopicOptionsWithTitle switches to content.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }
}
