/*
 * Shows one fill-in-the-blank exam question in a WebView and collects, grades and reviews the
 * answers typed into its blanks. initData reads the question, the shared result bean, the position
 * index and the review flag from the arguments. initQuestion and showAnswers then prepare that
 * bean and load the question HTML, where renderButtons turns each #key# marker into a text input
 * or, in review mode, into a coloured answer link. Typed text reaches the answers map in two ways:
 * through the footer script and InputBridge, or through the edit box that onButtonClick opens and
 * the confirm button saves. Moving to the previous or next question first runs gradeAnswers, which
 * writes the joined answers, score and Y/N result into the checked bean, and then posts an event
 * carrying the index.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.event.StudyExamNextTopicEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamPrevioursTopicEvent;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

/**
 * Supplies the base fragment's hooks findButton, renderButtons, getFooter and onButtonClick for
 * blank-filling questions.
 */
public class StudyExamFillFragment extends StudyAbstractHtmlFragment {
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    WebView webView;
    @BindView(R2.id.questionEdit)
    EditText questionEdit;
    @BindView(R2.id.sureAns)
    Button sureAns;
    @BindView(R2.id.inputLayout)
    LinearLayout inputLayout;
    @BindView(R2.id.previousBtn)
    Button previousBtn;
    @BindView(R2.id.nextBtn)
    Button nextBtn;

    private StudySubjectBean subjectBean;
    /**
     * Result record for this question: initQuestion sets its id and point, gradeAnswers its
     * answers, score and Y/N flag, and showAnswers reads them back in review mode.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Key of the blank last tapped; the confirm button stores the edit box text under it.
     */
    private String questionKey;
    /**
     * Position of this question, passed unchanged in the previous and next events.
     */
    private int index;
    /**
     * True puts the fragment in review mode, where showAnswers inflates the answer panel and marks
     * each blank right or wrong.
     */
    private boolean showAnswer;
    /**
     * Kept across view recreations so initView can hand back the same tree.
     */
    private View rootView;
    /**
     * Stays null until the first review, which is how showAnswers tells whether to inflate the
     * stub or only make it visible again.
     */
    private ViewStub answerStub;
    private TextView correctAnsView;
    private TextView analyAnsView;

    //存储答案
    private Map<String, String> answers = new HashMap<>();
    //按钮
    private Map<String, HtmlButton> answerItems = new HashMap<>();

    /**
     * Called by InputBridge on each input event from the page, so a later value for the same blank
     * key replaces the earlier one.
     */
    private void saveAnswer(String key, String value) {
        answers.put(key, value);
    }

    /**
     * Copies the question id and full point value into the result bean before any grading, and
     * hides the input row until a blank is tapped.
     */
    private void initQuestion() {
        questionType.setText("填空题");
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subjectBean.getInfoBean().getSUBJECT_POINT());
        sureAns.setText("确定");
        inputLayout.setVisibility(View.GONE);
    }

    /**
     * In review mode answerItems is filled before loadHtml runs, so the map already holds the
     * coloured entries that findButton returns for each marker.
     */
    private void showAnswers() {
        if (null != subjectBean) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }

            if (showAnswer) {
                if(null == answerStub) {
                    // Inflating replaces the stub in the layout, so the two result views can only
                    // be looked up after inflate().
                    answerStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                    answerStub.inflate();
                    correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                    analyAnsView = (TextView) rootView.findViewById(R.id.analyAns);
                } else {
                    answerStub.setVisibility(View.VISIBLE);
                }
                if(!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
                }

                if (!TextUtils.isEmpty(checkedBean.getMindAns()) &&
                        !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                    // Blanks are matched by position: the Nth comma-separated answer is checked
                    // against the Nth right answer, any of whose '&'-separated parts is accepted.
                    // For example, mind answers "3,x" against right answers "3&three,5" give blank
                    // 1 Right and blank 2 Wrong.
                    String [] mindAnswers = checkedBean.getMindAns().split(",");
                    String [] rightAnswers = subjectBean.getInfoBean().getQASTORE_ANS_TEMP().split(",");
                    for (int i=0; i<mindAnswers.length; i++) {
                        HtmlButton item = new HtmlButton();
                        // An empty answer becomes a single space, and renderButtons then shows the
                        // blank key as its label.
                        String mindAns = " ";
                        if(!TextUtils.isEmpty(mindAnswers[i])) {
                            mindAns = mindAnswers[i];
                        }
                        item.setLabel(mindAns);
                        item.setKey(Integer.toString(i+1));
                        // Blanks beyond the number of right answers get no type set here.
                        if (i < rightAnswers.length) {
                            if (!TextUtils.isEmpty(mindAnswers[i]) && Arrays.asList(rightAnswers[i].split("&")).contains(mindAnswers[i])) {
                                item.setType(BtnType.Right);
                            } else {
                                item.setType(BtnType.Wrong);
                            }
                        }
                        answerItems.put(Integer.toString(i+1), item);
                    }
                }
                // Reads the Y/N flag that gradeAnswers wrote into the result bean.
                if(checkedBean.getIsRight().equals("Y")) {
                    correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsView.setText("你答错了，你填写的答案是："+ checkedBean.getMindAns() + "，正确答案：" +checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                }
            }

            //加载html
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                loadHtml(webView, subjectBean.getInfoBean().getQASTORE_CONTENT());
                // Registers InputBridge under the name the footer script calls, window.input, so
                // each input event in the page reaches saveAnswer.
                webView.addJavascriptInterface(new InputBridge(), "input");
            }
        }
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
        rootView = inflater.inflate(R.layout.study_fragment_exam_fill,container,false);
        return rootView;
    }

    @Override
    protected String getFooter() {
        // Defines the checkChange function that every rendered input calls on each edit; it
        // forwards the key and value to the Java bridge named input.
        StringBuilder footer = new StringBuilder();
        footer.append("<script>");
        footer.append("function checkChange(index,value){");
        footer.append("window.input.checkChange(index,value);");
        footer.append("}");
        footer.append("</script>");
        return footer.toString();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(null != getArguments()) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            showAnswer = getArguments().getBoolean("isShowAns",false);
        }
        initQuestion();
        showAnswers();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected StudyAbstractHtmlFragment.HtmlButton findButton(String key) {
        if (answerItems.containsKey(key)) {
            return answerItems.get(key);
        }
        return null;
    }

    @Override
    protected String renderButtons(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        //用正则匹配选项ID，生成选项按钮组件标识
        Pattern pattern = Pattern.compile("#(.*?)#");
        while (true) {
            Matcher matcher = pattern.matcher(html);
            if (matcher.find()) {
                String find = matcher.group();
                String key = find.replace("#", "");
                key = key.replace("#", "");
                // Default content is a plain input for answering, used whenever findButton has no
                // entry for the key.
                String content = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange(" + key + ",this.value)\" /></input>";
                //查找按钮，找到为答案选项，找不到为题干的空位
                HtmlButton htmlButton = findButton(key);
                if (htmlButton != null) {
                    String label = htmlButton.getLabel();
                    // A blank or whitespace-only label shows the key instead, so an unanswered
                    // blank in review still displays as, say, 2.
                    if (TextUtils.isEmpty(label) || TextUtils.isEmpty(label.trim())) {
                        label = key;
                    }
                    // Encoded so that characters such as < or & typed by the user show as text
                    // rather than markup.
                    String labelHtml = TextUtils.htmlEncode(label);
                    if (htmlButton.getType() == BtnType.Selected) {//选中状态
                        content = "<a href=\"javascript:jsInterface.call('" + key + "');\" class=\"btn_blue\">" + labelHtml + "</a>";
                    } else if (htmlButton.getType() == BtnType.Right) {//正确答案
                        content = "<a href=\"javascript:jsInterface.call('" + key + "');\" class=\"btn_green\">" + labelHtml + "</a>";
                    } else if (htmlButton.getType() == BtnType.Wrong) {//错误选项
                        content = "<a href=\"javascript:jsInterface.call('" + key + "');\" class=\"btn_orange\">" + labelHtml + "</a>";
                    } else if (htmlButton.getType() == BtnType.Current) {//当前空位
                        // Escapes for a single-quoted JS string first, then HTML-encodes, because
                        // the attribute is HTML-decoded before the script runs. For example, it's
                        // becomes it\'s and then it\&#39;s.
                        String labelJs = TextUtils.htmlEncode(label.replace("\\", "\\\\").replace("'", "\\'"));
                        content = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange('" + labelJs + "',this.value)\" value=\"" + labelHtml + "\" /></input>";
                    }
                }
                // String.replace swaps every copy of this marker at once, so a key that appears
                // twice is rendered twice but matched only once.
                html = html.replace(find, content);
            } else {//全部匹配完以后，退出循环
                break;
            }
        }
        return html;
    }

    /**
     * Scores against the comma-separated right answers held in the result bean; each blank is
     * worth the full point value split evenly and rounded to one decimal. For example, 10 points
     * over 3 blanks gives 10/3 = 3.33, formatted as 3.3, so two right blanks score about 6.6. A
     * point value that isn't a number counts as 0. Nothing is written when the right answer is
     * empty.
     */
    public void gradeAnswers() {
        if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
            String [] rightAnswers = checkedBean.getRightAns().split(",");
            int count = rightAnswers.length;
            int totalPoint = 0;
            try{
                totalPoint = Integer.parseInt(subjectBean.getInfoBean().getSUBJECT_POINT());
            } catch (Exception e) {
                e.printStackTrace();
            }
            float perPointFloat = (float) totalPoint/count;
            // Locale.US keeps the decimal separator a dot, which Double.parseDouble needs in order
            // to read the formatted text back.
            Double perPoint = Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(perPointFloat));
            double totalScore = 0.00;
            // Becomes true if any single blank is right, not only when all are: StudyExamDoActivity
            // sends the earned points as CATCH_POINT only for "Y", so a partly right answer keeps them.
            boolean isRight = false;
            for (int i=0; i<rightAnswers.length; i++) {
                // A right answer containing '&' lists the accepted alternatives for one blank, and
                // the typed answer is compared with each of them by exact, case-sensitive
                // equality.
                if (rightAnswers[i].contains("&")) {
                    String [] uRightAnswers = rightAnswers[i].split("&");
                    for (int j=0; j<uRightAnswers.length; j++) {
                        if (null != answers.get(Integer.toString(i+1))) {
                            if (answers.get(Integer.toString(i+ 1)).equals(uRightAnswers[j])) {
                                isRight = true;
                                totalScore += perPoint;
                            }
                        }
                    }
                } else {
                    if (null != answers.get(Integer.toString(i+1))) {
                        if (answers.get(Integer.toString(i+ 1)).equals(rightAnswers[i])) {
                            isRight = true;
                            totalScore += perPoint;
                        }
                    }
                }
            }
            // Rebuilds the answer string with one slot per right answer, a space for an unanswered
            // blank, and drops the final comma. For example, answers a and c for blanks 1 and 3 of
            // 3 give "a, ,c".
            StringBuffer mindAnsStr = new StringBuffer();
            for (int i=1; i<=count; i++) {
                if (null != answers.get(Integer.toString(i))) {
                    mindAnsStr.append(answers.get(Integer.toString(i)) + ",");
                } else {
                    mindAnsStr.append(" ,");
                }
            }
            String str = mindAnsStr.toString();
            checkedBean.setAnswer(str.substring(0, str.length() - 1));
            checkedBean.setMindAns(str.substring(0, str.length() - 1));
            // Replaces the full point value that initQuestion wrote with the points earned.
            checkedBean.setSubjectPoint(totalScore+"");
            if(isRight) {
                checkedBean.setIsRight("Y");
            } else {
                checkedBean.setIsRight("N");
            }
        }
    }

    @Override
    protected void onButtonClick(String key) {
        questionKey = key;
        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
            @Override
            public void run() {
                inputLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(answers.get(questionKey))) {
                    questionEdit.setText(answers.get(questionKey));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != webView) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @OnClick({R2.id.previousBtn, R2.id.nextBtn, R2.id.sureAns})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            gradeAnswers();
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index), "PrevioursTopic");
        } else if (id == R.id.nextBtn) {
            gradeAnswers();
            EventBus.getDefault().post(new StudyExamNextTopicEvent(index), "NextTopic");
        } else if (id == R.id.sureAns) {
            // An empty entry is refused with a message and the row stays open; a non-empty one is
            // saved under questionKey, and the row is hidden and cleared for the next blank.
            if(!TextUtils.isEmpty(questionEdit.getText().toString())) {
                answers.put(questionKey, questionEdit.getText().toString());
                inputLayout.setVisibility(View.GONE);
                questionEdit.setText("");
            } else {
                disPlayGeneralMsg("请先输入答案");
            }
        }
    }

    protected class InputBridge {
        @JavascriptInterface
        public void checkChange(String key,String value) {
            saveAnswer(key,value);
        }
    }
}
