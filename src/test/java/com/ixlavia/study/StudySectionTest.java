/*
 * Tests the task section screen, driven through helpers inherited from StudyLearningToolsBase
 * (openStudy, start, clearStarted, rowWithText, followNext) and through the shared backend stores.
 * openTask opens the section with a task's extras and returns it only once its rows, a new
 * page-log record and the adapter's completion record for A11 are all present. The first test
 * checks the rows, then the intent and study-act record a video row tap produces, then that the
 * last-studied bar starts the same activity again. The second test opens the more popup twice:
 * once for the intro, which reaches a WebView, and once for the comments screen of TK1.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyCourseCommentActivity;
import com.ixlavia.study.mvp.ui.activity.StudyCourseInfoActivity;
import com.ixlavia.study.mvp.ui.activity.StudySectionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.ixlavia.study.mvp.ui.adapter.StudySectionAdapter;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A task's activities with their progress, the last one studied, and the task's intro. */
public class StudySectionTest extends StudyLearningToolsBase {

    /**
     * The section screen as the study area's task row opens it, inside the study area, once it lists the activities, has
     * logged the page and holds their completion records (which a tap on an activity needs).
     */
    static StudySectionActivity openTask() {
        openStudy();
        // The extras are all strings, the scores and counts included; TaskId "TK1" is the value
        // the later asserts expect back on the resume and comment intents.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudySectionActivity.class)
                .putExtra("TaskId", "TK1").putExtra("TotalSocre", "20").putExtra("Socre", "12")
                .putExtra("ProOver", "100").putExtra("MustAct", "3");
        // The store size is counted before start so that the wait below can tell this opening's
        // page-log record from any records openStudy already left.
        int logged = backend.store("study_user_acts").size();
        StudySectionActivity section = start(StudySectionActivity.class, intent);
        RecyclerView acts = section.findViewById(R.id.recyclerView);
        // All four conditions sit in one wait so that callers never get a half-loaded screen. The
        // instanceof test also keeps the cast ahead of findCompletion from failing while the
        // adapter is still unset.
        assertTrue(Screens.until(() -> Screens.texts(section).contains("随堂测验")
                && backend.store("study_user_acts").size() > logged
                && acts.getAdapter() instanceof StudySectionAdapter
                && ((StudySectionAdapter) acts.getAdapter()).findCompletion("A11") != null, 10000));
        return section;
    }

    @Test
    public void aTaskListsItsActivitiesWithProgressAndResumesTheLastOneStudied() throws Exception {
        StudySectionActivity section = openTask();
        // The expected texts span the chapter, section, activity title, its type label and a
        // progress label, so the check fails if any of these rows is missing.
        assertTrue(Screens.until(() -> Screens.texts(section).containsAll(Arrays.asList("第一章 行政管理概述", "第一节 行政组织概述",
                "行政组织概述（视频）", "视频 · 必修", "100%")), 5000));
        RecyclerView acts = section.findViewById(R.id.recyclerView);
        // The started-activity queue is cleared before the tap, so the intent read next belongs to
        // this tap and not to the screens opened earlier.
        clearStarted();
        rowWithText(acts, "行政组织概述（视频）").performClick();
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("A11", video.getStringExtra("ActId"));
        // Progress travels as the string "40", not a number.
        assertEquals("40", video.getStringExtra("Progress"));
        // The test relies on the tap adding one record after the record from openTask; the newest
        // record is then read as the tap's.
        assertTrue(Screens.until(() -> backend.store("study_user_acts").size() >= 2, 5000));
        Map<String, JsonElement> act = backend.store("study_user_acts").get(backend.store("study_user_acts").size() - 1);
        assertEquals(STUDENT, act.get("formMap.USER_ID").getAsString());
        assertEquals("A11", act.get("formMap.REMARKS_ID").getAsString());

        // The last-studied label appears only after the tap, so the test waits for it rather than
        // reading it at once.
        assertTrue(Screens.until(() -> Screens.texts(section).contains("上次学到:行政组织概述（视频）"), 10000));
        section.findViewById(R.id.lastStudyLayout).performClick();
        // The tap's intent was already taken off the queue at the earlier getNextStartedActivity,
        // so this one comes from the last-studied bar.
        Intent resumed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyVideoActivity.class.getName(), resumed.getComponent().getClassName());
        assertEquals("A11", resumed.getStringExtra("ActId"));
        // Only the resume intent is checked for TaskId; the row-tap intent is checked for ActId
        // and Progress instead.
        assertEquals("TK1", resumed.getStringExtra("TaskId"));
    }

    @Test
    public void theMorePopupOpensTheTasksIntroAndItsComments() throws Exception {
        StudySectionActivity section = openTask();
        clearStarted();
        section.findViewById(R.id.btn_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.llayout_intro).performClick();
        Activity info = followNext();
        assertEquals(StudyCourseInfoActivity.class, info.getClass());
        // Screens.first is called again inside the condition because the WebView may not exist yet
        // on the first checks. The intro only counts once a loadDataWithBaseURL call has been
        // recorded.
        assertTrue(Screens.until(() -> Screens.first(info.getWindow().getDecorView(), WebView.class) != null
                && shadowOf(Screens.first(info.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL() != null, 5000));
        WebView web = Screens.first(info.getWindow().getDecorView(), WebView.class);
        // The intro text is loaded as the page data itself, so the recorded data must match it
        // exactly.
        assertEquals("掌握行政组织的概念、特征与类型。", shadowOf(web).getLastLoadDataWithBaseURL().data);

        // The popup is opened and fetched again as the latest window rather than reusing the first
        // popup's content view.
        section.findViewById(R.id.btn_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.llayout_comment).performClick();
        Intent comments = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyCourseCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("TK1", comments.getStringExtra("TaskId"));
    }
}
