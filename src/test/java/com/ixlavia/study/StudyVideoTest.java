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
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoTopicsActivity;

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

/** Jobs 16-18: a video with quiz points, a quiz question answered, and the video's result. */
@RunWith(RobolectricTestRunner.class)
public class StudyVideoTest {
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

    /** The Intent that StudyRouter builds for the task's video (BACT004, watched to 40). */
    private static Intent routed(Class<? extends Activity> screen, String progress) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ActId", "A11").putExtra("ActType", "BACT004")
                .putExtra("TaskId", "TK1").putExtra("OpenType", 1).putExtra("Title", "视频").putExtra("DoAgain", false)
                .putExtra("Progress", progress);
    }

    /** Opens the task's video and taps the quiz point with the given question; answers the Intent it starts. */
    private static Intent openQuestion(String question) {
        StudyArea.open();
        StudyVideoActivity video = StudyArea.start(StudyVideoActivity.class, routed(StudyVideoActivity.class, "40"));
        assertTrue(Screens.until(() -> Screens.texts(video).contains("服务型政府强调以公民为本位。"), 10000));
        assertTrue(Screens.texts(video).containsAll(Arrays.asList("行政组织概述", "视频中提到的行政管理主体是？", "02:00", "10:00",
                "本活动讲解行政组织的概念与特征。")));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        View point = StudyArea.viewWithText(video.getWindow().getDecorView(), question);
        while (!point.hasOnClickListeners()) {
            point = (View) point.getParent();
        }
        point.performClick();
        Screens.settle(200);
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyVideoTopicsActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("A11", topic.getStringExtra("ActId"));
        return topic;
    }

    @Test
    public void aVideoShowsItsQuizPointsAndAPointOpensItsQuestion() throws Exception {
        Intent topic = openQuestion("服务型政府强调以公民为本位。");
        assertEquals("TK1", topic.getStringExtra("TaskId"));
    }

    @Test
    public void aVideoQuestionIsAnsweredAndSentAndTheResultFollowsIt() throws Exception {
        StudyArea.open();
        Activity before = StudyArea.start(StudyVideoResultActivity.class, routed(StudyVideoResultActivity.class, "N"));
        assertTrue(Screens.until(() -> Screens.texts(before).containsAll(Arrays.asList("未完成", "完成随堂测验")), 5000));
        Activity question = StudyArea.start(StudyVideoTopicsActivity.class, openQuestion("视频中提到的行政管理主体是？"));
        assertTrue(Screens.until(() -> Screens.texts(question).contains("企业"), 5000));
        question.findViewById(R.id.checkBtn).performClick();
        assertEquals("请先选择答案", ShadowToast.getTextOfLatestToast());
        Screens.settle(100);
        StudyExamTest.tap(question.getWindow().getDecorView(), "国家行政机关");
        question.findViewById(R.id.checkBtn).performClick();
        assertTrue(Screens.until(() -> Screens.texts(question).contains("你答对了，正确答案：A"), 5000));
        assertTrue(Screens.texts(question).contains("国家行政机关。"));
        Map<String, JsonElement> sent = backend.store("study_video_qa_answers").get(0);
        assertEquals("VQ1", sent.get("formMap.QA_ID").getAsString());
        assertEquals("Y", sent.get("formMap.IS_RIGHT").getAsString());
        assertEquals("A", sent.get("formMap.QA_CONTENT").getAsString());
        assertEquals(StudyArea.STUDENT, sent.get("formMap.USER_ID").getAsString());

        Activity result = StudyArea.start(StudyVideoResultActivity.class, routed(StudyVideoResultActivity.class, "N"));
        assertTrue(Screens.until(() -> Screens.texts(result).containsAll(Arrays.asList("已完成", "完成随堂测验")), 5000));
    }
}
