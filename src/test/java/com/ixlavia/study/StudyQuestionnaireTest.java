/*
 * Runs the questionnaire for act A17, one question a page: a single-choice question and then a
 * multiple-choice one. It checks the vote the backend receives and the results screen that
 * follows. The screen is started directly with the Intent that routed builds, and tap finds a view
 * by its text anywhere in the window. Submitting with a question unanswered raises a toast, while
 * a complete submit finishes the screen and starts the results screen with the act id.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesResultActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A questionnaire, one question a page, and its results. */
public class StudyQuestionnaireTest extends StudyLearningToolsBase {

    /** The Intent that StudyRouter builds for the task's questionnaire (BACT005, not yet done). */
    private static Intent routed(Class<? extends Activity> screen) {
        // Fixes the act id, type code and title so that both tests open the same questionnaire.
        return routed(screen, "A17", "BACT005", "问卷");
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void aQuestionnaireShowsEachQuestionsOptionsAndSendsTheAnswersChosen() throws Exception {
        openStudy();
        StudyQuestionNairesActivity screen = start(StudyQuestionNairesActivity.class, routed(StudyQuestionNairesActivity.class));
        assertTrue(Screens.until(() -> Screens.texts(screen).contains("3到6小时"), 10000));
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("单选题", "你每周的学习时间大约是？", "少于3小时", "6小时以上")));

        tap(screen, "3到6小时");
        tap(screen, "下一题");
        assertTrue(Screens.until(() -> Screens.texts(screen).containsAll(Arrays.asList("你常用哪些方式学习本课程？", "观看视频", "参与讨论")), 5000));
        // The second question has no choice yet, so this submit is refused with a toast.
        tap(screen, "提交");
        assertTrue(Screens.until(() -> "还有题没答完喔".equals(ShadowToast.getTextOfLatestToast()), 5000));
        tap(screen, "观看视频");
        tap(screen, "参与讨论");
        // Cleared just before the real submit so that getNextStartedActivity returns the results
        // screen.
        clearStarted();
        tap(screen, "提交");
        assertTrue(Screens.until(screen::isFinishing, 5000));
        Map<String, JsonElement> vote = backend.store("study_votes").get(0);
        // Each answer is posted under answer_ plus its question id, and the multiple-choice answer
        // joins the chosen option ids with a comma, as in VR4,VR6.
        assertEquals("VR2", vote.get("formMap.answer_VS1").getAsString());
        assertEquals("VR4,VR6", vote.get("formMap.answer_VS2").getAsString());
        assertEquals("A17", vote.get("formMap.ACT_ID").getAsString());
        assertEquals(STUDENT, vote.get("formMap.USER_ID").getAsString());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyQuestionNairesResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A17", next.getStringExtra("ActId"));
    }

    @Test
    public void theResultsShowTheParticipantsAndEachOptionsShare() throws Exception {
        openStudy();
        StudyQuestionNairesActivity screen = start(StudyQuestionNairesActivity.class, routed(StudyQuestionNairesActivity.class));
        tap(screen, "6小时以上");
        tap(screen, "下一题");
        tap(screen, "观看视频");
        tap(screen, "阅读教材");
        clearStarted();
        tap(screen, "提交");
        Activity results = followNext();
        assertTrue(Screens.until(() -> Screens.texts(results).contains("B3到6小时"), 10000));
        assertTrue(Screens.texts(results).containsAll(Arrays.asList("共37人参与，结果如下(左右滑动查看)：", "你每周的学习时间大约是？",
                "A少于3小时", "C6小时以上")));
        // the seed's 36 others chose 9/18/9 and 29/22/11; this student adds one to 6小时以上, 观看视频 and 阅读教材
        ViewPager pager = results.findViewById(R.id.viewPager);
        // Shares are of the 37 participants, rounded to whole percents: 9/37 = 24.3 → 24, 18/37 =
        // 48.6 → 49, 10/37 = 27.0 → 27. On the second page, 30/37 → 81, 23/37 → 62 and 11/37 =
        // 29.7 → 30, so a multiple-choice page can add up to more than 100.
        assertEquals(Arrays.asList(24, 49, 27), shares(fragmentView(pager, 0), "A少于3小时", "B3到6小时", "C6小时以上"));
        assertEquals(Arrays.asList(81, 62, 30), shares(fragmentView(pager, 1), "A观看视频", "B阅读教材", "C参与讨论"));
    }

    /** The percentages that the bars of these options' rows show. */
    private static List<Integer> shares(View page, String... options) {
        List<Integer> shares = new ArrayList<>();
        for (String option : options) {
            assertTrue("shows " + option, Screens.until(() -> viewWithText(page, option) != null, 5000));
            // The bar is looked up in the parent row of the option's label, so the label and its
            // bar must sit in the same row.
            View row = (View) viewWithText(page, option).getParent();
            shares.add(((com.daimajia.numberprogressbar.NumberProgressBar) row.findViewById(R.id.numberbar)).getProgress());
        }
        return shares;
    }
}
