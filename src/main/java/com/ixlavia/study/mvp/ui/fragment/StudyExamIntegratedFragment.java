/*
 * Shows one sub-question of a composite exam question: the shared stem is rendered as rich text at
 * the top, and the sub-question itself is handed to a child fragment chosen by its type. initData
 * reads the stem bean, the sub-question bean, the result bean, the sub-question's position and
 * count, the index and the review and auto flags from the arguments. It then sets the title and
 * attaches the child. Each child gets the same argument keys that StudyExamFillFragment reads, so
 * the result bean, index and review flag pass straight through to whichever type handles the
 * sub-question.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudyRatingBean;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

public class StudyExamIntegratedFragment extends BaseFragment {
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionNum)
    TextView questionNum;
    @BindView(R2.id.questionContent)
    TextView questionContent;
    /**
     * Whole composite question; only its content is used, as the stem text above the child.
     */
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * The sub-question to show; its type picks the child fragment, and it is passed to that child
     * as its StudySubjectBean.
     */
    private StudySubjectBean subSubjectBean;
    /**
     * Sub-question number shown in the title and as the first half of position/total.
     */
    private int position;
    private int totalPosition;
    private boolean showAnswer;
    /**
     * Passed as "auto" only to the question-type child, together with rating.
     */
    private boolean autoNext;
    private StudyRatingBean rating;
    private int index;
    private View rootView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /*"radio": 单选题
    "checkbox": 多选题
    "question": 简答题
    "pull": 拉线题
    "fill": 填空题
    "whether": 判断题*/

    private void loadSubFragment() {
        // The stem is drawn only when it has content. The child is attached only when a
        // sub-question exists and its type is one of the six names in the switch; any other type
        // leaves the container empty.
        if (null != subjectBean) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }
        }

        if (null != subSubjectBean) {
            // This local string shadows the questionType TextView field for the rest of the
            // method.
            String questionType = subSubjectBean.getInfoBean().getQASTORE_TYPE();
            // A switch on a String compares with equals, so the type must match these lowercase
            // names exactly.
            switch (questionType) {
                case "radio":
                    StudyExamRadioFragment radioFragment = new StudyExamRadioFragment();
                    Bundle radioBundle = new Bundle();
                    radioBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    radioBundle.putParcelable("CheckedBean", checkedBean);
                    radioBundle.putBoolean("isShowAns", showAnswer);
                    radioBundle.putInt("index", index);
                    radioFragment.setArguments(radioBundle);
                    attachChild(radioFragment);
                    break;
                case "checkbox":
                    StudyExamCheckBoxFragment checkBoxFragment = new StudyExamCheckBoxFragment();
                    Bundle checkboxBundle = new Bundle();
                    checkboxBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    checkboxBundle.putParcelable("CheckedBean", checkedBean);
                    checkboxBundle.putBoolean("isShowAns", showAnswer);
                    checkboxBundle.putInt("index", index);
                    checkBoxFragment.setArguments(checkboxBundle);
                    attachChild(checkBoxFragment);
                    break;
                case "question":
                    StudyExamQuestionFragment questionFragment = new StudyExamQuestionFragment();
                    Bundle questionBundle = new Bundle();
                    questionBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    questionBundle.putParcelable("CheckedBean", checkedBean);
                    questionBundle.putBoolean("isShowAns", showAnswer);
                    questionBundle.putInt("index", index);
                    // Only this child also receives the auto flag and the rating bean.
                    questionBundle.putBoolean("auto", autoNext);
                    questionBundle.putParcelable("Rating", rating);
                    questionFragment.setArguments(questionBundle);
                    attachChild(questionFragment);
                    break;
                case "pull":
                    StudyExamPullFragment pullFragment = new StudyExamPullFragment();
                    Bundle pullBundle = new Bundle();
                    pullBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    pullBundle.putParcelable("CheckedBean", checkedBean);
                    pullBundle.putBoolean("isShowAns", showAnswer);
                    pullBundle.putInt("index", index);
                    pullFragment.setArguments(pullBundle);
                    attachChild(pullFragment);
                    break;
                case "fill":
                    StudyExamFillFragment fillFragment = new StudyExamFillFragment();
                    Bundle fillBundle = new Bundle();
                    fillBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    fillBundle.putParcelable("CheckedBean", checkedBean);
                    fillBundle.putBoolean("isShowAns", showAnswer);
                    fillBundle.putInt("index", index);
                    fillFragment.setArguments(fillBundle);
                    attachChild(fillFragment);
                    break;
                case "whether":
                    StudyExamWhetherFragment whetherFragment = new StudyExamWhetherFragment();
                    Bundle whetherBundle = new Bundle();
                    whetherBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    whetherBundle.putParcelable("CheckedBean", checkedBean);
                    whetherBundle.putBoolean("isShowAns", showAnswer);
                    whetherBundle.putInt("index", index);
                    whetherFragment.setArguments(whetherBundle);
                    attachChild(whetherFragment);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * replace removes whatever child is in R.id.container before adding the new one, so attaching
     * again swaps the child instead of stacking it. commit schedules the change to run later on
     * the main thread rather than at once.
     */
    private void attachChild(Fragment fragment) {
        FragmentManager fgManager = getChildFragmentManager();
        FragmentTransaction transaction = fgManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * For example, position 2 of 5 shows 综合题(第2道小题) and 2/5.
     */
    private void updateTitle() {
        questionType.setText("综合题(第" + position + "道小题)");
        questionNum.setText(position + "/" + totalPosition);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, position and total stay 0 and the beans stay null, and
        // loadSubFragment then skips both the stem and the child.
        if (null != getArguments()) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            subSubjectBean = getArguments().getParcelable("SubStudySubjectBean");
            position = getArguments().getInt("Position");
            totalPosition = getArguments().getInt("TotalPosition");
            index = getArguments().getInt("index", 0);
            showAnswer = getArguments().getBoolean("isShowAns", false);
            autoNext = getArguments().getBoolean("auto",false);
            rating = getArguments().getParcelable("Rating");
        }
        updateTitle();
        loadSubFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the cached view tree; it is detached from its old parent first because a view
        // can't be added to a second parent.
        if (null != rootView) {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.study_fragment_integrated, container, false);
        return rootView;
    }

    @Override
    protected void loadData() {

    }
}
