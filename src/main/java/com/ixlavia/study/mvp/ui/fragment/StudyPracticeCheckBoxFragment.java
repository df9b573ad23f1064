/*
 * Shows one multiple-choice practice question and keeps the user's answer in the
 * StudyVideoTopicCheckedBean passed in the arguments. Each tap on an option rebuilds the selected
 * option ids, their labels and a right or wrong verdict in that bean. The button then reveals the
 * verdict and the analysis in a panel inflated from a stub, locks the options, and turns into a
 * next button that posts an event. When isShowAns is set, the question opens in review mode with
 * the correct and recorded options marked and the verdict already shown.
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
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.adapter.StudyPracticeCheckboxAdapter;
import com.ixlavia.study.mvp.ui.event.StudyPracticeTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import org.simple.eventbus.EventBus;

public class StudyPracticeCheckBoxFragment extends BaseFragment {

    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBtn)
    Button checkBtn;
    /**
     * Views inside the answer panel; they exist only after bindData or onViewClicked has inflated
     * the stub.
     */
    private TextView correctAnswer;
    private TextView analysis;

    /**
     * Non-null once the panel has been inflated, so later visits make it visible instead of
     * inflating it a second time.
     */
    private ViewStub answerStub;

    private View rootView;
    private StudySubjectBean subject;
    private boolean showAnswer;//解析方式展示时为true
    private boolean answerChecked;//核对答案后为true，不允许再更改答案
    private StudyPracticeCheckboxAdapter adapter;
    /**
     * Holds the answer state: the topic id, the chosen option ids, their labels, the correct
     * labels and the verdict "Y" or "N". setupViews and onViewClicked read and write it after
     * initData.
     */
    private StudyVideoTopicCheckedBean checkedBean;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.study_fragment_radio, container, false);

        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            showAnswer = getArguments().getBoolean("isShowAns", false);
        }

        // setupViews must run first, because it creates the adapter that bindData fills and marks.
        setupViews();
        bindData();
    }

    private void setupViews() {

        // The button's label doubles as its state; onViewClicked checks it to decide between
        // checking the answer and moving on.
        questionType.setText("多选题");
        checkBtn.setText("核对答案");

        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xFFdddddd);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyPracticeCheckboxAdapter();
        recyclerView.setAdapter(adapter);
        // Stamps the answer with this question's id before any option is tapped.
        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!answerChecked) {//未进行对选项的核对，则允许改变选项

                    if(!showAnswer) {//解析展示时不允许改变选项

                        StudyPracticeCheckBoxFragment.this.adapter.toggleChecked(position);

                        // Every tap rebuilds the answer from all options instead of patching the
                        // last one: labels come from AppConfig.optionLabels by position, and any
                        // checked option without IS_ANSWER "Y" makes the answer wrong.
                        StringBuffer ids = new StringBuffer();
                        StringBuffer labels = new StringBuffer();
                        int i=0;
                        boolean isRight = true;//选中的是否全部为正确选项
                        List<StudyTopicOptionMapBean> list = StudyPracticeCheckBoxFragment.this.adapter.getData();
                        for(StudyTopicOptionMapBean bean : list){

                            if(bean.getMap().isChecked()){
                                labels.append(AppConfig.optionLabels[i] + ",");
                                ids.append(bean.getMap().getOPTION_ID() + ",");
                                if(!bean.getMap().getIS_ANSWER().equals("Y")){
                                    isRight = false;
                                }
                            }

                            i++;
                        }

                        String allIds = ids.toString();
                        // Example: checked options with ids 11 and 13 give "11,13,", and cutting
                        // the trailing comma leaves "11,13"; the labels are trimmed the same way.
                        if(allIds.length() > 0) {
                            String strId = allIds.substring(0, allIds.length() - 1);

                            checkedBean.setAnswer(strId);//将选中选项的id设置到checkedBean中

                            String allLabels = labels.toString();
                            String strLabel = allLabels.substring(0, allLabels.length() - 1);


                            checkedBean.setMindAns(strLabel);//将选中选项的标示设置到checkedBean中

                            if (isRight) {

                                // When no wrong option is picked, the verdict compares lengths
                                // only: the tapped option's QASTORE_ANS, less one trailing comma,
                                // against the joined ids. For "11,13," that length is 5, so
                                // "11,13" gives Y while "11" alone gives N.
                                int correctLength = StudyPracticeCheckBoxFragment.this.adapter.getItem(position).getMap().getQASTORE_ANS().length();//正确答案的长度
                                boolean endsWith = StudyPracticeCheckBoxFragment.this.adapter.getItem(position).getMap().getQASTORE_ANS().endsWith(",");
                                int correctStrLength = endsWith ? correctLength - 1 : correctLength;

                                if (strId.length() == correctStrLength) {//当前选项答案的长度 = 正确答案长度

                                    checkedBean.setIsRight("Y");

                                } else {

                                    checkedBean.setIsRight("N");

                                }

                            } else {
                                checkedBean.setIsRight("N");
                            }
                        } else {
                            // Unchecking everything clears the answer but leaves the verdict "N",
                            // so a later check shows a wrong answer instead of returning early.
                            checkedBean.setAnswer(null);
                            checkedBean.setIsRight("N");
                            checkedBean.setMindAns(null);
                        }

                    }

                }

            }
        });


    }

    private void bindData() {
        if (subject == null)
            return;

        if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())) {
            RichText.from(subject.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
        }

        // Correct labels are joined from IS_ANSWER by position; with correct options at positions
        // 0 and 2, rightAns is optionLabels[0] and optionLabels[2] joined by a comma.
        if (subject.getOptionList() != null && subject.getOptionList().size() != 0) {

            adapter.setNewData(subject.getOptionList());

            StringBuffer labels = new StringBuffer();
            for (int i = 0; i < subject.getOptionList().size(); i++) {

                if (subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                    labels.append(AppConfig.optionLabels[i] + ",");
                }

            }
            String allLabels = labels.toString();//将所有正确答案的标示合并成最终答案
            String rightAns = allLabels.substring(0, allLabels.length() - 1);
            checkedBean.setRightAns((rightAns));
        }


       // In review mode the button only moves on, and the panel opens at once with the stored
       // result.
       if(showAnswer){

           checkBtn.setText("下一题");
           if(answerStub == null) {
               answerStub = rootView.findViewById(R.id.stub_ansLayout);
               answerStub.inflate();
               correctAnswer = (TextView) rootView.findViewById(R.id.correctAns);
               analysis = (TextView) rootView.findViewById(R.id.analyAns);
           }else{
               answerStub.setVisibility(View.VISIBLE);
           }

           if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
               RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analysis);
           }


           if(checkedBean != null){

               if(!TextUtils.isEmpty(checkedBean.getMindAns())){

                   // Each piece of the stored MindAns is compared with every option's OPTION_ID;
                   // matching options are checked and their labels form the new MindAns. Every
                   // correct option is checked and marked right either way.
                   String[] mIds = checkedBean.getMindAns().split(",");

                   StringBuffer rightIds = new StringBuffer();
                   //按选项ID匹配已选的选项，并标记正确选项
                   if(subject.getOptionList()!= null && subject.getOptionList().size() != 0){

                       for(int i=0;i<subject.getOptionList().size();i++){

                           //选项正确的直接设置为true
                           if(subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")){
                               adapter.getItem(i).getMap().setChecked(true);
                               adapter.getItem(i).getMap().setRight(true);
                           }

                           //已经点击过的选项直接就设置为true
                           for(int j=0;j<mIds.length;j++) {
                               if(subject.getOptionList().get(i).getMap().getOPTION_ID().equals(mIds[j])){
                                   rightIds.append(AppConfig.optionLabels[i] + ",");
                                   adapter.getItem(i).getMap().setChecked(true);
                               }
                           }


                       }

                   }

                   // MindAns is replaced only when some piece matched; otherwise the stored text
                   // stays as it was.
                   if(rightIds.length() > 0) {//将选中的结果标示的拼接更新到checkedBean

                       checkedBean.setMindAns(rightIds.toString().substring(0, rightIds.length() - 1));
                   }

                   // The option items were changed in place, so the adapter must be told to redraw
                   // every row in result mode.
                   adapter.setShowResult(true);
                   adapter.notifyDataSetChanged();

               }

               // A right verdict shows the correct labels in green; otherwise the text shows both
               // the chosen and the correct labels in red.
               if(checkedBean.getIsRight().equals("Y")){
                   correctAnswer.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                   correctAnswer.setTextColor(Color.parseColor("#4caf50"));
               }else{
                   correctAnswer.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                   correctAnswer.setTextColor(Color.parseColor("#f4511e"));
               }

           }


       }


    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Handles the check button; its current label decides between revealing the verdict and
     * posting the next-question event.
     */
    @OnClick(2131493017)
    public void onViewClicked() {

        if (checkBtn.getText().equals("核对答案")) {

            if(answerStub == null) {
                answerStub = rootView.findViewById(R.id.stub_ansLayout);
                answerStub.inflate();
                correctAnswer = (TextView) rootView.findViewById(R.id.correctAns);
                analysis = (TextView) rootView.findViewById(R.id.analyAns);
            }else{
                answerStub.setVisibility(View.VISIBLE);
            }

            // The panel and the analysis appear on every check press, even when no option has ever
            // been tapped and the early return below skips the verdict.
            if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analysis);
            }

            if (checkedBean != null) {

                if(checkedBean.getIsRight() == null){//未选择任何选项时不做任何提示
                    return;
                }

                // Options lock only once a verdict can be shown.
                answerChecked = true;

                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnswer.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnswer.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnswer.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnswer.setTextColor(Color.parseColor("#f4511e"));
                }


                // Relabelling here sends the next press to the next-question branch instead of
                // checking again.
                checkBtn.setText("下一题");
            }


            // Returning stops one press from both checking and moving on, because the label has
            // just changed to the next-question text.
            return;
        }

        if (checkBtn.getText().equals("下一题")) {

            // Only subscribers of the "PracticeTopic" tag receive this event; this fragment
            // changes nothing itself on this press.
            EventBus.getDefault().post(new StudyPracticeTopicEvent(),"PracticeTopic");

        }

    }
}
