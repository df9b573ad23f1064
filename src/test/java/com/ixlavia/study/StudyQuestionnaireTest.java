package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.server.BackendStandIn;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesResultActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 19-20: a questionnaire, one question a page, and its results. */
@RunWith(RobolectricTestRunner.class)
public class StudyQuestionnaireTest {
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

    /** The Intent that StudyRouter builds for the task's questionnaire (BACT005, not yet done). */
    private static Intent routed(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ActId", "A17")
                .putExtra("ActType", "BACT005").putExtra("TaskId", "TK1").putExtra("OpenType", 1).putExtra("Title", "问卷");
    }

    private static void tap(Activity activity, String text) {
        View view = StudyArea.viewWithText(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.settle(100);
    }

    @Test
    public void aQuestionnaireShowsEachQuestionsOptionsAndSendsTheAnswersChosen() throws Exception {
        StudyArea.open();
        StudyQuestionNairesActivity screen = StudyArea.start(StudyQuestionNairesActivity.class, routed(StudyQuestionNairesActivity.class));
        assertTrue(Screens.until(() -> Screens.texts(screen).contains("3到6小时"), 10000));
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("单选题", "你每周的学习时间大约是？", "少于3小时", "6小时以上")));

        tap(screen, "3到6小时");
        tap(screen, "下一题");
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("你常用哪些方式学习本课程？", "观看视频", "参与讨论")));
        tap(screen, "提交");
        assertEquals("还有题没答完喔", ShadowToast.getTextOfLatestToast());
        tap(screen, "观看视频");
        tap(screen, "参与讨论");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        tap(screen, "提交");
        assertTrue(Screens.until(screen::isFinishing, 5000));
        Map<String, JsonElement> vote = backend.store("study_votes").get(0);
        assertEquals("VR2", vote.get("formMap.answer_VS1").getAsString());
        assertEquals("VR4,VR6", vote.get("formMap.answer_VS2").getAsString());
        assertEquals("A17", vote.get("formMap.ACT_ID").getAsString());
        assertEquals(StudyArea.STUDENT, vote.get("formMap.USER_ID").getAsString());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyQuestionNairesResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A17", next.getStringExtra("ActId"));
    }

    @Test
    public void theResultsShowTheParticipantsAndEachOptionsShare() throws Exception {
        StudyArea.open();
        Activity results = StudyArea.start(StudyQuestionNairesResultActivity.class, routed(StudyQuestionNairesResultActivity.class));
        assertTrue(Screens.until(() -> Screens.texts(results).contains("B3到6小时"), 10000));
        assertTrue(Screens.texts(results).containsAll(Arrays.asList("共36人参与，结果如下(左右滑动查看)：", "你每周的学习时间大约是？",
                "A少于3小时", "C6小时以上")));
        View row = (View) StudyArea.viewWithText(results.getWindow().getDecorView(), "B3到6小时").getParent();
        assertEquals(50, ((com.daimajia.numberprogressbar.NumberProgressBar) row.findViewById(R.id.numberbar)).getProgress());
    }
}
