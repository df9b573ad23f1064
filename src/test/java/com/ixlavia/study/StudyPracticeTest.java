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
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Jobs 12-13: a practice checked question by question, its graded result, and a redo. */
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

    @Test
    public void aPracticeShowsRightAndWrongPerQuestionAndItsResultFollowsTheAnswersGiven() throws Exception {
        openStudy();
        Activity practice = throughRouter(StudyPracticeActivity.class, routed(StudyPracticeActivity.class, "A14", "BACT002", "练习")
                .putExtra("Progress", "0").putExtra("DoAgain", ""));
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
        check(practice);
        clickDialogButton("确定");
        assertTrue(Screens.until(practice::isFinishing, 10000));
        Activity result = followNext();
        assertEquals(StudyPracticeResultActivity.class, result.getClass());

        Map<String, JsonElement> sent = last("study_test_answers");
        assertEquals("A14", sent.get("formMap.TEST_ID").getAsString());
        assertEquals(STUDENT, sent.get("formMap.USER_ID").getAsString());
        assertEquals("10", sent.get("TEST_POINT").getAsString());
        GridView right = result.findViewById(R.id.rightGridView);
        assertTrue(Screens.until(() -> right.getAdapter() != null, 10000));
        assertEquals(java.util.Arrays.asList("Q102"), ids(right));
        assertTrue(ids(result.findViewById(R.id.warnGridView)).containsAll(java.util.Arrays.asList("Q101", "Q103")));

        result.findViewById(R.id.doaginBtn).performClick();
        Activity again = followNext();
        assertEquals(StudyPracticeActivity.class, again.getClass());
        assertTrue(Screens.until(again::isFinishing, 10000));
        assertEquals(StudyPracticeDoActivity.class, followNext().getClass());
    }

    /** Job 12 with a 选择填空题 (A31): a word picked for each blank is checked, sent as the answer and counted. */
    @Test
    public void aChoiceFillQuestionChecksTheWordsPickedForItsBlanksAndSendsThem() throws Exception {
        openStudy();
        Activity practice = throughRouter(StudyPracticeActivity.class, routed(StudyPracticeActivity.class, "A31", "BACT002", "选择填空练习")
                .putExtra("Progress", "0").putExtra("DoAgain", ""));
        tap(shownPage(practice), "正确");
        check(practice);
        check(practice);
        assertTrue(Screens.until(() -> viewWithText(shownPage(practice), "选择填空题") != null, 5000));
        View pull = shownPage(practice);
        WebView blanks = Screens.first(pull, WebView.class);
        FindTabTest.js(blanks, "jsInterface", "call", "1"); // the page's tap on blank 1
        tap(pull, "国家行政机关");
        FindTabTest.js(blanks, "jsInterface", "call", "2");
        tap(pull, "科学化");
        check(practice);
        assertTrue(Screens.until(() -> Screens.texts(practice).contains("你答对了，正确答案：国家行政机关,科学化")
                && shows(practice, "行政决策要科学化"), 5000));
        check(practice);
        clickDialogButton("确定");
        assertTrue(Screens.until(practice::isFinishing, 10000));
        Activity result = followNext();

        Map<String, JsonElement> sent = last("study_test_answers");
        assertEquals("A31", field(sent, "formMap.TEST_ID"));
        assertEquals("国家行政机关,科学化", JsonParser.parseString(field(sent, "formMap.STUANSWEROBJ")).getAsJsonObject()
                .getAsJsonObject("Q311").get("RESULT_CONTENT").getAsString());
        GridView right = result.findViewById(R.id.rightGridView);
        assertTrue(Screens.until(() -> right.getAdapter() != null, 10000));
        assertEquals(java.util.Arrays.asList("Q312", "Q311"), ids(right));
    }
}
