package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.server.BackendStandIn;
import com.ixlavia.study.mvp.ui.activity.StudyCourseCommentActivity;
import com.ixlavia.study.mvp.ui.activity.StudyCourseInfoActivity;
import com.ixlavia.study.mvp.ui.activity.StudySectionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3-4: a task's activities with their progress, the last one studied, and the task's intro. */
@RunWith(RobolectricTestRunner.class)
public class StudySectionTest {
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

    /** The section screen as the task row of job 2 opens it, inside the study area. */
    static StudySectionActivity openTask() {
        StudyArea.open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudySectionActivity.class)
                .putExtra("TaskId", "TK1").putExtra("TotalSocre", "20").putExtra("Socre", "12")
                .putExtra("ProOver", "100").putExtra("MustAct", "3");
        StudySectionActivity section = StudyArea.start(StudySectionActivity.class, intent);
        int logged = backend.store("study_user_acts").size();
        String progress = "POST course.study.example/app/student/taskdany/getTaskDynaActStuApp.do";
        int asked = java.util.Collections.frequency(backend.requests, progress);
        assertTrue(Screens.until(() -> Screens.texts(section).contains("随堂测验")
                && backend.store("study_user_acts").size() > logged
                && java.util.Collections.frequency(backend.requests, progress) > asked, 10000));
        Screens.settle(300);
        return section;
    }

    @Test
    public void aTaskListsItsActivitiesWithProgressAndResumesTheLastOneStudied() throws Exception {
        StudySectionActivity section = openTask();
        assertTrue(Screens.texts(section).containsAll(Arrays.asList("第一章 行政管理概述", "第一节 行政组织概述",
                "行政组织概述（视频）", "视频 · 必修", "100%")));
        RecyclerView acts = section.findViewById(R.id.recyclerView);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        StudyArea.rowWithText(acts, "行政组织概述（视频）").performClick();
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("A11", video.getStringExtra("ActId"));
        assertEquals("40", video.getStringExtra("Progress"));
        assertTrue(Screens.until(() -> backend.store("study_user_acts").size() >= 2, 5000));
        Map<String, JsonElement> act = backend.store("study_user_acts").get(backend.store("study_user_acts").size() - 1);
        assertEquals(StudyArea.STUDENT, act.get("formMap.USER_ID").getAsString());
        assertEquals("A11", act.get("formMap.REMARKS_ID").getAsString());

        assertTrue(Screens.texts(section).contains("上次学到:行政组织概述（视频）"));
        section.findViewById(R.id.lastStudyLayout).performClick();
        Intent resumed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyVideoActivity.class.getName(), resumed.getComponent().getClassName());
        assertEquals("A11", resumed.getStringExtra("ActId"));
        assertEquals("TK1", resumed.getStringExtra("TaskId"));
    }

    @Test
    public void theMorePopupOpensTheTasksIntroAndItsComments() throws Exception {
        StudySectionActivity section = openTask();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        section.findViewById(R.id.btn_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.llayout_intro).performClick();
        Activity info = Screens.followStarted();
        assertEquals(StudyCourseInfoActivity.class, info.getClass());
        WebView web = findWeb(info.getWindow().getDecorView());
        assertEquals("掌握行政组织的概念、特征与类型。", shadowOf(web).getLastLoadDataWithBaseURL().data);

        section.findViewById(R.id.btn_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.llayout_comment).performClick();
        Intent comments = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyCourseCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("TK1", comments.getStringExtra("TaskId"));
    }

    private static WebView findWeb(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWeb(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
