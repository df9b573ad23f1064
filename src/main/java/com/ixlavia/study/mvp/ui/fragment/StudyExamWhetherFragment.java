/*
 * Presents a yes-or-no exam question using the same layout and option adapter as the single-choice
 * screen. It saves the user's choice into a checked bean that arrives with the subject bean in the
 * fragment arguments. initData reads the arguments, initViews prepares the list and its click
 * handling, and showAnswers binds the question and, in review mode, the result panel. The two
 * navigation buttons post bus events tagged for the previous and next question, each carrying this
 * question's index.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.adapter.StudyPracticeRadioAdapter;
import com.ixlavia.study.mvp.ui.event.StudyExamNextTopicEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.EventBus;

public class StudyExamWhetherFragment extends BaseFragment {

    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    TextView questionContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.previousBtn)
    Button previousBtn;
    @BindView(R2.id.nextBtn)
    Button nextBtn;

    /**
     * Built in initViews; showAnswers fills and redraws it, so the order of those two calls
     * matters.
     */
    private StudyPracticeRadioAdapter optionAdapter;
    private StudySubjectBean subject;
    /**
     * Shared answer record: the click handler writes answer, isRight and mindAns, and showAnswers
     * writes rightAns.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private int index;
    /**
     * In review mode option clicks are ignored and the answer panel is shown.
     */
    private boolean showAnswer;

    /**
     * Null until the answer panel is first inflated; afterwards it only needs to be made visible.
     */
    private ViewStub answerStub;
    private TextView correctAnsView;
    private TextView analyAnsView;

    /**
     * Reused across view recreation so the layout is inflated once for the fragment's lifetime.
     */
    private View rootView;


    /**
     * Copies the topic id and subject point into the checked bean, so subject and checkedBean must
     * already be loaded.
     */
    private void initViews() {

        questionType.setText("是非题");
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xffdddddd);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new StudyPracticeRadioAdapter();
        recyclerView.setAdapter(optionAdapter);

        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subject.getInfoBean().getSUBJECT_POINT());

        // After selectRadio, the clicked item's checked flag decides what is stored. A checked
        // item saves its OPTION_ID, "Y" or "N" for correctness, and its letter, e.g. position 0
        // saves AppConfig.optionLetters[0]. An unchecked item clears the answer and marks it
        // wrong.
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Once results are shown the choice is frozen.
                if(showAnswer){
                    return;
                }
                optionAdapter.selectRadio(position);

                if(optionAdapter.getItem(position).getMap().isChecked()){
                    checkedBean.setAnswer(optionAdapter.getItem(position).getMap().getOPTION_ID());
                    if(optionAdapter.getItem(position).getMap().getIS_ANSWER().equals("Y")){
                        checkedBean.setIsRight("Y");
                    }else {
                        checkedBean.setIsRight("N");
                    }
                    checkedBean.setMindAns(AppConfig.optionLetters[position]);
                }else{
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }

            }
        });

    }



    /**
     * Binds the question text and options, then, only in review mode, shows the analysis and the
     * user's result. A null subject leaves the view untouched.
     */
    private void showAnswers(){
        if(subject != null){
            if(!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())){
                RichText.from(subject.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }

            if(subject.getOptionList() != null && subject.getOptionList().size() != 0){
                // Setting the options first lets the loops below address adapter items by the same
                // index as the option list.
                optionAdapter.setNewData(subject.getOptionList());

                // The letter of each "Y" option is saved; with two flagged options at indexes 0
                // and 1, rightAns ends as AppConfig.optionLetters[1].
                for (int i = 0; i < subject.getOptionList().size(); i++) {
                    if(subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")){
                        checkedBean.setRightAns(AppConfig.optionLetters[i]);
                    }
                }

            }


            if(showAnswer){//展示答案

                // The stub can be inflated only once, so later calls just show it again. The
                // result views live inside the stub's layout and can be found only after
                // inflating.
                if(answerStub == null){
                    answerStub = rootView.findViewById(R.id.stub_ansLayout);
                    answerStub.inflate();

                    correctAnsView = rootView.findViewById(R.id.correctAns);
                    analyAnsView = rootView.findViewById(R.id.analyAns);

                }else{
                    answerStub.setVisibility(View.VISIBLE);
                }

                if(!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())){
                    RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
                }

                if(checkedBean != null){

                    // No marking is done when mindAns is empty, so an unanswered question shows no
                    // selection.
                    if(!TextUtils.isEmpty(checkedBean.getMindAns())){//设置已选答案
                        if(subject.getOptionList() != null && subject.getOptionList().size() != 0){
                            // An option whose OPTION_ID equals the stored mindAns is checked, and
                            // mindAns becomes its letter. Options flagged "Y" are checked and
                            // marked right, so the pick and the correct option are both
                            // highlighted.
                            for (int i = 0; i < subject.getOptionList().size(); i++) {
                                if(subject.getOptionList().get(i).getMap().getOPTION_ID().equals(checkedBean.getMindAns())){
                                    checkedBean.setMindAns(AppConfig.optionLetters[i]);
                                    optionAdapter.getItem(i).getMap().setChecked(true);
                                }
                                if(subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")){
                                    optionAdapter.getItem(i).getMap().setChecked(true);
                                    optionAdapter.getItem(i).getMap().setRight(true);
                                }
                            }
                        }
                        optionAdapter.setShowResult(true);
                        // The item flags were changed in place, so the full list is redrawn in
                        // result mode.
                        optionAdapter.notifyDataSetChanged();
                    }

                    // Only "Y" counts as correct; otherwise the message shows both the chosen and
                    // the correct letter.
                    if(checkedBean.getIsRight().equals("Y")){//作答正确
                        correctAnsView.setText("你答对了，正确答案："+ checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                    }else{//作答错误
                        correctAnsView.setText("你答错了，你选择的答案是："+ checkedBean.getMindAns() + "，正确答案："+ checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                    }

                }

            }


        }

    }




    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view may belong to one parent only, so the cached root is removed from its old
        // container before being returned again.
        if(rootView != null){
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.study_fragment_exam_radio, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Argument keys are the subject bean, the checked bean, the question index (default 0) and
        // the review flag (default false).
        if(getArguments() != null){
            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            showAnswer = getArguments().getBoolean("isShowAns", false);
        }
        // initViews creates the adapter that showAnswers fills, so it must come first.
        initViews();
        showAnswers();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }




    /**
     * Navigation is only announced here; subscribers of "PrevioursTopic" or "NextTopic" decide
     * what to show next. For example, index 5 posts StudyExamPrevioursTopicEvent(5) under
     * "PrevioursTopic".
     */
    @OnClick({R2.id.previousBtn, R2.id.nextBtn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index), "PrevioursTopic");
        } else if (id == R.id.nextBtn) {
            EventBus.getDefault().post(new StudyExamNextTopicEvent(index), "NextTopic");
        }
    }
}
