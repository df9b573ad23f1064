/*
 * Hosts one sub-question of a composite question. initData reads the parent question, the
 * sub-question, a result bean, the position, the total count and the review flag, and shows the
 * position in the header. showSubQuestion then renders the parent's content as rich text and picks
 * a child fragment by the sub-question's type. The chosen child gets the sub-question, the result
 * bean and the flag under the keys the child fragments read, and it is placed in the container
 * through the child fragment manager.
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
import com.ixlavia.ouc.R;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.zzhoujay.richtext.RichText;
import com.jess.arms.di.component.AppComponent;

public class StudyPracticeIntegratedFragment extends BaseFragment {
    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionNum)
    TextView questionNum;
    @BindView(R.id.questionContent)
    TextView questionContent;
    private View rootView;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Decides which child fragment is shown; the parent bean only supplies the content text.
     */
    private StudySubjectBean subSubjectBean;

    private boolean showAns;
    /**
     * Shown as-is in the header. getInt yields 0 when the key is missing.
     */
    private int position;
    private int totalPosition;

    private void showSubQuestion() {
        // Content is rendered only when the parent question has a non-empty body.
        if (subjectBean != null && !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT()))
            RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);

        if (subSubjectBean != null) {
            // A switch on a String: a null type throws NullPointerException, and a type that
            // matches no case adds no child, so the container stays empty.
            switch (subSubjectBean.getInfoBean().getQASTORE_TYPE()) {
                case "radio":
                    StudyPracticeRadioFragment radioFragment = new StudyPracticeRadioFragment();
                    Bundle radioBundle = new Bundle();
                    // Every case passes the same three arguments. The keys must match what the
                    // child reads; for example, StudyPracticeFillFragment reads StudySubjectBean,
                    // CheckedBean and isShowAns.
                    radioBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    // The parent's result bean is passed on; no separate bean is made for the
                    // sub-question.
                    radioBundle.putParcelable("CheckedBean", checkedBean);
                    radioBundle.putBoolean("isShowAns", showAns);
                    radioFragment.setArguments(radioBundle);
                    replaceFragment(radioFragment);
                    break;
                case "whether":
                    StudyPracticeWhetherFragment wetherFragment = new StudyPracticeWhetherFragment();
                    Bundle wetherBundle = new Bundle();
                    wetherBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    wetherBundle.putParcelable("CheckedBean", checkedBean);
                    wetherBundle.putBoolean("isShowAns", showAns);
                    wetherFragment.setArguments(wetherBundle);
                    replaceFragment(wetherFragment);
                    break;

                case "checkbox":

                    StudyPracticeCheckBoxFragment practiceFillFragment = new StudyPracticeCheckBoxFragment();
                    Bundle checkboxBundle = new Bundle();
                    checkboxBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    checkboxBundle.putParcelable("CheckedBean", checkedBean);
                    checkboxBundle.putBoolean("isShowAns", showAns);
                    practiceFillFragment.setArguments(checkboxBundle);
                    replaceFragment(practiceFillFragment);
                    break;
                case "question":

                    StudyPracticeQuestionFragment practiceQuestionFragment = new StudyPracticeQuestionFragment();
                    Bundle questionBundle = new Bundle();
                    questionBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    questionBundle.putParcelable("CheckedBean", checkedBean);
                    questionBundle.putBoolean("isShowAns", showAns);
                    practiceQuestionFragment.setArguments(questionBundle);
                    replaceFragment(practiceQuestionFragment);
                    break;
                case "fill":

                    StudyPracticeFillFragment practiceCheckBoxFragment = new StudyPracticeFillFragment();
                    Bundle fileBundle = new Bundle();
                    fileBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    fileBundle.putParcelable("CheckedBean", checkedBean);
                    fileBundle.putBoolean("isShowAns", showAns);
                    practiceCheckBoxFragment.setArguments(fileBundle);
                    replaceFragment(practiceCheckBoxFragment);
                    break;
                case "pull":

                    StudyPracticePullFragment pullFragment = new StudyPracticePullFragment();
                    Bundle pullBundle = new Bundle();
                    pullBundle.putParcelable("StudySubjectBean", subSubjectBean);
                    pullBundle.putParcelable("CheckedBean", checkedBean);
                    pullBundle.putBoolean("isShowAns", showAns);
                    pullFragment.setArguments(pullBundle);
                    replaceFragment(pullFragment);
                    break;
            }
        }
    }

    private void replaceFragment(Fragment fragment) {
        // The child fragment manager ties the child's lifecycle to this fragment rather than to
        // the activity.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any child already in the container, so running showSubQuestion again
        // leaves only the newest one.
        transaction.replace(com.ixlavia.study.R.id.container, fragment);
        // commit is asynchronous, so the child appears when the transaction runs, not when this
        // returns. Committing after the state has been saved throws IllegalStateException.
        transaction.commit();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the cached tree is detached before it is reused.
        if (rootView != null) {
            // 先将它的parent中删除自己
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // 返回删除后的rootView
            return rootView;
        }
        // This layout holds the container that replaceFragment fills.
        rootView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_integrated, container, false);
        return rootView;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            subSubjectBean = getArguments().getParcelable("SubStudySubjectBean");
            position = getArguments().getInt("Position");
            totalPosition = getArguments().getInt("TotalPosition");
            showAns = getArguments().getBoolean("isShowAns", false);
        }
        // For example, Position 2 and TotalPosition 5 show 综合题(第2道小题) and 2/5.
        questionType.setText("综合题(第" + position + "道小题)");
        questionNum.setText(position + "/" + totalPosition);

        // Must run after the arguments are read, because it uses the beans they fill.
        showSubQuestion();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }
}
