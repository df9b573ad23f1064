/*
 * Shows a choose-and-fill question, with its HTML in a WebView through loadHtml and its options in
 * a RecyclerView list. initData reads the subject, the shared checkedBean and the review flag from
 * the arguments, then runs setupViews before showAnswerState. The user taps a blank in the HTML,
 * which onButtonClick records, then taps an option, and blankAnswers stores that option's text
 * under the blank's key. The check button scores those picks into checkedBean and redraws in
 * review mode; pressed again, it posts an event asking for the next topic.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.adapter.StudyPracticePullAdapter;
import com.ixlavia.study.mvp.ui.event.StudyPracticeTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.zzhoujay.richtext.RichText;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;

public class StudyPracticePullFragment extends StudyAbstractHtmlFragment {

    @BindView(R2.id.checkBtn)
    Button checkBtn;
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    WebView webView;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private StudyPracticePullAdapter adapter;
    private StudySubjectBean subject;
    private StudyVideoTopicCheckedBean checkedBean;

    private View rootView;
    /**
     * Key of the last blank tapped in the HTML, set by onButtonClick; it is null until one is
     * tapped, and option taps are refused while it is null.
     */
    private String selectedBlank;
    /**
     * Review mode: when true, option taps are ignored and the answer panel is shown. It starts
     * from the isShowAns argument and becomes true after checking.
     */
    private boolean showAns;
    /* 添加视图 */
    private ViewStub ansStub;
    private TextView correctAnsView;
    private TextView analyAnsView;

    //保存用户选择的答案
    private Map<String, String> blankAnswers = new HashMap<>();
    /**
     * Filled in review mode with one HtmlButton per blank, keyed "1", "2" and so on, labelled with
     * the user's pick and marked Right or Wrong.
     */
    private Map<String, StudyAbstractHtmlFragment.HtmlButton> answerItems = new HashMap<>();

    private void setupViews() {
        questionType.setText("选择填空题");
        checkBtn.setText("核对答案");

        /* 给RecyclerView添加ItemDecoration，绘制分隔线 */
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xFFDDDDDD);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyPracticePullAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        // Needs subject and checkedBean from the arguments, since both are dereferenced here
        // without a null check.
        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (showAns)
                    return;
                if (selectedBlank != null) {
                    //更新item编号
                    StudyPracticePullFragment.this.adapter.updateCheckedNum(position, Integer.parseInt(selectedBlank));
                    if (StudyPracticePullFragment.this.adapter.getItem(position).getMap().isChecked()) {
                        //存储当前答案
                        blankAnswers.put(selectedBlank, StudyPracticePullFragment.this.adapter.getItem(position).getMap().getOPTION_CONTENT());
                    } else {
                        //清除答案
                        blankAnswers.put(selectedBlank, "");
                    }
                } else {
                    disPlayGeneralMsg("请先选择空格");
                }
            }
        });
    }

    private void showAnswerState() {
        if (subject != null) {
            // The template holds the comma-separated right answer per blank; copying it into
            // checkedBean lets onViewClicked score against it.
            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subject.getInfoBean().getQASTORE_ANS_TEMP());
            }

            if (subject.getOptionList() != null && subject.getOptionList().size() != 0) {
                adapter.setNewData(subject.getOptionList());
            }
            if (showAns) {

                checkBtn.setText("下一题");
                // A ViewStub can be inflated only once, so the first review inflates it and looks
                // up its views, and later ones just make it visible again.
                if (ansStub == null) {
                    ansStub = rootView.findViewById(R.id.stub_ansLayout);
                    ansStub.inflate();
                    correctAnsView = rootView.findViewById(R.id.correctAns);
                    analyAnsView = rootView.findViewById(R.id.analyAns);
                } else {
                    ansStub.setVisibility(View.VISIBLE);
                }
                //答案解析
                if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subject.getInfoBean().getANS_ANALYZE())
                            .into(analyAnsView);
                }

                // Marks each blank by position: mindAns "A,B" against the template "A&X,C" makes
                // blank 1 Right, since A is one of its alternatives, and blank 2 Wrong. A blank
                // beyond the template's length keeps its default type, and an empty pick is
                // labelled with a space.
                if (!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                    String[] answer = checkedBean.getMindAns().split(",");
                    String[] rightAnsweres = subject.getInfoBean().getQASTORE_ANS_TEMP().split(",");
                    for (int i = 0; i < answer.length; i++) {

                        HtmlButton item = new HtmlButton();
                        item.setLabel(TextUtils.isEmpty(answer[i]) ? " " : answer[i]);
                        item.setKey(Integer.toString(i + 1));

                        if (i < rightAnsweres.length) {
                            item.setType(!TextUtils.isEmpty(answer[i]) && Arrays.asList(rightAnsweres[i].split("&")).contains(answer[i]) ? BtnType.Right : BtnType.Wrong);
                        }
                        answerItems.put(Integer.toString(i + 1), item);
                    }
                }
                // With no verdict stored, the result line stays empty. "Y" shows the right answer
                // in green; anything else shows the user's answer and the right one in red.
                if (checkedBean.getIsRight() != null) {
                    if (checkedBean.getIsRight().equals("Y")) {
                        correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                    } else {

                        correctAnsView.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns()
                                + "，正确答案：" + checkedBean.getRightAns());

                        correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                    }
                }

            }

            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())) {
                loadHtml(webView, subject.getInfoBean().getQASTORE_CONTENT());
            }
        }
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreations and detached from its old parent before
        // being returned, because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_pull, container, false);
        }

        return rootView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments both beans stay null, and setupViews fails on them.
        if (getArguments() != null) {
            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            showAns = getArguments().getBoolean("isShowAns", false);
        }
        setupViews();
        showAnswerState();
    }

    @Override
    protected void onButtonClick(String key) {
        // The recorded key is the blank that the next option tap fills.
        selectedBlank = key;
    }

    @Override
    protected HtmlButton findButton(String key) {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R2.id.checkBtn)
    public void onViewClicked() {
        // 核对答案 puts the chosen words in the answer and shows it checked, as a checked question shows again;
        // 下一题 then asks for the next topic.
        if (checkBtn.getText().equals("下一题")) {
            // Returns at once so the already checked answer is not scored again.
            EventBus.getDefault().post(new StudyPracticeTopicEvent(), "PracticeTopic");
            return;
        }
        // With no right answer stored, nothing is scored, but the fragment still switches to
        // review mode below.
        if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
            String[] rightAns = checkedBean.getRightAns().split(",");
            // As in the fill question: right only when every blank holds its word (or one of its '&' alternatives),
            // and one slot per blank, a missing blank written as a space: {1:"A"} over two blanks gives "A, ".
            boolean isRight = true;
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < rightAns.length; i++) {
                String chosen = blankAnswers.get(Integer.toString(i + 1));
                // A blank that was never filled gives null, which matches no alternative, so the
                // whole answer becomes wrong.
                isRight &= Arrays.asList(rightAns[i].split("&")).contains(chosen);
                sb.append(chosen != null ? chosen : " ").append(i + 1 < rightAns.length ? "," : "");
            }
            checkedBean.setAnswer(sb.toString());
            // The same string goes into mindAns, which showAnswerState splits back into per-blank
            // marks.
            checkedBean.setMindAns(sb.toString());
            checkedBean.setIsRight(isRight ? "Y" : "N");
        }
        // Redrawing in review mode sets the label to 下一题, so the next press takes the branch
        // above.
        showAns = true;
        showAnswerState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The WebView is destroyed here so it releases its resources with the fragment. The field
        // may be null if binding never ran or was cleared.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
