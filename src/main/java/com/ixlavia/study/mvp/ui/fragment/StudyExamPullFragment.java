/*
 * Shows one pick-and-fill question, with its HTML text in a WebView through loadHtml and its
 * options in a RecyclerView. The user taps a blank in the HTML (onButtonClick stores its label),
 * then taps an option to fill that blank, and the choice is kept in userAnswers. Pressing the
 * previous or next button runs submitAnswers, which scores the blanks into checkedBean, and then
 * posts an EventBus event carrying itemIndex. In review mode (showAnswer), option taps are
 * ignored, an answer panel is inflated, and answerItems is filled so findButton can mark each
 * blank right or wrong.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.adapter.StudyPracticePullAdapter;
import com.ixlavia.study.mvp.ui.event.StudyExamNextTopicEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.zzhoujay.richtext.RichText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;

public class StudyExamPullFragment extends StudyAbstractHtmlFragment {
    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    WebView webView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.previousBtn)
    Button previousBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    /**
     * Null until the answer panel is first shown, and showAnswers uses that null to decide whether
     * to inflate it.
     */
    private ViewStub ansStub;
    private TextView correctAnsView;
    private TextView analyAnsView;

    private StudySubjectBean subject;
    private StudyVideoTopicCheckedBean checkedBean;
    private View rootView;
    private int itemIndex;
    private boolean showAnswer;
    private StudyPracticePullAdapter adapter;
    /**
     * Label of the last blank tapped in the HTML, and null until one is tapped; onItemClick parses
     * it with Integer.parseInt, so labels must be numeric.
     */
    private String currentBlank;
    /**
     * Keyed by blank number as a string ("1", "2", ...), holding the chosen option's content, or
     * "" once the option is unchecked.
     */
    private Map<String, String> userAnswers = new HashMap<>();
    /**
     * Filled only in review mode, one entry per blank of the user's saved answer; findButton reads
     * it.
     */
    private Map<String, HtmlButton> answerItems = new HashMap<>();

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    private void setupList() {
        questionType.setText("选择填空题");
        StudyDividerLine dividerLine = new StudyDividerLine(LinearLayout.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyPracticePullAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        // Seeds checkedBean with the topic id and full subject points; submitAnswers later
        // replaces the points with the points earned.
        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subject.getInfoBean().getSUBJECT_POINT());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (showAnswer) {
                    return;
                }
                if (currentBlank != null) {
                    // The adapter's checked state after this call decides whether the blank gets
                    // the option text or is cleared to "".
                    StudyExamPullFragment.this.adapter.updateCheckedNum(position, Integer.parseInt(currentBlank));
                    if (StudyExamPullFragment.this.adapter.getItem(position).getMap().isChecked()) {
                        userAnswers.put(currentBlank, StudyExamPullFragment.this.adapter.getItem(position).getMap().getOPTION_CONTENT());
                    } else {
                        userAnswers.put(currentBlank, "");
                    }

                } else {
                    disPlayGeneralMsg("请先选择空格");
                }

            }
        });

    }

    private void showAnswers() {
        if (subject != null) {
            // The right-answer template is copied so submitAnswers can score; if it is empty,
            // submitAnswers records nothing.
            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subject.getInfoBean().getQASTORE_ANS_TEMP());
            }
            if (subject.getOptionList() != null && subject.getOptionList().size() != 0) {
                adapter.setNewData(subject.getOptionList());
            }

            if (showAnswer) {

                // The panel's views exist only after inflate, so they are looked up from rootView
                // afterwards.
                if (ansStub == null) {
                    ansStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                    ansStub.inflate();
                    correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                    analyAnsView = (TextView) rootView.findViewById(R.id.analyAns);
                } else {
                    ansStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
                }
                if (!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                    // Position i matches blank key i+1, and alternatives within a blank are
                    // separated by '&'. For example, mind "a,b" against right "a&x,c" marks blank
                    // 1 Right and blank 2 Wrong; blanks beyond the right answers get no type.
                    String[] mindAnswer = checkedBean.getMindAns().split(",");
                    String[] rightAnswer = subject.getInfoBean().getQASTORE_ANS_TEMP().split(",");
                    for (int i = 0; i < mindAnswer.length; i++) {
                        HtmlButton item = new HtmlButton();
                        item.setLabel(TextUtils.isEmpty(mindAnswer[i]) ? " " : mindAnswer[i]);
                        item.setKey(Integer.toString(i + 1));
                        if (i < rightAnswer.length) {
                            if (!TextUtils.isEmpty(mindAnswer[i]) && Arrays.asList(rightAnswer[i].split("&")).contains(mindAnswer[i])) {
                                item.setType(BtnType.Right);
                            } else {
                                item.setType(BtnType.Wrong);
                            }
                        }
                        answerItems.put(Integer.toString(i + 1), item);
                    }

                }
                // getIsRight must be non-null in review mode, so the bean must already have been
                // scored.
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#4caf50"));

                } else {
                    correctAnsView.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                }
            }

            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())) {
                loadHtml(webView, subject.getInfoBean().getQASTORE_CONTENT());
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is reused, and it must be detached from its old parent first because a
        // View can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.study_fragment_exam_pull, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments must carry both parcelables, since setupList dereferences subject and
        // checkedBean.
        if (getArguments() != null) {
            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            itemIndex = getArguments().getInt("index", 0);
            showAnswer = getArguments().getBoolean("isShowAns", false);
        }
        // setupList has to run first, because it creates the adapter that showAnswers fills.
        setupList();
        showAnswers();
    }

    // Each blank is worth an equal share of the subject's points; a blank may accept alternatives separated by '&'.
    public  void submitAnswers(){
        if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
            String[] rightAnswer = checkedBean.getRightAns().split(",");
            int size = rightAnswer.length;
            double point=0;
            try {
                // If the points don't parse, point stays 0 and every blank scores 0.
                point = Double.parseDouble(subject.getInfoBean().getSUBJECT_POINT());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each blank's share is rounded to one decimal, using US symbols so the '.' parses in
            // any locale. For example, 5 points over 3 blanks gives 1.666… → "1.7", so three right
            // blanks sum to about 5.1.
            float ff=(float) point / size;
            Double ddd= Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(ff));
            double point1 = 0;
            // Becomes true as soon as any one blank matches: StudyExamDoActivity sends the earned
            // points as CATCH_POINT only for "Y", so a partly right answer keeps them.
            boolean isRight = false;
            // Blank i is checked against userAnswers key i+1, and a missing key never matches.
            for (int i = 0; i < rightAnswer.length; i++) {
                if (rightAnswer[i].contains("&")) {
                    String[] items = rightAnswer[i].split("&");
                    for (int x = 0; x < items.length; x++) {
                        if (userAnswers.get(Integer.toString(i + 1)) != null && userAnswers.get(Integer.toString(i + 1)).equals(items[x])) {
                            point1 = point1 + ddd;
                            isRight = true;
                        }
                    }
                } else {
                    if (userAnswers.get(Integer.toString(i + 1)) != null && userAnswers.get(Integer.toString(i + 1)).equals(rightAnswer[i])) {
                        point1 = point1 + ddd;
                       isRight = true;
                    }
                }
            }
            // Joins one entry per blank, writing " " for an unanswered blank. For example, answers
            // for blanks 1 and 3 only give "a, ,c," before the last comma is cut.
            StringBuffer sb = new StringBuffer();
            for (int i = 1; i <= size; i++) {
                sb.append(userAnswers.get(Integer.toString(i)) != null ? userAnswers.get(Integer.toString(i)) + "," : " ,");
            }
            String ans = sb.toString();
            checkedBean.setAnswer(ans.substring(0, ans.length() - 1));
            checkedBean.setMindAns(ans.substring(0, ans.length() - 1));
            // Stores the earned points as text, for example "3.4".
            checkedBean.setSubjectPoint(point1 + "");
            checkedBean.setIsRight(isRight?"Y":"N");
        }
    }





    @Override
    protected void onButtonClick(String label) {
        // Records the tapped blank, which becomes the target of the next option tap.
        currentBlank = label;
    }

    @Override
    protected HtmlButton findButton(String key) {
        // Returns null outside review mode, or for a key beyond the saved answers.
        if (answerItems.containsKey(key)) {
            return answerItems.get(key);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy so the WebView's resources are released with the
        // fragment.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @OnClick({R.id.previousBtn, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.previousBtn:
                // Answers are submitted before posting, so checkedBean already holds this
                // question's answer and score when the event goes out; the tag strings must match
                // the subscribers' tags.
                submitAnswers();
                EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(itemIndex), "PrevioursTopic");
                break;
            case R.id.nextBtn:
                submitAnswers();
                EventBus.getDefault().post(new StudyExamNextTopicEvent(itemIndex), "NextTopic");
                break;
        }
    }


}
