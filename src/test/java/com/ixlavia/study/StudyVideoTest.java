/*
 * Tests a video screen with quiz points and its quiz question. routed(screen, progress) adds
 * DoAgain false and a progress to the inherited routed intent for activity A11. openQuestion opens
 * the video, waits for its texts, taps a quiz point and returns the StudyVideoTopicsActivity
 * intent that the tap starts. The second test reads the result screen before and after answering.
 * On the way, it checks that checking with nothing chosen only shows a toast, and that a chosen
 * answer is shown as right and sent to the study_video_qa_answers store.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoTopicsActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A video with quiz points, a quiz question answered, and the video's result. */
public class StudyVideoTest extends StudyLearningToolsBase {

    /** The Intent that StudyRouter builds for the task's video (BACT004, watched to 40). */
    private static Intent routed(Class<? extends Activity> screen, String progress) {
        // This overload fixes the activity as A11 with code BACT004. Callers pass "40" for the
        // video and "N" for the result screen.
        return routed(screen, "A11", "BACT004", "视频").putExtra("DoAgain", false).putExtra("Progress", progress);
    }

    /** Opens the task's video and taps the quiz point with the given question; answers the Intent it starts. */
    private static Intent openQuestion(String question) {
        openStudy();
        StudyVideoActivity video = start(StudyVideoActivity.class, routed(StudyVideoActivity.class, "40"));
        // The wait has two stages: first the quiz-point text, then the title, question, time
        // labels and description together.
        assertTrue(Screens.until(() -> Screens.texts(video).contains("服务型政府强调以公民为本位。"), 10000));
        assertTrue(Screens.until(() -> Screens.texts(video).containsAll(Arrays.asList("行政组织概述", "视频中提到的行政管理主体是？",
                "02:00", "10:00", "本活动讲解行政组织的概念与特征。")), 5000));
        clearStarted();
        // The tap finds its target by the given text, so either a quiz point's statement or its
        // question can be passed.
        tap(video.getWindow().getDecorView(), question);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it.
        assertTrue(Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyVideoTopicsActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("A11", topic.getStringExtra("ActId"));
        return topic;
    }

    @Test
    public void aVideoShowsItsQuizPointsAndAPointOpensItsQuestion() throws Exception {
        Intent topic = openQuestion("服务型政府强调以公民为本位。");
        // TaskId is not put on the intent by routed here, so it reaches the topic intent from data
        // the video screen has loaded.
        assertEquals("TK1", topic.getStringExtra("TaskId"));
    }

    @Test
    public void aVideoQuestionIsAnsweredAndSentAndTheResultFollowsIt() throws Exception {
        openStudy();
        // The result screen is opened before any answer is sent, to set the "未完成" baseline that
        // the end of the test compares against.
        Activity before = start(StudyVideoResultActivity.class, routed(StudyVideoResultActivity.class, "N"));
        assertTrue(Screens.until(() -> Screens.texts(before).containsAll(Arrays.asList("未完成", "完成随堂测验")), 5000));
        // The intent returned by openQuestion is used directly to start the question screen;
        // openQuestion calls openStudy again on the way.
        Activity question = start(StudyVideoTopicsActivity.class, openQuestion("视频中提到的行政管理主体是？"));
        assertTrue(Screens.until(() -> Screens.texts(question).contains("企业"), 5000));
        // Checking with no option chosen must only show the toast; the read of index 0 below holds
        // only if this click sent nothing.
        question.findViewById(R.id.checkBtn).performClick();
        assertEquals("请先选择答案", ShadowToast.getTextOfLatestToast());
        afterTap();
        tap(question.getWindow().getDecorView(), "国家行政机关");
        question.findViewById(R.id.checkBtn).performClick();
        assertTrue(Screens.until(() -> Screens.texts(question).contains("你答对了，正确答案：A"), 5000));
        assertTrue(Screens.texts(question).contains("国家行政机关。"));
        Map<String, JsonElement> sent = backend.store("study_video_qa_answers").get(0);
        assertEquals("VQ1", sent.get("formMap.QA_ID").getAsString());
        assertEquals("Y", sent.get("formMap.IS_RIGHT").getAsString());
        // QA_CONTENT holds the chosen option's letter, the same "A" that the feedback line shows
        // as the correct answer.
        assertEquals("A", sent.get("formMap.QA_CONTENT").getAsString());
        assertEquals(STUDENT, sent.get("formMap.USER_ID").getAsString());

        // The same routed intent as the baseline is used, so the change to "已完成" can only come
        // from the answer just sent.
        Activity result = start(StudyVideoResultActivity.class, routed(StudyVideoResultActivity.class, "N"));
        assertTrue(Screens.until(() -> Screens.texts(result).containsAll(Arrays.asList("已完成", "完成随堂测验")), 5000));
    }
}
