package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixlavia.ouc.FindTabTest;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.model.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeDoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeResultActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** A practice checked question by question, its graded result, and a redo. */
public class StudyPracticeTest extends StudyLearningToolsBase {

    private static void check(Activity practice) {
        shownPage(practice).findViewById(R.id.checkBtn).performClick();
        afterTap();
    }

    private static List<String> ids(GridView grid) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ids.add(((StudyPracticeSubmitBean) grid.getAdapter().getItem(i)).getQASTORE_ID());
        }
        return ids;
    }

    @Before
    public void noPracticeDone() {
        backend.store("study_test_answers").clear();
    }

    /** The Intent that StudyRouter builds for practice actId, done the first time (no DoAgain). */
    private static android.content.Intent practice(String actId, String title) {
        return routed(StudyPracticeActivity.class, actId, "BACT002", title).putExtra("Progress", "0").putExtra("DoAgain", "");
    }

    /** Answers practice A14 (q1 企业, wrong; q2 正确; q3 typed) up to its last question's check. */
    private static Activity answerA14() throws Exception {
        Activity practice = throughRouter(StudyPracticeActivity.class, practice("A14", "练习"));
        assertEquals(StudyPracticeDoActivity.class, practice.getClass());

        tap(shownPage(practice), "企业");
        check(practice);
        assertTrue(Screens.until(() -> Screens.texts(practice).contains("你答错了，你选择的答案是：B，正确答案：A"), 5000));
        check(practice);
        tap(shownPage(practice), "正确");
        check(practice);
        assertTrue(Screens.until(() -> Screens.texts(practice).contains("你答对了，正确答案：A"), 5000));
        check(practice);
        ((EditText) shownPage(practice).findViewById(R.id.questionEdit)).setText("政治性、服务性。");
        check(practice);
        return practice;
    }

    /** Answers practice A31 (its 是非题 正确, then a word picked for each blank) up to the pull question's check. */
    private static Activity answerA31(String first, String second) throws Exception {
        Activity practice = throughRouter(StudyPracticeActivity.class, practice("A31", "选择填空练习"));
        tap(shownPage(practice), "正确");
        check(practice);
        check(practice);
        assertTrue(Screens.until(() -> viewWithText(shownPage(practice), "选择填空题") != null, 5000));
        View pull = shownPage(practice);
        WebView blanks = Screens.first(pull, WebView.class);
        FindTabTest.js(blanks, "jsInterface", "call", "1"); // the page's tap on blank 1
        tap(pull, first);
        FindTabTest.js(blanks, "jsInterface", "call", "2");
        tap(pull, second);
        check(practice);
        return practice;
    }

    /** Goes on from the last question's check: 提交 → 确定, and shows the result screen. */
    private static Activity submit(Activity practice) throws Exception {
        check(practice);
        clickDialogButton("确定");
        assertTrue(Screens.until(practice::isFinishing, 10000));
        return followNext();
    }

    /** The result's grid of right (R.id.rightGridView) or wrong (R.id.warnGridView) questions, once it is filled. */
    private static List<String> grid(Activity result, int id) {
        GridView grid = result.findViewById(id);
        assertTrue(Screens.until(() -> grid.getAdapter() != null, 10000));
        return ids(grid);
    }

    @Test
    public void aPracticeShowsRightAndWrongPerQuestionAndItsResultFollowsTheAnswersGiven() throws Exception {
        openStudy();
        Activity result = submit(answerA14());
        assertEquals(StudyPracticeResultActivity.class, result.getClass());

        Map<String, JsonElement> sent = last("study_test_answers");
        assertEquals("A14", sent.get("formMap.TEST_ID").getAsString());
        assertEquals(STUDENT, sent.get("formMap.USER_ID").getAsString());
        assertEquals("10", sent.get("TEST_POINT").getAsString());
        assertEquals(Arrays.asList("Q102"), grid(result, R.id.rightGridView));
        assertTrue(grid(result, R.id.warnGridView).containsAll(Arrays.asList("Q101", "Q103")));

        result.findViewById(R.id.doaginBtn).performClick();
        Activity again = followNext();
        assertEquals(StudyPracticeActivity.class, again.getClass());
        assertTrue(Screens.until(again::isFinishing, 10000));
        assertEquals(StudyPracticeDoActivity.class, followNext().getClass());
    }

    /** The submit question dismissed with back is asked again on the next tap, and the practice is submitted. */
    @Test
    public void aSubmitDismissedWithBackIsAskedAgain() throws Exception {
        openStudy();
        Activity practice = answerA14();
        check(practice);
        assertTrue(Screens.until(() -> dialogShows("是否确定提交练习?"), 10000));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        afterTap();
        assertEquals(StudyPracticeResultActivity.class, submit(practice).getClass());
    }

    /** A 选择填空题 (A31): a word picked for each blank is checked, sent as the answer and counted. */
    @Test
    public void aChoiceFillQuestionChecksTheWordsPickedForItsBlanksAndSendsThem() throws Exception {
        openStudy();
        Activity practice = answerA31("国家行政机关", "科学化");
        assertTrue(Screens.until(() -> Screens.texts(practice).contains("你答对了，正确答案：国家行政机关,科学化")
                && shows(practice, "行政决策要科学化"), 5000));
        Activity result = submit(practice);

        Map<String, JsonElement> sent = last("study_test_answers");
        assertEquals("A31", field(sent, "formMap.TEST_ID"));
        assertEquals("国家行政机关,科学化", JsonParser.parseString(field(sent, "formMap.STUANSWEROBJ")).getAsJsonObject()
                .getAsJsonObject("Q311").get("RESULT_CONTENT").getAsString());
        assertEquals(Arrays.asList("Q312", "Q311"), grid(result, R.id.rightGridView));
    }

    /** A 选择填空题 with one blank right and one wrong is shown as wrong. */
    @Test
    public void aChoiceFillQuestionWithOneWrongBlankIsShownWrong() throws Exception {
        openStudy();
        Activity practice = answerA31("国家行政机关", "个人化");
        assertTrue(Screens.until(() -> Screens.texts(practice).contains("你答错了，你填写的答案是：国家行政机关,个人化，正确答案：国家行政机关,科学化"), 5000));
    }

    /** A done practice opened again shows its own last answers' result, not those of a practice submitted after it. */
    @Test
    public void eachPracticesResultShowsItsOwnAnswersAfterAnotherPracticeWasSubmitted() throws Exception {
        openStudy();
        submit(answerA14());
        Activity a31 = answerA31("企业", "个人化");
        assertTrue(Screens.until(() -> Screens.texts(a31).contains("你答错了，你填写的答案是：企业,个人化，正确答案：国家行政机关,科学化"), 5000));
        submit(a31);

        Activity a14 = throughRouter(StudyPracticeActivity.class, practice("A14", "练习"));
        assertEquals(StudyPracticeResultActivity.class, a14.getClass());
        assertEquals(Arrays.asList("Q102"), grid(a14, R.id.rightGridView));
        assertTrue(grid(a14, R.id.warnGridView).contains("Q101"));
        Activity again31 = throughRouter(StudyPracticeActivity.class, practice("A31", "选择填空练习"));
        assertEquals(Arrays.asList("Q312"), grid(again31, R.id.rightGridView));
        assertEquals(Arrays.asList("Q311"), grid(again31, R.id.warnGridView));
    }
}
