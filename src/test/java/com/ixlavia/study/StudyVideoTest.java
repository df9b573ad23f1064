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

    @Test
    public void aVideoShowsItsQuizPointsAndAPointOpensItsQuestion() throws Exception {
        StudyArea.open();
        StudyVideoActivity video = StudyArea.start(StudyVideoActivity.class, routed(StudyVideoActivity.class, "40"));
        assertTrue(Screens.until(() -> Screens.texts(video).contains("服务型政府强调以公民为本位。"), 10000));
        assertTrue(Screens.texts(video).containsAll(Arrays.asList("行政组织概述", "视频中提到的行政管理主体是？", "02:00", "10:00",
                "本活动讲解行政组织的概念与特征。")));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        View point = StudyArea.viewWithText(video.getWindow().getDecorView(), "服务型政府强调以公民为本位。");
        while (!point.hasOnClickListeners()) {
            point = (View) point.getParent();
        }
        point.performClick();
        Screens.settle(200);
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyVideoTopicsActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("A11", topic.getStringExtra("ActId"));
    }
}
