/*
 * Shows one true-or-false exam question from a subject bean and records the user's pick into a
 * checked bean. Both beans come from the fragment arguments in initData. initViews builds the
 * option list and its click handler, then showAnswers fills in the question text and options. In
 * review mode, showAnswers also reveals the answer panel with the marked result. Clicks write the
 * chosen option's id, letter and correctness into the checked bean, and the previous and next
 * buttons post tagged bus events carrying the question index.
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

public class StudyExamRadioFragment extends BaseFragment {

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
     * Created in initViews; showAnswers reads it, so initViews must run first.
     */
    private StudyPracticeRadioAdapter optionAdapter;
    private StudySubjectBean subject;
    /**
     * Answer record passed in through the arguments. The click handler fills answer, isRight and
     * mindAns, and showAnswers fills rightAns.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private int index;
    /**
     * When true the question is in review mode: option clicks are ignored and the answer panel is
     * shown.
     */
    private boolean showAnswer;

    /**
     * Stays null until the answer panel is first inflated; once set, it marks that the panel
     * already exists.
     */
    private ViewStub answerStub;
    private TextView correctAnsView;
    private TextView analyAnsView;

    /**
     * Kept across view recreation so initView can hand back the same hierarchy instead of
     * inflating a new one.
     */
    private View rootView;


    /**
     * Needs subject and checkedBean already read from the arguments, because it copies the topic
     * id and subject point into the checked bean.
     */
    private void initViews() {

        questionType.setText("单选题");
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

        // The clicked item's checked flag after selectRadio decides the outcome. If it is checked,
        // its OPTION_ID, its "Y"/"N" correctness and its letter are stored, e.g. position 1 stores
        // AppConfig.optionLetters[1]. If it is unchecked, the record is cleared and marked wrong.
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Review mode is read-only, so a stored answer cannot change once results are
                // shown.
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
     * Fills the question and options from subject, and in review mode also shows the analysis and
     * the user's result. Does nothing when subject is null.
     */
    private void showAnswers(){
        if(subject != null){
            if(!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())){
                RichText.from(subject.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }

            if(subject.getOptionList() != null && subject.getOptionList().size() != 0){
                // Options are bound before the loops below, which read items back from the adapter
                // by the same index.
                optionAdapter.setNewData(subject.getOptionList());

                // Records the letter of each option flagged "Y". When several are flagged the last
                // one wins, e.g. flags at indexes 0 and 2 leave rightAns as
                // AppConfig.optionLetters[2].
                for (int i = 0; i < subject.getOptionList().size(); i++) {
                    if(subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")){
                        checkedBean.setRightAns(AppConfig.optionLetters[i]);
                    }
                }

            }

            if(showAnswer){//展示答案
                // A ViewStub can be inflated only once, so the first call inflates it and later
                // calls only make it visible. The two result views exist only after inflation,
                // hence the lookups here.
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

                    // An empty mindAns means nothing was chosen, so no option is marked and the
                    // list keeps its normal look.
                    if(!TextUtils.isEmpty(checkedBean.getMindAns())){//设置已选答案
                        if(subject.getOptionList() != null && subject.getOptionList().size() != 0){
                            // Each option whose OPTION_ID equals the stored mindAns is checked,
                            // and mindAns is rewritten to that option's letter. Each option
                            // flagged "Y" is checked and marked right, so the pick and the correct
                            // option both show.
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
                        // The flags were changed on the items directly, so the whole list is
                        // redrawn to show them with result styling.
                        optionAdapter.notifyDataSetChanged();
                    }

                    // Any isRight value other than "Y" counts as wrong, and that message names
                    // both the chosen and the correct letter.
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
        // A View can have only one parent, so the cached root is detached from its old container
        // before it is returned; adding it again while still attached would throw.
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

        // Keys must match those used when building the arguments: subject bean, checked bean,
        // question index and review flag.
        if(getArguments() != null){
            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            showAnswer = getArguments().getBoolean("isShowAns", false);
        }

        // initViews must run before showAnswers, because showAnswers uses the adapter it creates.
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
     * Both buttons only post events; moving to another question is left to subscribers of each
     * tag. For example, index 3 posts StudyExamNextTopicEvent(3) under "NextTopic".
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
