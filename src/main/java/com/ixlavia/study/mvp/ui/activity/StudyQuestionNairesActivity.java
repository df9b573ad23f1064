/*
 * Runs a paged questionnaire for one activity and task, identified by ids from the intent extras.
 * The presenter loads the topics and calls showTopicOptions, which builds one page per radio,
 * checkbox or question topic. Each page is given a new answer bean in its arguments, and the same
 * bean is added to checkedBeans, which is what gets submitted. The previous and next buttons move
 * the pager, and the next button's label switches it between moving forward and submitting. When
 * the presenter reports no questionnaire, refresh events may be posted and the result screen
 * replaces this one.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyQuestionNairesComponent;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionNairesPagerAdapter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyQuestionNairesCheckboxFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyQuestionNairesQuestionFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyQuestionNairesRadioFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class StudyQuestionNairesActivity extends BaseActivity<StudyQuestionNairesPresenter>
        implements StudyQuestionNairesContract.View2 {


    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R2.id.lastBtn)
    Button lastBtn;
    @BindView(R2.id.nextBtn)
    Button nextBtn;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * fragments and checkedBeans run in parallel: index i of each belongs to the same topic, and
     * showTopicOptions rebuilds both together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    //此处保存用户已选答案
    private List<StudyQuestionNairesCheckedBean> checkedBeans = new ArrayList<>();

    /**
     * The page shown by the buttons, reset to 0 on each rebuild. hasPrevious and hasNext read the
     * pager's current item, not this field.
     */
    private int currentIndex = 0;

    private String actId;
    private String actType;
    private String taskId;
    /**
     * getInt gives 0 when the extra is missing. Only 1 and 2 lead to an event in
     * showQuestionnaireEmpty.
     */
    private int openType;

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_question_naires;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras, all three ids stay null and the presenter is still asked to load
        // questions with them.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            actType = getIntent().getExtras().getString("ActType");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
        }
        initTitleAndLoading();
        loadQuestions();
    }

    private void initTitleAndLoading() {
        titleBar.getCenterTextView().setText("问卷调查");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Action 2 closes the questionnaire. Other actions do nothing.
                switch (action) {
                    case 2:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry requests the topics again, and showTopicOptions clears the old pages when they
        // arrive.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadQuestions();
            }
        });
    }

    private void loadQuestions(){
        if(mPresenter != null){
            mPresenter.loadQuestions(actId,taskId,actType);
        }
    }

    @OnClick({R2.id.lastBtn, R2.id.nextBtn})
    public void onViewClicked(View view) {
        // Going back leaves the last page, so a submit label turns back into the next label.
        if (view.getId() == R.id.lastBtn) {
            if (hasPrevious()) {
                currentIndex--;
                showCurrentPage();
                if(nextBtn.getText().toString().equals("提交")){
                    nextBtn.setText("下一题");
                }
            } else {
                disPlayGeneralMsg("没有上一题了");
            }
        } else if (view.getId() == R.id.nextBtn) {
            // The button text acts as the flag for being on the last page. With that label, a
            // click submits instead of moving.
            if(nextBtn.getText().toString().equals("提交")){
                submitAnswers();
                return;
            }
            // With 3 pages at item 1, index becomes 2 and showCurrentPage sets the submit label,
            // so the next click submits.
            if (hasNext()) {
                currentIndex++;
                showCurrentPage();
            } else {
                disPlayGeneralMsg("没有下一题了");
            }
        }
    }

    private boolean hasPrevious() {
        if (viewpager.getCurrentItem() == 0) {
            return false;
        }
        return true;
    }

    private boolean hasNext() {
        // The last index is size minus one. With a single page, item 0 is already the last page.
        if (viewpager.getCurrentItem() == fragments.size() - 1) {
            return false;
        }
        return true;
    }

    private void showCurrentPage() {
        viewpager.setCurrentItem(currentIndex);
        // This only sets the submit label. Restoring the other label is done in the
        // previous-button branch.
        if (currentIndex == fragments.size() - 1) {
            nextBtn.setText("提交");
        }
    }

    /**
     * Sends checkedBeans in page order, together with the activity and task ids.
     */
    private void submitAnswers() {
        if(mPresenter != null){
            mPresenter.submitAnswers(actId,taskId,checkedBeans);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyQuestionNairesComponent.builder()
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
        disPlayGeneralMsg(message);
    }

    @Override
    public void showQuestionnaireEmpty() {
        // Posts a tagged event chosen by openType, then opens the result screen with the same
        // three ids and finishes this one.
        if(openType == 1){
            EventBus.getDefault().post(new StudyRefreshEvent(),"Refresh");
        }else if(openType == 2){
            EventBus.getDefault().post(new StudyVideoActFinishEvent(),"VideoActFinish");
        }
        Intent intent = new Intent(this, StudyQuestionNairesResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ActId",actId);
        bundle.putString("ActType",actType);
        bundle.putString("TaskId",taskId);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
        finish();
    }

    @Override
    public void showTopicOptions(List<StudyQuestionNairesTopicOptBean> bean) {
        // Both lists are cleared before a rebuild so that a retry does not add pages after the old
        // ones.
        if (fragments.size() != 0) {
            fragments.clear();
        }
        if (checkedBeans.size() != 0) {
            checkedBeans.clear();
        }
        // A null or empty result shows the empty text and leaves the pager with whatever adapter
        // it had.
        if (bean == null || bean.size() == 0) {
            loading.showEmpty();
            return;
        }
        for (StudyQuestionNairesTopicOptBean beanItem : bean) {
            StudyQuestionNairesCheckedBean checkedBean = null;
            BaseFragment fragment = null;
            switch (beanItem.getTopic().getMap().getSUBJECT_TYPE()) {
                case "radio":
                    checkedBean = new StudyQuestionNairesCheckedBean();
                    fragment = new StudyQuestionNairesRadioFragment();
                    Bundle radioBundle = new Bundle();
                    radioBundle.putParcelable("TopicBean", beanItem);
                    radioBundle.putParcelable("CheckedBean", checkedBean);
                    fragment.setArguments(radioBundle);
                    break;
                case "checkbox":
                    checkedBean = new StudyQuestionNairesCheckedBean();
                    fragment = new StudyQuestionNairesCheckboxFragment();
                    Bundle checkboxBundle = new Bundle();
                    checkboxBundle.putParcelable("TopicBean", beanItem);
                    checkboxBundle.putParcelable("CheckedBean", checkedBean);
                    fragment.setArguments(checkboxBundle);
                    break;
                case "question":
                    checkedBean = new StudyQuestionNairesCheckedBean();
                    fragment = new StudyQuestionNairesQuestionFragment();
                    Bundle questionBundle = new Bundle();
                    questionBundle.putParcelable("TopicBean", beanItem);
                    questionBundle.putParcelable("CheckedBean", checkedBean);
                    fragment.setArguments(questionBundle);
                    break;
                default:
                    // unknown subject types get no page
                    continue;
            }
            // Topics of an unknown type skip this step, so neither list gets an entry and the
            // indexes stay aligned.
            fragments.add(fragment);
            checkedBeans.add(checkedBean);
        }
        // A new adapter is created for each rebuild, holding the freshly built page list.
        StudyQuestionNairesPagerAdapter adapter = new StudyQuestionNairesPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        currentIndex = 0;
        // One page starts on the submit label. Zero pages happen when every topic type is unknown,
        // and they start on the next label.
        nextBtn.setText(fragments.size() == 1 ? "提交" : "下一题");
        loading.showContent();
    }

    @Override
    public void onSubmitSuccess() {
        loading.showError();
    }

}
