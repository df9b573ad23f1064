package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.server.BackendStandIn;
import com.ixlavia.study.mvp.model.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeDoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 12-13: a practice checked question by question, its graded result, and a redo. */
@RunWith(RobolectricTestRunner.class)
public class StudyPracticeTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.startForApp();
    }

    @After
    public void close() {
        StudyArea.close();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The page that the pager shows. */
    private static View page(Activity practice) {
        ViewPager pager = practice.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static void check(Activity practice) {
        page(practice).findViewById(R.id.checkBtn).performClick();
        Screens.settle(150);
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
        StudyArea.open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyPracticeActivity.class).putExtra("ActId", "A14")
                .putExtra("ActType", "BACT002").putExtra("TaskId", "TK1").putExtra("OpenType", 1).putExtra("Title", "练习")
                .putExtra("Progress", "0").putExtra("DoAgain", "");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        Activity router = StudyArea.start(StudyPracticeActivity.class, intent);
        assertTrue(Screens.until(router::isFinishing, 10000));
        Activity practice = Screens.followStarted();
        assertEquals(StudyPracticeDoActivity.class, practice.getClass());

        StudyExamTest.tap(page(practice), "企业");
        check(practice);
        assertTrue(Screens.texts(practice).contains("你答错了，你选择的答案是：B，正确答案：A"));
        check(practice);
        StudyExamTest.tap(page(practice), "正确");
        check(practice);
        assertTrue(Screens.texts(practice).contains("你答对了，正确答案：A"));
        check(practice);
        ((EditText) page(practice).findViewById(R.id.questionEdit)).setText("政治性、服务性。");
        check(practice);
        check(practice);
        StudyExamTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.until(practice::isFinishing, 10000));
        Activity result = Screens.followStarted();
        assertEquals(StudyPracticeResultActivity.class, result.getClass());

        Map<String, JsonElement> sent = backend.store("study_test_answers").get(0);
        assertEquals("A14", sent.get("formMap.TEST_ID").getAsString());
        assertEquals(StudyArea.STUDENT, sent.get("formMap.USER_ID").getAsString());
        assertEquals("10", sent.get("TEST_POINT").getAsString());
        GridView right = result.findViewById(R.id.rightGridView);
        assertTrue(Screens.until(() -> right.getAdapter() != null, 10000));
        assertEquals(java.util.Arrays.asList("Q102"), ids(right));
        assertTrue(ids(result.findViewById(R.id.warnGridView)).containsAll(java.util.Arrays.asList("Q101", "Q103")));

        result.findViewById(R.id.doaginBtn).performClick();
        Activity again = Screens.followStarted();
        assertEquals(StudyPracticeActivity.class, again.getClass());
        assertTrue(Screens.until(again::isFinishing, 10000));
        assertEquals(StudyPracticeDoActivity.class, Screens.followStarted().getClass());
    }
}
