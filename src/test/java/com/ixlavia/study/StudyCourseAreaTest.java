/*
 * Robolectric tests drive the study main screen and check what a student sees and what the fake
 * backend records. Each test opens the screen, either through openStudy or start with its own
 * intent, and waits with Screens.until for the asynchronous loads to finish. It then checks the
 * shown texts, the records the backend keeps per store name, and the activities or toasts that
 * taps produce.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.ixlavia.ouc.Screens;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudySectionActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The course's study area, its periods and tasks. */
public class StudyCourseAreaTest extends StudyLearningToolsBase {

    @Test
    public void theStudyAreaOpensOnItsFourTabsAndLogsTheSession() throws Exception {
        // The count is taken before opening, so the wait below sees a record that this opening
        // adds and not one already in the store.
        int logged = backend.store("study_sessions").size();
        StudyMainActivity main = openStudy();
        assertTrue(Screens.texts(main).containsAll(java.util.Arrays.asList("学习", "工具", "学情", "老师")));
        assertTrue(Screens.until(() -> backend.store("study_sessions").size() > logged, 10000));
        // The newest record is the one this opening added; its fields are read under their
        // "formMap." keys.
        Map<String, JsonElement> session = backend.store("study_sessions").get(backend.store("study_sessions").size() - 1);
        assertEquals(STUDENT, session.get("formMap.USER_ID").getAsString());
        assertEquals("K1", session.get("formMap.COURSE_ID").getAsString());

        ViewGroup bar = main.findViewById(R.id.titleBar);
        // Every ImageButton child of the title bar is clicked, so the test relies on the back
        // button being among them.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick(); // the back button ends the study session
            }
        }
        assertTrue(main.isFinishing());
        // Reading get(0) relies on the end store holding no record from before this test.
        assertTrue(Screens.until(() -> !backend.store("study_session_ends").isEmpty(), 10000));
        assertEquals(STUDENT, backend.store("study_session_ends").get(0).get("formMap.USER_ID").getAsString());
    }

    @Test
    public void theCoursesPeriodsListTheirTasksAndAnOpenTaskOpensItsSection() throws Exception {
        StudyMainActivity main = openStudy();
        // The third-chapter task appearing shows that the first period's task list has loaded.
        assertTrue(Screens.until(() -> Screens.texts(main).contains("第三章 行政组织"), 10000));
        assertTrue(Screens.texts(main).containsAll(java.util.Arrays.asList("第一阶段", "第二阶段", "第一章 行政管理概述")));
        ViewPager pager = main.findViewById(R.id.mViewPager);
        // The second page lists other tasks; going back to page 0 waits for the row again before
        // it is looked up.
        pager.setCurrentItem(1);
        assertTrue(Screens.until(() -> Screens.texts(main).contains("第五章 行政领导"), 5000));
        pager.setCurrentItem(0);
        assertTrue(Screens.until(() -> viewWithText(main.getWindow().getDecorView(), "第三章 行政组织") != null, 5000));

        // The row's text view sits two levels under the RecyclerView, so climbing two parents
        // reaches the task list.
        RecyclerView tasks = (RecyclerView) ((View) viewWithText(main.getWindow().getDecorView(), "第三章 行政组织")
                .getParent()).getParent();
        // A task that is not open only shows a toast, while an open task starts
        // StudySectionActivity carrying its TaskId, here TK1.
        rowWithText(tasks, "第三章 行政组织").performClick();
        assertEquals("本章的课程内容暂未开放", ShadowToast.getTextOfLatestToast());
        rowWithText(tasks, "第一章 行政管理概述").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudySectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TK1", next.getStringExtra("TaskId"));
    }

    @Test
    public void backOnTheStudyTabEachPeriodShowsOnce() throws Exception {
        StudyMainActivity main = openStudy();
        ViewPager pager = main.findViewById(R.id.mViewPager);
        assertTrue(Screens.until(() -> pager.getAdapter() != null, 10000));
        // The adapter is kept by reference so that a fresh read of the periods can be told apart
        // by identity.
        Object shown = pager.getAdapter();
        // Leaving for the tools grid and returning by the course tab triggers the reread.
        toolGrid(main);
        afterTap();
        main.findViewById(R.id.tab_rb_course).performClick();
        // A new adapter with a count of 2 means the two periods were read again and not appended a
        // second time.
        assertTrue("the periods are read again", Screens.until(() -> pager.getAdapter() != shown, 10000));
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** The reads go by the ids that the caller passes: another course of the student has no study content here. */
    @Test
    public void aCourseWithoutContentSaysSoAndItsBackButtonLeaves() throws Exception {
        // Replacing TERMCOURSE_ID and COURSE_ID with TC2 and K2 makes the reads return no study
        // content, so a dialog with a 返回 button shows.
        Intent other = courseIntent().putExtra("TERMCOURSE_ID", "TC2").putExtra("COURSE_ID", "K2");
        StudyMainActivity main = start(StudyMainActivity.class, other);
        assertTrue(Screens.until(() -> dialogShows("暂无学习内容，请联系班主任"), 10000));
        clickDialogButton("返回");
        assertTrue(main.isFinishing());
    }
}
