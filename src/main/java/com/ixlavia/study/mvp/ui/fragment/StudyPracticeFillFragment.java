/*
 * Shows one fill-in-the-blank question in a WebView and grades it. initData reads the question, a
 * result bean and a review flag, then setupViews and showAnswerState fill the header and load the
 * HTML, where renderButtons turns each #key# marker into a text input that reports to
 * InputJsBridge. Typed values gather in answers, keyed by blank number, either from the bridge or
 * from the native input row that onButtonClick opens and sureAns confirms. The check button's
 * label is its state: the first press grades and relabels it, and the second posts a next-question
 * event.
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
import com.ixlavia.study.mvp.ui.event.StudyPracticeTopicEvent;
import com.zzhoujay.richtext.RichText;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;

public class StudyPracticeFillFragment extends StudyAbstractHtmlFragment {
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    WebView webView;
    @BindView(R2.id.questionEdit)
    EditText questionEdit;
    @BindView(R2.id.checkBtn)
    Button checkBtn;
    /**
     * Cached so initView can return the same view tree when the fragment's view is created again.
     */
    private View rootView;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Null until the answer panel is first inflated. After that it is only made visible, because a
     * ViewStub can be inflated a single time.
     */
    private ViewStub ansStub;
    @BindView(R2.id.sureAns)
    Button sureAns;
    @BindView(R2.id.inputLayout)
    LinearLayout inputLayout;

    /**
     * True when the question is opened to review a saved answer. showAnswerState then shows the
     * result panel at once, and the check button starts in its next-question state.
     */
    private boolean showAns;
    private TextView correctAnsView;
    private TextView analyAnsView;
    /**
     * Maps a blank number as text ("1", "2", …) to the value typed for it. Grading looks keys up
     * by position, so the markers in the HTML must be numbered from 1.
     */
    private Map<String, String> answers = new HashMap<>();
    /**
     * Key of the blank last passed to onButtonClick. The sureAns press stores the edit box text
     * under this key.
     */
    private String currentKey;

    /**
     * Right/wrong markers for each blank, built in review mode and keyed the same way as answers.
     */
    private Map<String, StudyAbstractHtmlFragment.HtmlButton> htmlButtons = new HashMap<>();

    private void putAnswer(String key, String value) {
        answers.put(key, value);
    }

    // Formats a value as the body of a single-quoted JS string inside an HTML attribute
    private static String jsAttr(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c == '%'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                // A Java char is at most U+FFFF, so four hex digits always hold it.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // Receives the values typed into the blanks of the WebView
    protected class InputJsBridge {
        @JavascriptInterface
        public void checkChange(String num, String result) {
            // showAnswerState registers this object as "input", so page script
            // input.checkChange(key, value) arrives here. Each keystroke overwrites the stored
            // value for that blank.
            putAnswer(num, result);
        }
    }

    private void setupViews() {
        questionType.setText("填空题");
        checkBtn.setText("核对答案");
        // The topic id goes into the result bean before showAnswerState or grading write anything
        // else into it.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        sureAns.setText("确定");
        // The native input row stays hidden until a blank is clicked.
        inputLayout.setVisibility(View.GONE);
    }

    private void showAnswerState() {
        if (subjectBean != null) {
            // When the template answer is present, it replaces the right answer carried in the
            // result bean, and grading later reads the right answer from that bean.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }
            if (showAns) {
                // Review mode jumps to the check button's second state, so the next press moves
                // on.
                checkBtn.setText("下一题");

                // This is the same lazy inflate as in onViewClicked. correctAnsView and
                // analyAnsView exist only after it runs.
                if (ansStub == null) {
                    ansStub = rootView.findViewById(R.id.stub_ansLayout);
                    ansStub.inflate();
                    correctAnsView = rootView.findViewById(R.id.correctAns);
                    analyAnsView = rootView.findViewById(R.id.analyAns);
                } else {
                    ansStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE()))
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAnsView);

                // Marks each blank against its '&' alternatives. For example, the answer "之间,南"
                // checked against the right answer "间&之间,北" makes blank 1 Right and blank 2 Wrong.
                // Blanks beyond the number of right answers get no type.
                if (!TextUtils.isEmpty(checkedBean.getMindAns()) && !TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                    // Grading saves an unanswered blank as a single space, so the split keeps it:
                    // "x, , " gives three pieces. split drops trailing empty pieces only, so "x,,"
                    // would give just one.
                    String[] currentAns = checkedBean.getMindAns().split(",");
                    String[] rightAns = subjectBean.getInfoBean().getQASTORE_ANS_TEMP().split(",");
                    for (int i = 0; i < currentAns.length; i++) {
                        HtmlButton btn = new HtmlButton();
                        btn.setLabel(!TextUtils.isEmpty(currentAns[i]) ? currentAns[i] : " ");
                        btn.setKey(Integer.toString(i + 1));
                        if (i < rightAns.length) {
                            if (!TextUtils.isEmpty(currentAns[i]) && Arrays.asList(rightAns[i].split("&")).contains(currentAns[i])) {
                                btn.setType(BtnType.Right);
                            } else {
                                btn.setType(BtnType.Wrong);
                            }
                        }
                        htmlButtons.put(Integer.toString(i + 1), btn);
                    }
                }
                // Uses the stored Y/N verdict rather than grading again, so the panel matches what
                // was saved.
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsView.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#f4511e"));

                }
            }
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                loadHtml(webView, subjectBean.getInfoBean().getQASTORE_CONTENT());
                // The bridge is registered under "input", the name the generated inputs call.
                webView.addJavascriptInterface(new InputJsBridge(), "input");
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 如果缓存的rootView不为空
        if (rootView != null) {
            // 先将它的parent中删除自己
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // A View can have only one parent, so the cached tree is detached before it is
                // handed back for reuse.
                parent.removeView(rootView);
            }
            // 返回删除后的rootView
            return rootView;
        }
        // Passing false leaves attaching the view to the caller.
        rootView = inflater.inflate(R.layout.study_fragment_fill, container, false);
        return rootView;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These keys match the ones StudyPracticeIntegratedFragment puts into the arguments.
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            showAns = getArguments().getBoolean("isShowAns", false);
        }
        // setupViews must run first. It sets the 核对答案 label, which showAnswerState may replace
        // with 下一题 in review mode; in the reverse order, review mode would fall back to grading.
        setupViews();
        showAnswerState();
    }

    @Override
    protected String renderButtons(String html) {
        // Empty input yields an empty body, not null.
        if (TextUtils.isEmpty(html)) return "";
        String result = html;
        Pattern btnPattern = Pattern.compile("#(.*?)#");//正则对象，模式串
        // The loop rescans from the start after each replacement. The key comes from between two
        // '#' and the default input tag adds no '#', so the loop ends once all markers with the
        // default tag are gone.
        while (true) {
            Matcher btnMatcher = btnPattern.matcher(result);
            // The pattern .*? is non-greedy and '.' does not match line breaks. So "#1# and #2#"
            // gives two markers, and a marker split across lines stays as plain text.
            if (!btnMatcher.find()) break;
            String button = btnMatcher.group();
            String buttonText = button.replace("#", "").replace("#", "");
            String jsKey = jsAttr(buttonText);
            // For example, marker #2# becomes an input whose oninput calls input.checkChange('2',
            // this.value), which stores the typed value under key "2".
            String btnString = "<input type=\"text\" placeholder=\"请输入答案\" oninput=\"javascript:input.checkChange('" + jsKey + "',this.value);\" /></input>";
            StudyAbstractHtmlFragment.HtmlButton htmlButton = findButton(buttonText);
            if (htmlButton != null) {
                String text = htmlButton.getLabel();
                if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()))
                    text = buttonText;
                String htmlText = TextUtils.htmlEncode(text);
                if (htmlButton.getType() == BtnType.Selected)
                    btnString = "<a href=\"javascript:jsInterface.call('" + jsKey + "');\" class=\"btn_blue\">" + htmlText + "</a>";
                else if (htmlButton.getType() == BtnType.Right)
                    btnString = "<a href=\"javascript:jsInterface.call('" + jsKey + "');\" class=\"btn_green\">" + htmlText + "</a>";
                else if (htmlButton.getType() == BtnType.Wrong)
                    btnString = "<a href=\"javascript:jsInterface.call('" + jsKey + "');\" class=\"btn_orange\">" + htmlText + "</a>";
                else if (htmlButton.getType() == BtnType.Current)
                    btnString = "<input type=\"text\" placeHolder=\"请输入答案\" onInput=\"checkChange('" + jsAttr(text) + "',this.value" + ")\"" + " value=\"" + htmlText + "\" /></input>";
            }
            // String.replace swaps every copy of the marker, so a key repeated in the HTML gives
            // several inputs that feed the same answer.
            result = result.replace(button, btnString);
        }
        return result;
    }

    @Override
    protected void onButtonClick(String key) {
        // currentKey is set now but read when the runnable runs. If two clicks come in quickly,
        // both runnables open the row for the later key.
        currentKey = key;

        // The view changes are posted through the shared weak handler instead of running on the
        // calling thread.
        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
            @Override
            public void run() {
                inputLayout.setVisibility(View.VISIBLE);
                // Fills the edit box only when this blank already has a non-empty answer;
                // otherwise the box keeps its current text, which sureAns clears.
                if (!TextUtils.isEmpty(answers.get(currentKey)))
                    questionEdit.setText(answers.get(currentKey));

            }
        });
    }

    @Override
    @Nullable
    protected StudyAbstractHtmlFragment.HtmlButton findButton(String key) {
        // Returns no button for any key, so renderButtons emits the plain text input for every
        // marker.
        return null;
    }

    @OnClick({R2.id.checkBtn, R2.id.sureAns})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.checkBtn) {
            // The label works as state: 核对答案 grades the answers and 下一题 moves to the next
            // question.
            if (checkBtn.getText().equals("核对答案")) {
                // A ViewStub inflates only once, so later presses just make the panel visible
                // again.
                if (ansStub == null) {
                    ansStub = rootView.findViewById(R.id.stub_ansLayout);
                    ansStub.inflate();
                    correctAnsView = rootView.findViewById(R.id.correctAns);
                    analyAnsView = rootView.findViewById(R.id.analyAns);
                } else {
                    ansStub.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE()))
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
                // With no right answer, nothing is graded or written back, but the button still
                // switches to 下一题.
                if (!TextUtils.isEmpty(checkedBean.getRightAns())) {
                    String[] rightAns = checkedBean.getRightAns().split(",");// 标准答案总共有几个空 因为一个空可输入几个值 所以判断标准答案的时候 一个空只能拿到一个正确答案（如果一个空可输入多个值的话）
                    // The number of blanks comes from the right answer. Typed keys beyond that
                    // number are ignored.
                    int totalRight = rightAns.length;
                    // isRight stays true only when every blank matches its answer, or any '&'
                    // alternative of it. Example: right answer "间&之间,北" with answers {1:"之间"}
                    // gives "N".
                    boolean isRight = true;
                    for (int i = 0; i < rightAns.length; i++) {
                        boolean blankRight = false;
                        if (rightAns[i].contains("&")) {// 因为一个填空可以填入多个 所有 当前空中只要有一个空中输出的是这些kong中其中一个（如 一个空填“间”“之间”“间隔”则都算正确）就算正确
                            String[] soloAns = rightAns[i].split("&");
                            for (int j = 0; j < soloAns.length; j++) {
                                if (answers.get(Integer.toString(i + 1)) != null && answers.get(Integer.toString(i + 1)).equals(soloAns[j])) {
                                    blankRight = true;
                                }
                            }
                        } else {
                            if (answers.get(Integer.toString(i + 1)) != null && answers.get(Integer.toString(i + 1)).equals(rightAns[i])) {
                                blankRight = true;
                            }
                        }
                        if (!blankRight) {
                            isRight = false;
                        }
                    }
                    StringBuffer sb = new StringBuffer();
                    for (int i = 1; i <= totalRight; i++)
                        sb.append(answers.get(Integer.toString(i)) != null ? answers.get(Integer.toString(i)) + "," : " ,");
                    String str = sb.toString();
                    checkedBean.setAnswer(str.substring(0, str.length() - 1));
                    checkedBean.setMindAns(str.substring(0, str.length() - 1));
                    // This is the same Y/N value that showAnswerState reads when it redraws the
                    // result in review mode.
                    checkedBean.setIsRight(isRight ? "Y" : "N");
                    if (isRight) {
                        correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                    } else {
                        correctAnsView.setText("你答错了，你填写的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                        correctAnsView.setTextColor(Color.parseColor("#f4511e"));

                    }
                }
                checkBtn.setText("下一题");
            } else if (checkBtn.getText().equals("下一题")) {
                // Posted on the default bus under the tag "PracticeTopic". This fragment does no
                // navigation itself.
                EventBus.getDefault().post(new StudyPracticeTopicEvent(), "PracticeTopic");

            }
        } else if (view.getId() == R.id.sureAns) {
            // An empty edit box is refused with a message, and the input row stays open.
            if (!TextUtils.isEmpty(questionEdit.getText().toString())) {
                // currentKey comes from the most recent onButtonClick.
                answers.put(currentKey, questionEdit.getText().toString());
                inputLayout.setVisibility(View.GONE);
                questionEdit.setText("");
            } else {
                disPlayGeneralMsg("请先输入答案");
            }

        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears the WebView down with the fragment. The null check covers bindings that were
        // already cleared or never made.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
